/*
 * Holds the subscription details nested in a member record and converts them with
 * kotlinx.serialization. $serializer.deserialize gathers up to seven elements by index, along with
 * a bitmask of those seen. The masked constructor then requires the three scalar elements and sets
 * each absent optional element to null. serialize always writes the int, long and boolean
 * elements, and writes the nullable strings and numbers only when present or when the encoder
 * wants defaults. The registration order in the descriptor ties each name to its index and mask
 * bit; childSerializers, deserialize, the constructor and serialize all rely on that same order.
 */
package com.dranotix.player.data.remote.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.HashUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.MessageBuilder;

@Serializable
public final class SubscriptionDto {
    public static final Companion Companion = new Companion();
    /**
     * Required primitives: this field, expireTimestamp and expired have no null state and must
     * appear in the input.
     */
    public final int autoRenewStatus;
    public final long expireTimestamp;
    public final boolean expired;
    /**
     * This and the three fields below are optional: each is null both for an absent key and for an
     * explicit null in the input.
     */
    public final Integer orderAppPlatform;
    public final Long renewItemId;
    public final String subscriptionGroup;
    public final String outTradeNo;

    /**
     * Parameters follow descriptor index order rather than field order, so subscriptionGroup comes
     * first as element 0. Example: input carrying autoRenewStatus, expireTimestamp, expired and
     * outTradeNo gives seen = 2 | 4 | 8 | 16 = 30. Since 30 & 14 = 14, the check passes;
     * outTradeNo is kept, while subscriptionGroup, renewItemId and orderAppPlatform become null.
     */
    public SubscriptionDto(int seen, String subscriptionGroup, int autoRenewStatus, long expireTimestamp, boolean expired,
            String outTradeNo, Long renewItemId, Integer orderAppPlatform) {
        // autoRenewStatus, expireTimestamp and expired must all have been read
        if (14 != (seen & 0xe)) {
            // Raises MissingFieldException for whichever of bits 2, 4 and 8 are absent. The throw
            // that follows only marks the path as ending here.
            PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // subscriptionGroup is element 0 and optional, so bit 1 lies outside the required mask and
        // is tested here instead.
        if ((seen & 1) == 0) {
            this.subscriptionGroup = null;
        } else {
            this.subscriptionGroup = subscriptionGroup;
        }
        // These three are copied without a bit test because the mask check above has already
        // proven each was decoded.
        this.autoRenewStatus = autoRenewStatus;
        this.expireTimestamp = expireTimestamp;
        this.expired = expired;
        if ((seen & 0x10) == 0) {
            this.outTradeNo = null;
        } else {
            this.outTradeNo = outTradeNo;
        }
        if ((seen & 0x20) == 0) {
            this.renewItemId = null;
        } else {
            this.renewItemId = renewItemId;
        }
        if ((seen & 0x40) == 0) {
            this.orderAppPlatform = null;
            return;
        }
        this.orderAppPlatform = orderAppPlatform;
    }

    /**
     * Checks fields in descriptor order. The int, long and boolean compare by value, and the
     * nullable fields compare through Intrinsics.areEqual, where two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDto)) {
            return false;
        }
        SubscriptionDto subscriptionDto = (SubscriptionDto) obj;
        if (!Intrinsics.areEqual(this.subscriptionGroup, subscriptionDto.subscriptionGroup)) {
            return false;
        }
        if (this.autoRenewStatus != subscriptionDto.autoRenewStatus) {
            return false;
        }
        if (this.expireTimestamp != subscriptionDto.expireTimestamp) {
            return false;
        }
        if (this.expired != subscriptionDto.expired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outTradeNo, subscriptionDto.outTradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renewItemId, subscriptionDto.renewItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderAppPlatform, subscriptionDto.orderAppPlatform)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from the subscriptionGroup hash, or 0 when null, times 31. It then mixes in
     * autoRenewStatus through MessageBuilder.combineHash and expireTimestamp and expired through
     * HashUtils. The three nullable fields follow, each adding its hash or 0 and scaling by 31. It
     * uses the same fields equals compares.
     */
    public int hashCode() {
        String str = this.subscriptionGroup;
        int i = 0;
        int b = MessageBuilder.combineHash(this.autoRenewStatus, (str == null ? 0 : str.hashCode()) * 31, 31);
        int j = HashUtils.combineBoolean(HashUtils.combineLong(b, 31, this.expireTimestamp), 31, this.expired);
        String str2 = this.outTradeNo;
        int hashCode = (j + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.renewItemId;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.orderAppPlatform;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "SubscriptionDto(subscriptionGroup=" + this.subscriptionGroup + ", autoRenewStatus=" + this.autoRenewStatus + ", expireTimestamp=" + this.expireTimestamp + ", expired=" + this.expired + ", outTradeNo=" + this.outTradeNo + ", renewItemId=" + this.renewItemId + ", orderAppPlatform=" + this.orderAppPlatform + ")";
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer<SubscriptionDto> {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            int i = 7;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.dto.SubscriptionDto", instance, i);
            // true marks an element optional. Elements 0, 4, 5 and 6 are optional; the false ones
            // at 1, 2 and 3 give the constructor's required mask, 2 + 4 + 8 = 14.
            pluginDescriptor.addElement("subscriptionGroup", true);
            pluginDescriptor.addElement("autoRenewStatus", false);
            pluginDescriptor.addElement("expireTimestamp", false);
            pluginDescriptor.addElement("expired", false);
            pluginDescriptor.addElement("outTradeNo", true);
            pluginDescriptor.addElement("renewItemId", true);
            pluginDescriptor.addElement("orderAppPlatform", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        /**
         * Listed by element index. Only the optional elements get nullable wrappers; the three
         * primitives use plain serializers.
         */
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        /**
         * expireTimestamp starts at 0L and the primitives at 0 or false, but those starting values
         * never reach a built object: if any required bit is missing, the constructor throws
         * first.
         */
        public SubscriptionDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            int seen = 0;
            int autoRenewStatus = 0;
            boolean expired = false;
            String subscriptionGroup = null;
            String outTradeNo = null;
            Long renewItemId = null;
            long expireTimestamp = 0L;
            boolean reading = true;
            Integer orderAppPlatform = null;
            while (reading) {
                // Returns -1 when the object ends and otherwise the descriptor index. A key that
                // appears twice overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        subscriptionGroup = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, subscriptionGroup);
                        seen |= 1;
                        continue;
                    case 1:
                        autoRenewStatus = beginStructure.decodeIntElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        expireTimestamp = beginStructure.decodeLongElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        expired = beginStructure.decodeBooleanElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        outTradeNo = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, outTradeNo);
                        seen |= 16;
                        continue;
                    case 5:
                        renewItemId = (Long) beginStructure.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, renewItemId);
                        seen |= 32;
                        continue;
                    case 6:
                        orderAppPlatform = (Integer) beginStructure.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, orderAppPlatform);
                        seen |= 64;
                        continue;
                    default:
                        // An index with no matching descriptor element aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure before construction, so missing required fields are reported
            // only after decoding has finished.
            beginStructure.endStructure(desc);
            return new SubscriptionDto(seen, subscriptionGroup, autoRenewStatus, expireTimestamp, expired, outTradeNo, renewItemId, orderAppPlatform);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements 0 through 6 in index order. Elements 1 to 3 are written unconditionally
         * as primitives because decoding requires them.
         */
        public void serialize(Encoder encoder, SubscriptionDto subscriptionDto) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Optional fields are written through beginStructure and are skipped when null unless
            // shouldEncodeElementDefault holds. Skipped keys decode back to null.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || subscriptionDto.subscriptionGroup != null) {
                beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, subscriptionDto.subscriptionGroup);
            }
            // output refers to the same encoder as beginStructure, so writes through either name
            // land in the same structure.
            CompositeEncoder output = beginStructure;
            output.encodeIntElement(desc, 1, subscriptionDto.autoRenewStatus);
            output.encodeLongElement(desc, 2, subscriptionDto.expireTimestamp);
            output.encodeBooleanElement(desc, 3, subscriptionDto.expired);
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || subscriptionDto.outTradeNo != null) {
                beginStructure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subscriptionDto.outTradeNo);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 5) || subscriptionDto.renewItemId != null) {
                beginStructure.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, subscriptionDto.renewItemId);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 6) || subscriptionDto.orderAppPlatform != null) {
                beginStructure.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, subscriptionDto.orderAppPlatform);
            }
            beginStructure.endStructure(desc);
        }

        /**
         * This class has no type parameters, so the array is empty.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Gives the shared serializer that MemberInfoDto's serializer also uses for its nested
         * subscription element.
         */
        public final KSerializer<SubscriptionDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
