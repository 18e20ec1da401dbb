package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.StringUtils;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ProductItem {
    public static final Companion Companion = new Companion();
    public final String aliasName;
    public final String appleGoodsId;
    public final Integer appPlatform;
    public final String auth;
    public final Long authValue;
    public final String auths;
    public final String code;
    public final String content;
    public final String description;
    public final String expirationDesc;
    public final Long firstAmount;
    public final Long firstAuthValue;
    public final long id;
    public final Integer level;
    public final Long memberMillis;
    public final String name;
    public final Long amount;
    public final Long originalAmount;
    public final Boolean popular;
    public final Long subscriptionMillis;
    public final String tag;
    public final String subscriptionGroup;
    public final Integer subscribable;
    public final String discountDescription;
    public final String discountDescKey;
    public final Integer sort;

    public ProductItem(int seen, long id, String name, String aliasName, String code, Long amount,
            Long originalAmount, Long firstAmount, Integer sort, String description, String content,
            Long subscriptionMillis, String expirationDesc, Boolean popular, String appleGoodsId,
            Integer subscribable, String subscriptionGroup, String discountDescription, String discountDescKey,
            String tag, String auth, Long authValue, Long firstAuthValue, Integer level, Long memberMillis,
            Integer appPlatform, String auths) {
        // Bits 0 and 1 (id and name) are required; every other field is null unless its bit is set.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.aliasName = null;
        } else {
            this.aliasName = aliasName;
        }
        if ((seen & 8) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 0x10) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seen & 0x20) == 0) {
            this.originalAmount = null;
        } else {
            this.originalAmount = originalAmount;
        }
        if ((seen & 0x40) == 0) {
            this.firstAmount = null;
        } else {
            this.firstAmount = firstAmount;
        }
        if ((seen & 0x80) == 0) {
            this.sort = null;
        } else {
            this.sort = sort;
        }
        if ((seen & 0x100) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 0x200) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 0x400) == 0) {
            this.subscriptionMillis = null;
        } else {
            this.subscriptionMillis = subscriptionMillis;
        }
        if ((seen & 0x800) == 0) {
            this.expirationDesc = null;
        } else {
            this.expirationDesc = expirationDesc;
        }
        if ((seen & 0x1000) == 0) {
            this.popular = null;
        } else {
            this.popular = popular;
        }
        if ((seen & 0x2000) == 0) {
            this.appleGoodsId = null;
        } else {
            this.appleGoodsId = appleGoodsId;
        }
        if ((seen & 0x4000) == 0) {
            this.subscribable = null;
        } else {
            this.subscribable = subscribable;
        }
        if ((0x8000 & seen) == 0) {
            this.subscriptionGroup = null;
        } else {
            this.subscriptionGroup = subscriptionGroup;
        }
        if ((0x10000 & seen) == 0) {
            this.discountDescription = null;
        } else {
            this.discountDescription = discountDescription;
        }
        if ((0x20000 & seen) == 0) {
            this.discountDescKey = null;
        } else {
            this.discountDescKey = discountDescKey;
        }
        if ((0x40000 & seen) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((0x80000 & seen) == 0) {
            this.auth = null;
        } else {
            this.auth = auth;
        }
        if ((0x100000 & seen) == 0) {
            this.authValue = null;
        } else {
            this.authValue = authValue;
        }
        if ((0x200000 & seen) == 0) {
            this.firstAuthValue = null;
        } else {
            this.firstAuthValue = firstAuthValue;
        }
        if ((0x400000 & seen) == 0) {
            this.level = null;
        } else {
            this.level = level;
        }
        if ((0x800000 & seen) == 0) {
            this.memberMillis = null;
        } else {
            this.memberMillis = memberMillis;
        }
        if ((0x1000000 & seen) == 0) {
            this.appPlatform = null;
        } else {
            this.appPlatform = appPlatform;
        }
        if ((seen & 0x2000000) == 0) {
            this.auths = null;
            return;
        }
        this.auths = auths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductItem)) {
            return false;
        }
        ProductItem item = (ProductItem) other;
        if (id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, item.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(aliasName, item.aliasName)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, item.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, item.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalAmount, item.originalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstAmount, item.firstAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(sort, item.sort)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, item.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, item.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriptionMillis, item.subscriptionMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDesc, item.expirationDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(popular, item.popular)) {
            return false;
        }
        if (!Intrinsics.areEqual(appleGoodsId, item.appleGoodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscribable, item.subscribable)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriptionGroup, item.subscriptionGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(discountDescription, item.discountDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(discountDescKey, item.discountDescKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, item.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(auth, item.auth)) {
            return false;
        }
        if (!Intrinsics.areEqual(authValue, item.authValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstAuthValue, item.firstAuthValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, item.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(memberMillis, item.memberMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(appPlatform, item.appPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(auths, item.auths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(id) * 31;
        result = StringUtils.accumulateHash(name, result, 31);
        result = (result + (aliasName == null ? 0 : aliasName.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        result = (result + (originalAmount == null ? 0 : originalAmount.hashCode())) * 31;
        result = (result + (firstAmount == null ? 0 : firstAmount.hashCode())) * 31;
        result = (result + (sort == null ? 0 : sort.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        result = (result + (subscriptionMillis == null ? 0 : subscriptionMillis.hashCode())) * 31;
        result = (result + (expirationDesc == null ? 0 : expirationDesc.hashCode())) * 31;
        result = (result + (popular == null ? 0 : popular.hashCode())) * 31;
        result = (result + (appleGoodsId == null ? 0 : appleGoodsId.hashCode())) * 31;
        result = (result + (subscribable == null ? 0 : subscribable.hashCode())) * 31;
        result = (result + (subscriptionGroup == null ? 0 : subscriptionGroup.hashCode())) * 31;
        result = (result + (discountDescription == null ? 0 : discountDescription.hashCode())) * 31;
        result = (result + (discountDescKey == null ? 0 : discountDescKey.hashCode())) * 31;
        result = (result + (tag == null ? 0 : tag.hashCode())) * 31;
        result = (result + (auth == null ? 0 : auth.hashCode())) * 31;
        result = (result + (authValue == null ? 0 : authValue.hashCode())) * 31;
        result = (result + (firstAuthValue == null ? 0 : firstAuthValue.hashCode())) * 31;
        result = (result + (level == null ? 0 : level.hashCode())) * 31;
        result = (result + (memberMillis == null ? 0 : memberMillis.hashCode())) * 31;
        result = (result + (appPlatform == null ? 0 : appPlatform.hashCode())) * 31;
        return result + (auths != null ? auths.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductItem(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        StringUtils.appendFields(builder, ", aliasName=", aliasName, ", code=", code);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", originalAmount=");
        builder.append(originalAmount);
        builder.append(", firstAmount=");
        builder.append(firstAmount);
        builder.append(", sort=");
        builder.append(sort);
        StringUtils.appendFields(builder, ", description=", description, ", content=", content);
        builder.append(", subscriptionMillis=");
        builder.append(subscriptionMillis);
        builder.append(", expirationDesc=");
        builder.append(expirationDesc);
        builder.append(", popular=");
        builder.append(popular);
        builder.append(", appleGoodsId=");
        builder.append(appleGoodsId);
        builder.append(", subscribable=");
        builder.append(subscribable);
        builder.append(", subscriptionGroup=");
        builder.append(subscriptionGroup);
        StringUtils.appendFields(builder, ", discountDescription=", discountDescription, ", discountDescKey=",
                discountDescKey);
        StringUtils.appendFields(builder, ", tag=", tag, ", auth=", auth);
        return builder.append(", authValue=").append(authValue).append(", firstAuthValue=").append(firstAuthValue)
                .append(", level=").append(level).append(", memberMillis=").append(memberMillis)
                .append(", appPlatform=").append(appPlatform).append(", auths=").append(auths).append(")")
                .toString();
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProductItem productItem) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder output = beginStructure;
            output.encodeLongElement(descriptor2, 0, productItem.id);
            output.encodeStringElement(descriptor2, 1, productItem.name);
            // Optional fields are written when they are non-null or when defaults must be encoded.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || productItem.aliasName != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, productItem.aliasName);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || productItem.code != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, productItem.code);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || productItem.amount != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, productItem.amount);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || productItem.originalAmount != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, productItem.originalAmount);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || productItem.firstAmount != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, productItem.firstAmount);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || productItem.sort != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, productItem.sort);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || productItem.description != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, productItem.description);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || productItem.content != null) {
                output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, productItem.content);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 10) || productItem.subscriptionMillis != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, productItem.subscriptionMillis);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 11) || productItem.expirationDesc != null) {
                output.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, productItem.expirationDesc);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 12) || productItem.popular != null) {
                output.encodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, productItem.popular);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 13) || productItem.appleGoodsId != null) {
                output.encodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, productItem.appleGoodsId);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 14) || productItem.subscribable != null) {
                output.encodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, productItem.subscribable);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 15) || productItem.subscriptionGroup != null) {
                output.encodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, productItem.subscriptionGroup);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 16) || productItem.discountDescription != null) {
                output.encodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, productItem.discountDescription);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 17) || productItem.discountDescKey != null) {
                output.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, productItem.discountDescKey);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 18) || productItem.tag != null) {
                output.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, productItem.tag);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 19) || productItem.auth != null) {
                output.encodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, productItem.auth);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 20) || productItem.authValue != null) {
                output.encodeNullableSerializableElement(descriptor2, 20, LongSerializer.INSTANCE, productItem.authValue);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 21) || productItem.firstAuthValue != null) {
                output.encodeNullableSerializableElement(descriptor2, 21, LongSerializer.INSTANCE, productItem.firstAuthValue);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 22) || productItem.level != null) {
                output.encodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, productItem.level);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 23) || productItem.memberMillis != null) {
                output.encodeNullableSerializableElement(descriptor2, 23, LongSerializer.INSTANCE, productItem.memberMillis);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 24) || productItem.appPlatform != null) {
                output.encodeNullableSerializableElement(descriptor2, 24, IntSerializer.INSTANCE, productItem.appPlatform);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 25) || productItem.auths != null) {
                output.encodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, productItem.auths);
            }
            beginStructure.endStructure(descriptor2);
        }

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.ProductItem", INSTANCE, 26);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("aliasName", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("amount", true);
            pluginGeneratedSerialDescriptor.addElement("originalAmount", true);
            pluginGeneratedSerialDescriptor.addElement("firstAmount", true);
            pluginGeneratedSerialDescriptor.addElement("sort", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            pluginGeneratedSerialDescriptor.addElement("subscriptionMillis", true);
            pluginGeneratedSerialDescriptor.addElement("expirationDesc", true);
            pluginGeneratedSerialDescriptor.addElement("popular", true);
            pluginGeneratedSerialDescriptor.addElement("appleGoodsId", true);
            pluginGeneratedSerialDescriptor.addElement("subscribable", true);
            pluginGeneratedSerialDescriptor.addElement("subscriptionGroup", true);
            pluginGeneratedSerialDescriptor.addElement("discountDescription", true);
            pluginGeneratedSerialDescriptor.addElement("discountDescKey", true);
            pluginGeneratedSerialDescriptor.addElement("tag", true);
            pluginGeneratedSerialDescriptor.addElement("auth", true);
            pluginGeneratedSerialDescriptor.addElement("authValue", true);
            pluginGeneratedSerialDescriptor.addElement("firstAuthValue", true);
            pluginGeneratedSerialDescriptor.addElement("level", true);
            pluginGeneratedSerialDescriptor.addElement("memberMillis", true);
            pluginGeneratedSerialDescriptor.addElement("appPlatform", true);
            pluginGeneratedSerialDescriptor.addElement("auths", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ProductItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            long id = 0L;
            String name = null;
            String aliasName = null;
            String code = null;
            Long amount = null;
            Long originalAmount = null;
            Long firstAmount = null;
            Integer sort = null;
            String description = null;
            String content = null;
            Long subscriptionMillis = null;
            String expirationDesc = null;
            Boolean popular = null;
            String appleGoodsId = null;
            Integer subscribable = null;
            String subscriptionGroup = null;
            String discountDescription = null;
            String discountDescKey = null;
            String tag = null;
            String auth = null;
            Long authValue = null;
            Long firstAuthValue = null;
            Integer level = null;
            Long memberMillis = null;
            Integer appPlatform = null;
            String auths = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeLongElement(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        aliasName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, aliasName);
                        mask |= 4;
                        break;
                    case 3:
                        code = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, code);
                        mask |= 8;
                        break;
                    case 4:
                        amount = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, amount);
                        mask |= 16;
                        break;
                    case 5:
                        originalAmount = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, originalAmount);
                        mask |= 32;
                        break;
                    case 6:
                        firstAmount = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, firstAmount);
                        mask |= 64;
                        break;
                    case 7:
                        sort = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, sort);
                        mask |= 128;
                        break;
                    case 8:
                        description = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, description);
                        mask |= 256;
                        break;
                    case 9:
                        content = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, content);
                        mask |= 512;
                        break;
                    case 10:
                        subscriptionMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, subscriptionMillis);
                        mask |= 1024;
                        break;
                    case 11:
                        expirationDesc = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, expirationDesc);
                        mask |= 2048;
                        break;
                    case 12:
                        popular = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, popular);
                        mask |= 4096;
                        break;
                    case 13:
                        appleGoodsId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, appleGoodsId);
                        mask |= 8192;
                        break;
                    case 14:
                        subscribable = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, subscribable);
                        mask |= 16384;
                        break;
                    case 15:
                        subscriptionGroup = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, subscriptionGroup);
                        mask |= 32768;
                        break;
                    case 16:
                        discountDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, discountDescription);
                        mask |= 65536;
                        break;
                    case 17:
                        discountDescKey = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, discountDescKey);
                        mask |= 131072;
                        break;
                    case 18:
                        tag = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, tag);
                        mask |= 262144;
                        break;
                    case 19:
                        auth = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, auth);
                        mask |= 524288;
                        break;
                    case 20:
                        authValue = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 20, LongSerializer.INSTANCE, authValue);
                        mask |= 1048576;
                        break;
                    case 21:
                        firstAuthValue = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 21, LongSerializer.INSTANCE, firstAuthValue);
                        mask |= 2097152;
                        break;
                    case 22:
                        level = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, level);
                        mask |= 4194304;
                        break;
                    case 23:
                        memberMillis = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 23, LongSerializer.INSTANCE, memberMillis);
                        mask |= 8388608;
                        break;
                    case 24:
                        appPlatform = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 24, IntSerializer.INSTANCE, appPlatform);
                        mask |= 16777216;
                        break;
                    case 25:
                        auths = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 25, StringSerializer.INSTANCE, auths);
                        mask |= 33554432;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new ProductItem(mask, id, name, aliasName, code, amount, originalAmount, firstAmount, sort,
                    description, content, subscriptionMillis, expirationDesc, popular, appleGoodsId, subscribable,
                    subscriptionGroup, discountDescription, discountDescKey, tag, auth, authValue, firstAuthValue,
                    level, memberMillis, appPlatform, auths);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProductItem) value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
