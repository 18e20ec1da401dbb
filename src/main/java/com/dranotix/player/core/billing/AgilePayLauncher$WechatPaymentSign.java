/*
 * Holds the seven string fields of a WeChat payment signing as an immutable value and converts it
 * to and from any kotlinx.serialization format. The nested $serializer singleton, reached through
 * Companion.serializer(), writes each non-empty field under its descriptor index. On reading it
 * accepts the fields in any order and records which indices arrived in a bitmask, which the
 * constructor uses to fill absent fields. equals, hashCode and toString all cover the same seven
 * fields in declaration order, so a value that is written and read back compares equal to the
 * original.
 */
package com.dranotix.player.core.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AgilePayLauncher$WechatPaymentSign {
    /**
     * Callers obtain the serializer here; serializer() returns the shared singleton, so every call
     * yields the same instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * When an instance comes from deserialize, every field is non-null, because
     * decodeStringElement returns a non-null string and the constructor turns each absent field
     * into "".
     */
    public final String appId;
    public final String partnerId;
    public final String prePayId;
    public final String packageName;
    public final String randomStr;
    public final String timeStamp;
    public final String sign;

    // Each bit of seen0 marks a field that was present; missing fields default to "".
    public AgilePayLauncher$WechatPaymentSign(int seen0, String appId, String partnerId, String prePayId, String packageName, String randomStr, String timeStamp, String sign) {
        // Worked example: input holding only appId and sign gives seen0 = 1 | 64 = 65, so the
        // tests for bits 2, 4, 8, 16 and 32 find zero and those five fields become "".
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
        // The label uses the short name WechatPaymentSign, without the outer class prefix that
        // appears in the Java class name.
        return "WechatPaymentSign(appId=" + this.appId + ", partnerId=" + this.partnerId + ", prePayId=" + this.prePayId + ", packageName=" + this.packageName + ", randomStr=" + this.randomStr + ", timeStamp=" + this.timeStamp + ", sign=" + this.sign + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes with the multiplier 31 in declaration order. It calls
        // hashCode on each field directly, so it needs all fields non-null, which deserialize
        // guarantees. Adding or reordering a field means changing this method, equals, toString
        // and the serializer together.
        return (((((((((((this.appId.hashCode() * 31) + this.partnerId.hashCode()) * 31) + this.prePayId.hashCode()) * 31) + this.packageName.hashCode()) * 31) + this.randomStr.hashCode()) * 31) + this.timeStamp.hashCode()) * 31) + this.sign.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof AgilePayLauncher$WechatPaymentSign)) return false;
        AgilePayLauncher$WechatPaymentSign wechatPaymentSign = (AgilePayLauncher$WechatPaymentSign) other;
        // Intrinsics.areEqual compares in a null-tolerant way; the checks stop at the first field
        // that differs.
        if (!Intrinsics.areEqual(this.appId, wechatPaymentSign.appId)) return false;
        if (!Intrinsics.areEqual(this.partnerId, wechatPaymentSign.partnerId)) return false;
        if (!Intrinsics.areEqual(this.prePayId, wechatPaymentSign.prePayId)) return false;
        if (!Intrinsics.areEqual(this.packageName, wechatPaymentSign.packageName)) return false;
        if (!Intrinsics.areEqual(this.randomStr, wechatPaymentSign.randomStr)) return false;
        if (!Intrinsics.areEqual(this.timeStamp, wechatPaymentSign.timeStamp)) return false;
        return Intrinsics.areEqual(this.sign, wechatPaymentSign.sign);
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // The 7 must match the number of elements added below. The order of the addElement calls fixes
            // indices 0 to 6, which the switch in deserialize, the childSerializers slots, the
            // indices in serialize and the seen0 bits all depend on. The serial name uses '.'
            // where the class name has '$'.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dranotix.player.core.billing.AgilePayLauncher.WechatPaymentSign", INSTANCE, 7);
            // Passing true marks each element optional, so a missing key is not a decoding error
            // and the constructor supplies "" instead.
            serialDesc.addElement("appId", true);
            serialDesc.addElement("partnerId", true);
            serialDesc.addElement("prePayId", true);
            serialDesc.addElement("packageName", true);
            serialDesc.addElement("randomStr", true);
            serialDesc.addElement("timeStamp", true);
            serialDesc.addElement("sign", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must hold the serializer for descriptor element i; all seven slots are plain
            // non-null string serializers.
            KSerializer[] serializers = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AgilePayLauncher$WechatPaymentSign value) {
            // The fields are read into locals in reverse order, but the elements are still written
            // in index order 0 to 6 below.
            String sign = value.sign;
            String timeStamp = value.timeStamp;
            String randomStr = value.randomStr;
            String packageName = value.packageName;
            String prePayId = value.prePayId;
            String partnerId = value.partnerId;
            String appId = value.appId;
            SerialDescriptor serialDesc = descriptor;
            // Every element write must happen between beginStructure and the matching endStructure
            // at the end.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields holding their default "" are skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(appId, "")) {
                // Example: an appId of "" is omitted when defaults are not encoded; on reading,
                // bit 1 stays clear and the constructor restores "", so the round trip still
                // yields an equal value.
                output.encodeStringElement(serialDesc, 0, appId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(partnerId, "")) {
                output.encodeStringElement(serialDesc, 1, partnerId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(prePayId, "")) {
                output.encodeStringElement(serialDesc, 2, prePayId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(packageName, "")) {
                output.encodeStringElement(serialDesc, 3, packageName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(randomStr, "")) {
                output.encodeStringElement(serialDesc, 4, randomStr);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(timeStamp, "")) {
                output.encodeStringElement(serialDesc, 5, timeStamp);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(sign, "")) {
                output.encodeStringElement(serialDesc, 6, sign);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This untyped entry point casts and delegates; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (AgilePayLauncher$WechatPaymentSign) value);
        }

        @Override
        public final AgilePayLauncher$WechatPaymentSign deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String appId = null;
            String partnerId = null;
            String prePayId = null;
            String packageName = null;
            String randomStr = null;
            String timeStamp = null;
            String sign = null;
            boolean decoding = true;
            int seen0 = 0;
            while (decoding) {
                // Indices arrive in whatever order the input lists them. A repeated key overwrites
                // the earlier value, and its bit simply stays set.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which means no more elements remain in
                    // this structure.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        appId = input.decodeStringElement(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        partnerId = input.decodeStringElement(serialDesc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        prePayId = input.decodeStringElement(serialDesc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        packageName = input.decodeStringElement(serialDesc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        randomStr = input.decodeStringElement(serialDesc, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        timeStamp = input.decodeStringElement(serialDesc, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        sign = input.decodeStringElement(serialDesc, 6);
                        seen0 |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 aborts decoding rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // seen0 lets the constructor tell an absent field from a present one, even though the
            // locals start as null either way.
            return new AgilePayLauncher$WechatPaymentSign(seen0, appId, partnerId, prePayId, packageName, randomStr, timeStamp, sign);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the same descriptor object on every call; it is fixed once the static block
            // has run.
            return descriptor;
        }
    }
}
