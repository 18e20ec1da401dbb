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
import unnamed.wi3;
import unnamed.y84;
import unnamed.z74;
import unnamed.MessageBuilder;

/**
 * Subscription details nested inside MemberInfoDto. Unlike the parent, element 0
 * (subscriptionGroup) is optional, while elements 1 to 3 are required.
 */
@u93
public final class SubscriptionDto {
    public static final Companion Companion = new Companion();
    public final int autoRenewStatus;
    public final long expireTimestamp;
    public final boolean expired;
    public final Integer orderAppPlatform;
    public final Long renewItemId;
    public final String subscriptionGroup;
    public final String outTradeNo;

    /**
     * Bit n of seen marks element n as read. Reading only the required fields gives 0xE (14), and
     * reading all seven gives 0x7F (127). Bits 0 and 4 to 6 belong to the optional fields.
     */
    public SubscriptionDto(int seen, String subscriptionGroup, int autoRenewStatus, long expireTimestamp, boolean expired,
            String outTradeNo, Long renewItemId, Integer orderAppPlatform) {
        // autoRenewStatus, expireTimestamp and expired must all have been read
        if (14 != (seen & 0xe)) {
            c94.T(seen, 14, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null raises a NullPointerException, so no
            // instance exists without all three required fields.
            throw null;
        }
        // A clear bit forces null regardless of the argument, so an absent key always yields null.
        if ((seen & 1) == 0) {
            this.subscriptionGroup = null;
        } else {
            this.subscriptionGroup = subscriptionGroup;
        }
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDto)) {
            return false;
        }
        SubscriptionDto subscriptionDto = (SubscriptionDto) obj;
        if (!wf1.i(this.subscriptionGroup, subscriptionDto.subscriptionGroup)) {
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
        if (!wf1.i(this.outTradeNo, subscriptionDto.outTradeNo)) {
            return false;
        }
        if (!wf1.i(this.renewItemId, subscriptionDto.renewItemId)) {
            return false;
        }
        if (!wf1.i(this.orderAppPlatform, subscriptionDto.orderAppPlatform)) {
            return false;
        }
        return true;
    }

    /**
     * Must cover the same fields as equals, in the same order, with multiplier 31 at each step.
     * Null strings and boxed values contribute 0.
     */
    public int hashCode() {
        String str = this.subscriptionGroup;
        int i = 0;
        int b = MessageBuilder.b(this.autoRenewStatus, (str == null ? 0 : str.hashCode()) * 31, 31);
        int j = HashUtils.j(HashUtils.i(b, 31, this.expireTimestamp), 31, this.expired);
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

    @oh0
    public static final class $serializer implements k21<SubscriptionDto> {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count is 7, while $stable is set separately to 8; the two values need
            // not match.
            int i = 7;
            qn2 pluginDescriptor = new qn2("com.dranotix.player.data.remote.dto.SubscriptionDto", instance, i);
            // Registration order fixes indices 0 to 6. The flag is true exactly for the fields
            // nulled when their bit is clear.
            pluginDescriptor.k("subscriptionGroup", true);
            pluginDescriptor.k("autoRenewStatus", false);
            pluginDescriptor.k("expireTimestamp", false);
            pluginDescriptor.k("expired", false);
            pluginDescriptor.k("outTradeNo", true);
            pluginDescriptor.k("renewItemId", true);
            pluginDescriptor.k("orderAppPlatform", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        /**
         * Entries follow element order; indices 0 and 4 both carry string values.
         */
        public KSerializer<?>[] childSerializers() {
            wi3 stringSerializer = wi3.a;
            return new KSerializer[]{z74.M(stringSerializer), pe1.a, su1.a, kp.a, z74.M(stringSerializer), z74.M(su1.a), z74.M(pe1.a)};
        }

        public SubscriptionDto deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            c30 beginStructure = decoder.c(desc);
            int seen = 0;
            // These zero and false defaults never reach a result, because the constructor demands
            // bits 1 to 3.
            int autoRenewStatus = 0;
            boolean expired = false;
            String subscriptionGroup = null;
            String outTradeNo = null;
            Long renewItemId = null;
            long expireTimestamp = 0L;
            boolean reading = true;
            Integer orderAppPlatform = null;
            while (reading) {
                int index = beginStructure.w(desc);
                switch (index) {
                    // -1 ends the object; every other case sets bit 1 << index.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        subscriptionGroup = (String) beginStructure.x(desc, 0, wi3.a, subscriptionGroup);
                        seen |= 1;
                        continue;
                    case 1:
                        autoRenewStatus = beginStructure.p(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        expireTimestamp = beginStructure.h(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        expired = beginStructure.s(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        outTradeNo = (String) beginStructure.x(desc, 4, wi3.a, outTradeNo);
                        seen |= 16;
                        continue;
                    case 5:
                        renewItemId = (Long) beginStructure.x(desc, 5, su1.a, renewItemId);
                        seen |= 32;
                        continue;
                    case 6:
                        orderAppPlatform = (Integer) beginStructure.x(desc, 6, pe1.a, orderAppPlatform);
                        seen |= 64;
                        continue;
                    // Any index outside 0 to 6 leaves here without reaching the constructor.
                    default:
                        Preconditions2.e(index);
                        return null;
                }
            }
            // The structure is closed before construction, even if a required bit is missing.
            beginStructure.a(desc);
            return new SubscriptionDto(seen, subscriptionGroup, autoRenewStatus, expireTimestamp, expired, outTradeNo, renewItemId, orderAppPlatform);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SubscriptionDto subscriptionDto) {
            SerialDescriptor desc = getDescriptor();
            d30 beginStructure = encoder.c(desc);
            // Optional fields are written through beginStructure and are skipped when null unless
            // r(desc) holds. Skipped keys decode back to null.
            if (beginStructure.r(desc) || subscriptionDto.subscriptionGroup != null) {
                beginStructure.k(desc, 0, wi3.a, subscriptionDto.subscriptionGroup);
            }
            ri3 output = (ri3) beginStructure;
            // w takes the index first, then the value, with the descriptor last, unlike x and t on
            // the next lines.
            output.w(1, subscriptionDto.autoRenewStatus, desc);
            output.x(desc, 2, subscriptionDto.expireTimestamp);
            output.t(desc, 3, subscriptionDto.expired);
            if (beginStructure.r(desc) || subscriptionDto.outTradeNo != null) {
                beginStructure.k(desc, 4, wi3.a, subscriptionDto.outTradeNo);
            }
            if (beginStructure.r(desc) || subscriptionDto.renewItemId != null) {
                beginStructure.k(desc, 5, su1.a, subscriptionDto.renewItemId);
            }
            if (beginStructure.r(desc) || subscriptionDto.orderAppPlatform != null) {
                beginStructure.k(desc, 6, pe1.a, subscriptionDto.orderAppPlatform);
            }
            beginStructure.a(desc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return y84.e;
        }
    }

    public static final class Companion {
        public final KSerializer<SubscriptionDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
