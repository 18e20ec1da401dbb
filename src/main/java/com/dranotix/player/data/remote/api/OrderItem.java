package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import androidx.annotation.Keep;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.ObjectHelpers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OrderItem {
    public static final Companion Companion = new Companion();
    public final long id;
    public final String outTradeNo;
    public final String itemName;
    public final long amount;
    public final Long itemId;
    public final String itemCode;
    public final String auths;
    public final String authCode;
    public final Long startTimestamp;
    public final Long endTimestamp;
    public final Boolean permanent;
    public final String expirationDesc;
    public final String createTime;
    public final String appleGoodsId;
    public final Integer payMethod;
    public final Integer payPlatform;
    public final Integer status;
    public final Long expireTimestamp;
    public final String popItemCode;

    public OrderItem(int seen, long id, String outTradeNo, String itemName, long amount, Long itemId, String itemCode,
            String auths, String authCode, Long startTimestamp, Long endTimestamp, Boolean permanent,
            String expirationDesc, String createTime, String appleGoodsId, Integer payMethod, Integer payPlatform,
            Integer status, Long expireTimestamp, String popItemCode) {
        // the first four fields are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.outTradeNo = outTradeNo;
        this.itemName = itemName;
        this.amount = amount;
        if ((seen & 16) == 0) {
            this.itemId = null;
        } else {
            this.itemId = itemId;
        }
        if ((seen & 32) == 0) {
            this.itemCode = null;
        } else {
            this.itemCode = itemCode;
        }
        if ((seen & 64) == 0) {
            this.auths = null;
        } else {
            this.auths = auths;
        }
        if ((seen & 128) == 0) {
            this.authCode = null;
        } else {
            this.authCode = authCode;
        }
        if ((seen & 256) == 0) {
            this.startTimestamp = null;
        } else {
            this.startTimestamp = startTimestamp;
        }
        if ((seen & 512) == 0) {
            this.endTimestamp = null;
        } else {
            this.endTimestamp = endTimestamp;
        }
        if ((seen & 1024) == 0) {
            this.permanent = null;
        } else {
            this.permanent = permanent;
        }
        if ((seen & 2048) == 0) {
            this.expirationDesc = null;
        } else {
            this.expirationDesc = expirationDesc;
        }
        if ((seen & 4096) == 0) {
            this.createTime = null;
        } else {
            this.createTime = createTime;
        }
        if ((seen & 8192) == 0) {
            this.appleGoodsId = null;
        } else {
            this.appleGoodsId = appleGoodsId;
        }
        if ((seen & 16384) == 0) {
            this.payMethod = null;
        } else {
            this.payMethod = payMethod;
        }
        if ((seen & 32768) == 0) {
            this.payPlatform = null;
        } else {
            this.payPlatform = payPlatform;
        }
        if ((seen & 65536) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 131072) == 0) {
            this.expireTimestamp = null;
        } else {
            this.expireTimestamp = expireTimestamp;
        }
        if ((seen & 262144) == 0) {
            this.popItemCode = null;
            return;
        }
        this.popItemCode = popItemCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItem)) {
            return false;
        }
        OrderItem item = (OrderItem) other;
        if (id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(outTradeNo, item.outTradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemName, item.itemName)) {
            return false;
        }
        if (amount != item.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(itemId, item.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemCode, item.itemCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(auths, item.auths)) {
            return false;
        }
        if (!Intrinsics.areEqual(authCode, item.authCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(startTimestamp, item.startTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTimestamp, item.endTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(permanent, item.permanent)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDesc, item.expirationDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(createTime, item.createTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(appleGoodsId, item.appleGoodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(payMethod, item.payMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(payPlatform, item.payPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, item.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(expireTimestamp, item.expireTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(popItemCode, item.popItemCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = ObjectHelpers.combineHash(this.outTradeNo, result, 31);
        result = ObjectHelpers.combineLongHash(ObjectHelpers.combineHash(this.itemName, result, 31), 31, this.amount);
        result = (result + (this.itemId == null ? 0 : this.itemId.hashCode())) * 31;
        result = (result + (this.itemCode == null ? 0 : this.itemCode.hashCode())) * 31;
        result = (result + (this.auths == null ? 0 : this.auths.hashCode())) * 31;
        result = (result + (this.authCode == null ? 0 : this.authCode.hashCode())) * 31;
        result = (result + (this.startTimestamp == null ? 0 : this.startTimestamp.hashCode())) * 31;
        result = (result + (this.endTimestamp == null ? 0 : this.endTimestamp.hashCode())) * 31;
        result = (result + (this.permanent == null ? 0 : this.permanent.hashCode())) * 31;
        result = (result + (this.expirationDesc == null ? 0 : this.expirationDesc.hashCode())) * 31;
        result = (result + (this.createTime == null ? 0 : this.createTime.hashCode())) * 31;
        result = (result + (this.appleGoodsId == null ? 0 : this.appleGoodsId.hashCode())) * 31;
        result = (result + (this.payMethod == null ? 0 : this.payMethod.hashCode())) * 31;
        result = (result + (this.payPlatform == null ? 0 : this.payPlatform.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.expireTimestamp == null ? 0 : this.expireTimestamp.hashCode())) * 31;
        return result + (this.popItemCode != null ? this.popItemCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", outTradeNo=");
        stringBuilder.append(this.outTradeNo);
        stringBuilder.append(", itemName=");
        stringBuilder.append(this.itemName);
        stringBuilder.append(", amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", itemId=");
        stringBuilder.append(this.itemId);
        ObjectHelpers.appendFields(stringBuilder, ", itemCode=", this.itemCode, ", auths=", this.auths);
        stringBuilder.append(", authCode=");
        stringBuilder.append(this.authCode);
        stringBuilder.append(", startTimestamp=");
        stringBuilder.append(this.startTimestamp);
        stringBuilder.append(", endTimestamp=");
        stringBuilder.append(this.endTimestamp);
        stringBuilder.append(", permanent=");
        stringBuilder.append(this.permanent);
        ObjectHelpers.appendFields(stringBuilder, ", expirationDesc=", this.expirationDesc, ", createTime=", this.createTime);
        return stringBuilder.append(", appleGoodsId=").append(this.appleGoodsId).append(", payMethod=")
                .append(this.payMethod).append(", payPlatform=").append(this.payPlatform).append(", status=")
                .append(this.status).append(", expireTimestamp=").append(this.expireTimestamp)
                .append(", popItemCode=").append(this.popItemCode).append(")").toString();
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.OrderItem", INSTANCE, 19);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("outTradeNo", false);
            serialDescriptor.addElement("itemName", false);
            serialDescriptor.addElement("amount", false);
            serialDescriptor.addElement("itemId", true);
            serialDescriptor.addElement("itemCode", true);
            serialDescriptor.addElement("auths", true);
            serialDescriptor.addElement("authCode", true);
            serialDescriptor.addElement("startTimestamp", true);
            serialDescriptor.addElement("endTimestamp", true);
            serialDescriptor.addElement("permanent", true);
            serialDescriptor.addElement("expirationDesc", true);
            serialDescriptor.addElement("createTime", true);
            serialDescriptor.addElement("appleGoodsId", true);
            serialDescriptor.addElement("payMethod", true);
            serialDescriptor.addElement("payPlatform", true);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("expireTimestamp", true);
            serialDescriptor.addElement("popItemCode", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer itemIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer itemCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer authsSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer authCodeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer startTimestampSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer endTimestampSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer permanentSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer expirationDescSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer createTimeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer appleGoodsIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, itemIdSerializer,
                    itemCodeSerializer, authsSerializer, authCodeSerializer, startTimestampSerializer,
                    endTimestampSerializer, permanentSerializer, expirationDescSerializer, createTimeSerializer,
                    appleGoodsIdSerializer, BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final OrderItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            long id = 0L;
            long amount = 0L;
            Long endTimestamp = null;
            Long startTimestamp = null;
            Boolean permanent = null;
            String popItemCode = null;
            String authCode = null;
            String auths = null;
            int seen = 0;
            String expirationDesc = null;
            String createTime = null;
            String appleGoodsId = null;
            Integer payMethod = null;
            Integer payPlatform = null;
            Integer status = null;
            Long expireTimestamp = null;
            boolean reading = true;
            String outTradeNo = null;
            String itemName = null;
            Long itemId = null;
            String itemCode = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                int flag;
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        outTradeNo = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        itemName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        amount = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        itemId = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, itemId);
                        seen |= 16;
                        continue;
                    case 5:
                        itemCode = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, itemCode);
                        seen |= 32;
                        continue;
                    case 6:
                        auths = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, auths);
                        seen |= 64;
                        continue;
                    case 7:
                        authCode = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, authCode);
                        seen |= 128;
                        continue;
                    case 8:
                        startTimestamp = (Long) input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, startTimestamp);
                        seen |= 256;
                        continue;
                    case 9:
                        endTimestamp = (Long) input.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, endTimestamp);
                        seen |= 512;
                        continue;
                    case 10:
                        permanent = (Boolean) input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, permanent);
                        seen |= 1024;
                        continue;
                    case 11:
                        expirationDesc = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, expirationDesc);
                        seen |= 2048;
                        continue;
                    case 12:
                        createTime = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, createTime);
                        seen |= 4096;
                        continue;
                    case 13:
                        appleGoodsId = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, appleGoodsId);
                        seen |= 8192;
                        continue;
                    case 14:
                        payMethod = (Integer) input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, payMethod);
                        seen |= 16384;
                        continue;
                    case 15:
                        payPlatform = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, payPlatform);
                        flag = 32768;
                        break;
                    case 16:
                        status = (Integer) input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, status);
                        flag = 65536;
                        break;
                    case 17:
                        expireTimestamp = (Long) input.decodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, expireTimestamp);
                        flag = 131072;
                        break;
                    case 18:
                        popItemCode = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, popItemCode);
                        flag = 262144;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                seen |= flag;
            }
            input.endStructure(descriptor);
            return new OrderItem(seen, id, outTradeNo, itemName, amount, itemId, itemCode, auths, authCode,
                    startTimestamp, endTimestamp, permanent, expirationDesc, createTime, appleGoodsId, payMethod,
                    payPlatform, status, expireTimestamp, popItemCode);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OrderItem orderItem) {
            String popItemCode = orderItem.popItemCode;
            Long expireTimestamp = orderItem.expireTimestamp;
            Integer status = orderItem.status;
            Integer payPlatform = orderItem.payPlatform;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            long id = orderItem.id;
            Integer payMethod = orderItem.payMethod;
            String appleGoodsId = orderItem.appleGoodsId;
            String createTime = orderItem.createTime;
            String expirationDesc = orderItem.expirationDesc;
            Boolean permanent = orderItem.permanent;
            Long endTimestamp = orderItem.endTimestamp;
            Long startTimestamp = orderItem.startTimestamp;
            String authCode = orderItem.authCode;
            String auths = orderItem.auths;
            String itemCode = orderItem.itemCode;
            Long itemId = orderItem.itemId;
            CompositeEncoder encoderBase = output;
            encoderBase.encodeLongElement(descriptor, 0, id);
            encoderBase.encodeStringElement(descriptor, 1, orderItem.outTradeNo);
            encoderBase.encodeStringElement(descriptor, 2, orderItem.itemName);
            encoderBase.encodeLongElement(descriptor, 3, orderItem.amount);
            // optional fields are written only when non-null or when defaults are to be encoded
            if (encoderBase.shouldEncodeElementDefault(descriptor, 4) || itemId != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, itemId);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 5) || itemCode != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, itemCode);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 6) || auths != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, auths);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 7) || authCode != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, authCode);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 8) || startTimestamp != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, startTimestamp);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 9) || endTimestamp != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, endTimestamp);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 10) || permanent != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, permanent);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 11) || expirationDesc != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, expirationDesc);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 12) || createTime != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, createTime);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 13) || appleGoodsId != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, appleGoodsId);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 14) || payMethod != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, payMethod);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 15) || payPlatform != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, payPlatform);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 16) || status != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, status);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 17) || expireTimestamp != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 17, LongSerializer.INSTANCE, expireTimestamp);
            }
            if (encoderBase.shouldEncodeElementDefault(descriptor, 18) || popItemCode != null) {
                encoderBase.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, popItemCode);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderItem) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
