package com.dranotix.player.data.remote.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Preconditions2;
import unnamed.c30;
import unnamed.c94;
import unnamed.d30;
import unnamed.HashUtils;
import unnamed.k21;
import unnamed.kp;
import unnamed.oh0;
import unnamed.pe1;
import unnamed.qn2;
import unnamed.ri3;
import unnamed.su1;
import unnamed.u93;
import unnamed.wf1;
import unnamed.y84;
import unnamed.z74;

/**
 * Membership state read from the remote API. Each field's element index (0 to 7) is also its bit
 * in the constructor's seen mask. Field order, descriptor registration, deserialize cases and
 * serialize indices must therefore change together.
 */
@u93
public final class MemberInfoDto {
    public static final Companion Companion = new Companion();
    public final SubscriptionDto subscription;
    public final boolean isMember;
    public final Long memberExpireTime;
    public final Long timestamp;
    public final Integer memberLevel;
    public final boolean paidMember;
    public final Boolean receivedNewUserTimes;
    public final Integer newUserTimes;

    /**
     * Bit n of seen is set when element n was read. Reading only the required fields gives 0x23
     * (35), and reading all eight gives 0xFF (255).
     */
    public MemberInfoDto(int seen, SubscriptionDto subscription, boolean isMember, Long memberExpireTime, Long timestamp,
            Integer memberLevel, boolean paidMember, Boolean receivedNewUserTimes, Integer newUserTimes) {
        // subscription, isMember and paidMember must all have been read
        if (35 != (seen & 0x23)) {
            c94.T(seen, 35, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null raises a NullPointerException. So an
            // instance is never built with subscription, isMember or paidMember missing.
            throw null;
        }
        this.subscription = subscription;
        this.isMember = isMember;
        // A clear bit forces null whatever argument was passed, so a key absent from the input
        // always ends up null here.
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInfoDto)) {
            return false;
        }
        MemberInfoDto memberInfoDto = (MemberInfoDto) obj;
        if (!wf1.i(this.subscription, memberInfoDto.subscription)) {
            return false;
        }
        if (this.isMember != memberInfoDto.isMember) {
            return false;
        }
        if (!wf1.i(this.memberExpireTime, memberInfoDto.memberExpireTime)) {
            return false;
        }
        if (!wf1.i(this.timestamp, memberInfoDto.timestamp)) {
            return false;
        }
        if (!wf1.i(this.memberLevel, memberInfoDto.memberLevel)) {
            return false;
        }
        if (this.paidMember != memberInfoDto.paidMember) {
            return false;
        }
        if (!wf1.i(this.receivedNewUserTimes, memberInfoDto.receivedNewUserTimes)) {
            return false;
        }
        if (!wf1.i(this.newUserTimes, memberInfoDto.newUserTimes)) {
            return false;
        }
        return true;
    }

    /**
     * Must cover the same fields as equals. subscription is dereferenced without a null check, so
     * it has to be non-null. A null optional field contributes 0.
     */
    public int hashCode() {
        int i = 0;
        int j = HashUtils.j(this.subscription.hashCode() * 31, 31, this.isMember);
        Long l = this.memberExpireTime;
        int hashCode2 = (j + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.timestamp;
        int hashCode3 = (hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num = this.memberLevel;
        int j2 = HashUtils.j((hashCode3 + (num == null ? 0 : num.hashCode())) * 31, 31, this.paidMember);
        Boolean bool = this.receivedNewUserTimes;
        int hashCode4 = (j2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.newUserTimes;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "MemberInfoDto(subscription=" + this.subscription + ", isMember=" + this.isMember + ", memberExpireTime=" + this.memberExpireTime + ", timestamp=" + this.timestamp + ", memberLevel=" + this.memberLevel + ", paidMember=" + this.paidMember + ", receivedNewUserTimes=" + this.receivedNewUserTimes + ", newUserTimes=" + this.newUserTimes + ")";
    }

    @oh0
    public static final class $serializer implements k21<MemberInfoDto> {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // This local supplies both the element count and $stable. Adding a field must raise
            // the count, but $stable need not follow; SubscriptionDto has 7 elements and a $stable
            // of 8.
            int i = 8;
            qn2 pluginDescriptor = new qn2("com.dranotix.player.data.remote.dto.MemberInfoDto", instance, i);
            // Registration order fixes the element indices. The flag is true exactly for the
            // fields the constructor sets to null when their bit is clear.
            pluginDescriptor.k("subscription", false);
            pluginDescriptor.k("isMember", false);
            pluginDescriptor.k("memberExpireTime", true);
            pluginDescriptor.k("timestamp", true);
            pluginDescriptor.k("memberLevel", true);
            pluginDescriptor.k("paidMember", false);
            pluginDescriptor.k("receivedNewUserTimes", true);
            pluginDescriptor.k("newUserTimes", true);
            descriptor = pluginDescriptor;
            $stable = i;
        }

        /**
         * Entries follow element order 0 to 7. Reordering them without the static block pairs
         * fields with the wrong serializer.
         */
        public KSerializer<?>[] childSerializers() {
            kp booleanSerializer = kp.a;
            su1 longSerializer = su1.a;
            return new KSerializer[]{SubscriptionDto.$serializer.INSTANCE, booleanSerializer, z74.M(longSerializer), z74.M(longSerializer), z74.M(pe1.a), booleanSerializer, z74.M(booleanSerializer), z74.M(pe1.a)};
        }

        public MemberInfoDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            c30 beginStructure = decoder.c(desc);
            int seen = 0;
            // The false defaults never reach a result, because the constructor demands the bits
            // for both booleans.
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
                int index = beginStructure.w(desc);
                switch (index) {
                    // -1 ends the object; every other case sets bit 1 << index.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        subscription = (SubscriptionDto) beginStructure.z(desc, 0, SubscriptionDto.$serializer.INSTANCE, subscription);
                        seen |= 1;
                        continue;
                    case 1:
                        isMember = beginStructure.s(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        memberExpireTime = (Long) beginStructure.x(desc, 2, su1.a, memberExpireTime);
                        seen |= 4;
                        continue;
                    case 3:
                        timestamp = (Long) beginStructure.x(desc, 3, su1.a, timestamp);
                        seen |= 8;
                        continue;
                    case 4:
                        memberLevel = (Integer) beginStructure.x(desc, 4, pe1.a, memberLevel);
                        seen |= 16;
                        continue;
                    case 5:
                        paidMember = beginStructure.s(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        receivedNewUserTimes = (Boolean) beginStructure.x(desc, 6, kp.a, receivedNewUserTimes);
                        seen |= 64;
                        continue;
                    case 7:
                        newUserTimes = (Integer) beginStructure.x(desc, 7, pe1.a, newUserTimes);
                        seen |= 128;
                        continue;
                    // Any index outside 0 to 7 leaves here without ever reaching the constructor.
                    default:
                        Preconditions2.e(index);
                        return null;
                }
            }
            // The structure is closed before the object is built, even when a required bit turns
            // out to be missing.
            beginStructure.a(desc);
            return new MemberInfoDto(seen, subscription, isMember, memberExpireTime, timestamp, memberLevel, paidMember, receivedNewUserTimes, newUserTimes);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MemberInfoDto memberInfoDto) {
            SerialDescriptor desc = getDescriptor();
            d30 beginStructure = encoder.c(desc);
            ri3 output = (ri3) beginStructure;
            // Elements 0, 1 and 5 are always written, since decoding insists on their bits.
            output.y(desc, 0, SubscriptionDto.$serializer.INSTANCE, memberInfoDto.subscription);
            output.t(desc, 1, memberInfoDto.isMember);
            // A null optional field is written only when r(desc) holds. Otherwise the key is left
            // out and decodes back to null through the constructor's mask.
            if (output.r(desc) || memberInfoDto.memberExpireTime != null) {
                output.k(desc, 2, su1.a, memberInfoDto.memberExpireTime);
            }
            if (output.r(desc) || memberInfoDto.timestamp != null) {
                output.k(desc, 3, su1.a, memberInfoDto.timestamp);
            }
            if (output.r(desc) || memberInfoDto.memberLevel != null) {
                output.k(desc, 4, pe1.a, memberInfoDto.memberLevel);
            }
            output.t(desc, 5, memberInfoDto.paidMember);
            if (output.r(desc) || memberInfoDto.receivedNewUserTimes != null) {
                output.k(desc, 6, kp.a, memberInfoDto.receivedNewUserTimes);
            }
            if (output.r(desc) || memberInfoDto.newUserTimes != null) {
                output.k(desc, 7, pe1.a, memberInfoDto.newUserTimes);
            }
            beginStructure.a(desc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return y84.e;
        }
    }

    public static final class Companion {
        public final KSerializer<MemberInfoDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
