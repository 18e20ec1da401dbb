package com.dranotix.player.core.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Preconditions2;
import unnamed.c30;
import unnamed.d30;
import unnamed.k21;
import unnamed.oh0;
import unnamed.qn2;
import unnamed.ri3;
import unnamed.u93;
import unnamed.wf1;
import unnamed.wi3;
import unnamed.y84;

/**
 * Seven string fields, all optional on the wire. A field whose bit is missing from seen0 is set to
 * "" and not to null.
 */
@u93
public final class AgilePayLauncher$WechatPaymentSign {
    public static final Companion Companion = new Companion();
    public final String appId;
    public final String partnerId;
    public final String prePayId;
    public final String packageName;
    public final String randomStr;
    public final String timeStamp;
    public final String sign;

    // Each bit of seen0 marks a field that was present; missing fields default to "".
    public AgilePayLauncher$WechatPaymentSign(int seen0, String appId, String partnerId, String prePayId, String packageName, String randomStr, String timeStamp, String sign) {
        // Bit value is 1 << index of the element in the descriptor. For example, seen0 = 65 (1 |
        // 64) keeps appId and sign and sets the other five to "".
        if ((seen0 & 1) == 0) {
            this.appId = "";
        } else {
            this.appId = appId;
        }
        if ((seen0 & 2) == 0) {
            this.partnerId = "";
        } else {
            this.partnerId = partnerId;
        }
        if ((seen0 & 4) == 0) {
            this.prePayId = "";
        } else {
            this.prePayId = prePayId;
        }
        if ((seen0 & 8) == 0) {
            this.packageName = "";
        } else {
            this.packageName = packageName;
        }
        if ((seen0 & 16) == 0) {
            this.randomStr = "";
        } else {
            this.randomStr = randomStr;
        }
        if ((seen0 & 32) == 0) {
            this.timeStamp = "";
        } else {
            this.timeStamp = timeStamp;
        }
        if ((seen0 & 64) == 0) {
            this.sign = "";
        } else {
            this.sign = sign;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "WechatPaymentSign(appId=" + this.appId + ", partnerId=" + this.partnerId + ", prePayId=" + this.prePayId + ", packageName=" + this.packageName + ", randomStr=" + this.randomStr + ", timeStamp=" + this.timeStamp + ", sign=" + this.sign + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all seven fields in declaration order with multiplier 31, and int overflow simply
        // wraps. A new field must go into both this and equals so that equal objects keep equal
        // hashes.
        return (((((((((((this.appId.hashCode() * 31) + this.partnerId.hashCode()) * 31) + this.prePayId.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.randomStr.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + this.sign.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by value across all seven fields, not by identity.
        if (!(other instanceof AgilePayLauncher$WechatPaymentSign)) return false;
        AgilePayLauncher$WechatPaymentSign wechatPaymentSign = (AgilePayLauncher$WechatPaymentSign) other;
        if (!wf1.i(this.appId, wechatPaymentSign.appId)) return false;
        if (!wf1.i(this.partnerId, wechatPaymentSign.partnerId)) return false;
        if (!wf1.i(this.prePayId, wechatPaymentSign.prePayId)) return false;
        if (!wf1.i(this.packageName, wechatPaymentSign.packageName)) return false;
        if (!wf1.i(this.randomStr, wechatPaymentSign.randomStr)) return false;
        if (!wf1.i(this.timeStamp, wechatPaymentSign.timeStamp)) return false;
        return wf1.i(this.sign, wechatPaymentSign.sign);
    }

    @oh0
    public static final class $serializer implements k21 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The 7 must match the number of elements added below. The order of the k calls fixes
            // indices 0 to 6, which the switch in deserialize, the childSerializers slots, the
            // indices in serialize and the seen0 bits all depend on. The serial name uses '.'
            // where the class name has '$'.
            qn2 serialDesc = new qn2("com.dranotix.player.core.billing.AgilePayLauncher.WechatPaymentSign", INSTANCE, 7);
            serialDesc.k("appId", true);
            serialDesc.k("partnerId", true);
            serialDesc.k("prePayId", true);
            serialDesc.k("packageName", true);
            serialDesc.k("randomStr", true);
            serialDesc.k("timeStamp", true);
            serialDesc.k("sign", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i belongs to element i. All seven slots hold the same serializer reference.
            KSerializer[] serializers = new KSerializer[7];
            wi3 stringSerializer = wi3.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return y84.e;
        }

        public final void serialize(Encoder encoder, AgilePayLauncher$WechatPaymentSign value) {
            String sign = value.sign;
            String timeStamp = value.timeStamp;
            String randomStr = value.randomStr;
            String packageName = value.packageName;
            String prePayId = value.prePayId;
            String partnerId = value.partnerId;
            String appId = value.appId;
            SerialDescriptor serialDesc = descriptor;
            // Each value is written under its descriptor index. Renumbering here without the
            // descriptor and deserialize would misplace fields in data written earlier.
            d30 output = encoder.c(serialDesc);
            // Fields holding their default "" are skipped unless the format asks for defaults.
            if (output.r(serialDesc) || !wf1.i(appId, "")) {
                ((ri3) output).z(serialDesc, 0, appId);
            }
            if (output.r(serialDesc) || !wf1.i(partnerId, "")) {
                ((ri3) output).z(serialDesc, 1, partnerId);
            }
            if (output.r(serialDesc) || !wf1.i(prePayId, "")) {
                ((ri3) output).z(serialDesc, 2, prePayId);
            }
            if (output.r(serialDesc) || !wf1.i(packageName, "")) {
                ((ri3) output).z(serialDesc, 3, packageName);
            }
            if (output.r(serialDesc) || !wf1.i(randomStr, "")) {
                ((ri3) output).z(serialDesc, 4, randomStr);
            }
            if (output.r(serialDesc) || !wf1.i(timeStamp, "")) {
                ((ri3) output).z(serialDesc, 5, timeStamp);
            }
            if (output.r(serialDesc) || !wf1.i(sign, "")) {
                ((ri3) output).z(serialDesc, 6, sign);
            }
            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AgilePayLauncher$WechatPaymentSign) value);
        }

        @Override
        public final AgilePayLauncher$WechatPaymentSign deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            c30 input = decoder.c(serialDesc);
            String appId = null;
            String partnerId = null;
            String prePayId = null;
            String packageName = null;
            String randomStr = null;
            String timeStamp = null;
            String sign = null;
            boolean decoding = true;
            int seen0 = 0;
            // Elements may arrive in any order, and the loop ends only on index -1. If an index
            // repeats, the later value overwrites the earlier one and the same bit is set again.
            while (decoding) {
                int index = input.w(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        appId = input.u(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        partnerId = input.u(serialDesc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        prePayId = input.u(serialDesc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        packageName = input.u(serialDesc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        randomStr = input.u(serialDesc, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        timeStamp = input.u(serialDesc, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        sign = input.u(serialDesc, 6);
                        seen0 |= 64;
                        break;
                    default:
                        Preconditions2.rejectUnknownIndex(index);
                        return null;
                }
            }
            input.a(serialDesc);
            // Fields never seen are still null at this point. The constructor swaps them for ""
            // according to seen0.
            return new AgilePayLauncher$WechatPaymentSign(seen0, appId, partnerId, prePayId, packageName, randomStr, timeStamp, sign);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
