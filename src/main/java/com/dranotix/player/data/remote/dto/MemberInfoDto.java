/*
 * Holds a member-status record, with its nested SubscriptionDto, and converts it to and from
 * kotlinx.serialization formats. $serializer.deserialize reads elements by index in any order and
 * builds a bitmask of which of the eight it saw. It passes both to the masked constructor, which
 * rejects input lacking a required element and sets each absent optional element to null.
 * serialize always writes the required elements and writes the nullable ones only when non-null or
 * when the encoder asks for defaults. The order of elements in the descriptor fixes each element's
 * index and mask bit, so every method here depends on it.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class MemberInfoDto {
    /**
     * Entry point kotlinx.serialization uses to find this class's serializer; it only hands out
     * the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element at index 0, decoded through SubscriptionDto's own serializer as a nested
     * object.
     */
    public final SubscriptionDto subscription;
    public final boolean isMember;
    /**
     * This and the other boxed fields below are optional elements: each is null both when its key
     * is absent and when the input holds an explicit null.
     */
    public final Long memberExpireTime;
    public final Long timestamp;
    public final Integer memberLevel;
    public final boolean paidMember;
    public final Boolean receivedNewUserTimes;
    public final Integer newUserTimes;

    /**
     * Parameters follow descriptor index order, and bit n of seen is set when element n was
     * decoded. For example, input with only subscription, isMember and paidMember gives seen = 1 |
     * 2 | 32 = 35, which passes the check, and all five optional fields become null.
     */
    public MemberInfoDto(int seen, SubscriptionDto subscription, boolean isMember, Long memberExpireTime, Long timestamp,
            Integer memberLevel, boolean paidMember, Boolean receivedNewUserTimes, Integer newUserTimes) {
        // subscription, isMember and paidMember must all have been read
        if (35 != (seen & 0x23)) {
            // Throws a MissingFieldException for the required bits absent from seen. The throw
            // after it only lets the compiler see that this path never reaches the assignments to
            // the final fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subscription = subscription;
        this.isMember = isMember;
        // When an optional bit is clear the matching argument is ignored, so passing a value
        // without setting its bit still yields null.
        if ((seen & 4) == 0) {
            this.memberExpireTime = null;
        } else {
            this.memberExpireTime = memberExpireTime;
        }
        if ((seen & 8) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen & 0x10) == 0) {
            this.memberLevel = null;
        } else {
            this.memberLevel = memberLevel;
        }
        this.paidMember = paidMember;
        if ((seen & 0x40) == 0) {
            this.receivedNewUserTimes = null;
        } else {
            this.receivedNewUserTimes = receivedNewUserTimes;
        }
        if ((seen & 0x80) == 0) {
            this.newUserTimes = null;
            return;
        }
        this.newUserTimes = newUserTimes;
    }

    /**
     * Compares all eight fields in declaration order. Intrinsics.areEqual handles the object and
     * boxed fields, so two nulls count as equal, while the two primitive booleans compare
     * directly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInfoDto)) {
            return false;
        }
        MemberInfoDto memberInfoDto = (MemberInfoDto) obj;
        if (!Intrinsics.areEqual(this.subscription, memberInfoDto.subscription)) {
            return false;
        }
        if (this.isMember != memberInfoDto.isMember) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberExpireTime, memberInfoDto.memberExpireTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, memberInfoDto.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberLevel, memberInfoDto.memberLevel)) {
            return false;
        }
        if (this.paidMember != memberInfoDto.paidMember) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivedNewUserTimes, memberInfoDto.receivedNewUserTimes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newUserTimes, memberInfoDto.newUserTimes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying the running value by
     * 31 between fields and counting a null boxed field as 0. The two booleans are mixed in
     * through HashUtils.combineBoolean. Since it reads exactly the fields that equals compares,
     * equal objects get equal hashes.
     */
    public int hashCode() {
        int i = 0;
        int j = HashUtils.combineBoolean(this.subscription.hashCode() * 31, 31, this.isMember);
        Long l = this.memberExpireTime;
        int hashCode2 = (j + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.timestamp;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num = this.memberLevel;
        int j2 = HashUtils.combineBoolean((hashCode3 + (num == null ? 0 : num.hashCode())) * 31, 31, this.paidMember);
        Boolean bool = this.receivedNewUserTimes;
        int hashCode4 = (j2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.newUserTimes;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * The nested subscription prints through SubscriptionDto.toString, and null optional fields
     * print as null.
     */
    public String toString() {
        return "MemberInfoDto(subscription=" + this.subscription + ", isMember=" + this.isMember + ", memberExpireTime=" + this.memberExpireTime + ", timestamp=" + this.timestamp + ", memberLevel=" + this.memberLevel + ", paidMember=" + this.paidMember + ", receivedNewUserTimes=" + this.receivedNewUserTimes + ", newUserTimes=" + this.newUserTimes + ")";
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer<MemberInfoDto> {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            int i = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.dto.MemberInfoDto", instance, i);
            // The boolean marks an element as optional. The three elements registered with false
            // sit at indices 0, 1 and 5, which are bits 1, 2 and 32, summing to the constructor's
            // required mask of 35.
            pluginDescriptor.addElement("subscription", false);
            pluginDescriptor.addElement("isMember", false);
            pluginDescriptor.addElement("memberExpireTime", true);
            pluginDescriptor.addElement("timestamp", true);
            pluginDescriptor.addElement("memberLevel", true);
            pluginDescriptor.addElement("paidMember", false);
            pluginDescriptor.addElement("receivedNewUserTimes", true);
            pluginDescriptor.addElement("newUserTimes", true);
            descriptor = pluginDescriptor;
            $stable = i;
        }

        /**
         * Serializers listed by element index. Nullable wrappers are used on exactly the optional
         * elements, and the required ones use non-nullable serializers.
         */
        public KSerializer<?>[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{SubscriptionDto.$serializer.INSTANCE, booleanSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        /**
         * Loops on decodeElementIndex until it returns -1, meaning the object is finished, so
         * elements can arrive in any order. Each case stores its value and sets its bit. A
         * repeated key overwrites the earlier value, which is passed in as the previous value.
         */
        public MemberInfoDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            int seen = 0;
            // Locals start as false or null, so a missing optional element reaches the constructor
            // as null, and a missing required one is caught there by the mask rather than silently
            // built as false.
            boolean isMember = false;
            boolean paidMember = false;
            SubscriptionDto subscription = null;
            Long memberExpireTime = null;
            Long timestamp = null;
            Integer memberLevel = null;
            Boolean receivedNewUserTimes = null;
            Integer newUserTimes = null;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        subscription = (SubscriptionDto) beginStructure.decodeSerializableElement(desc, 0, SubscriptionDto.$serializer.INSTANCE, subscription);
                        seen |= 1;
                        continue;
                    case 1:
                        isMember = beginStructure.decodeBooleanElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        memberExpireTime = (Long) beginStructure.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, memberExpireTime);
                        seen |= 4;
                        continue;
                    case 3:
                        timestamp = (Long) beginStructure.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, timestamp);
                        seen |= 8;
                        continue;
                    case 4:
                        memberLevel = (Integer) beginStructure.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, memberLevel);
                        seen |= 16;
                        continue;
                    case 5:
                        paidMember = beginStructure.decodeBooleanElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        receivedNewUserTimes = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, receivedNewUserTimes);
                        seen |= 64;
                        continue;
                    case 7:
                        newUserTimes = (Integer) beginStructure.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, newUserTimes);
                        seen |= 128;
                        continue;
                    default:
                        // Any index with no element in the descriptor stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required field is reported
            // only after the decoder has finished with the object.
            beginStructure.endStructure(desc);
            return new MemberInfoDto(seen, subscription, isMember, memberExpireTime, timestamp, memberLevel, paidMember, receivedNewUserTimes, newUserTimes);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. subscription, isMember and paidMember are written
         * unconditionally, since the constructor would reject input that lacked them.
         */
        public void serialize(Encoder encoder, MemberInfoDto memberInfoDto) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            CompositeEncoder output = beginStructure;
            // The subscription object is nested inside this one using SubscriptionDto's
            // serializer.
            output.encodeSerializableElement(desc, 0, SubscriptionDto.$serializer.INSTANCE, memberInfoDto.subscription);
            output.encodeBooleanElement(desc, 1, memberInfoDto.isMember);
            // A null optional field is written only when shouldEncodeElementDefault holds. Otherwise the key is left
            // out and decodes back to null through the constructor's mask.
            if (output.shouldEncodeElementDefault(desc, 2) || memberInfoDto.memberExpireTime != null) {
                output.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, memberInfoDto.memberExpireTime);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || memberInfoDto.timestamp != null) {
                output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, memberInfoDto.timestamp);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || memberInfoDto.memberLevel != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, memberInfoDto.memberLevel);
            }
            output.encodeBooleanElement(desc, 5, memberInfoDto.paidMember);
            if (output.shouldEncodeElementDefault(desc, 6) || memberInfoDto.receivedNewUserTimes != null) {
                output.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, memberInfoDto.receivedNewUserTimes);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || memberInfoDto.newUserTimes != null) {
                output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, memberInfoDto.newUserTimes);
            }
            beginStructure.endStructure(desc);
        }

        /**
         * This class has no type parameters, so no serializers are supplied for them.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the constructor uses for its descriptor when it reports
         * missing fields.
         */
        public final KSerializer<MemberInfoDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
