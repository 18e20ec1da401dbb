/*
 * A kotlinx.serialization model of one config entry, with a string code and an optional nested
 * AppConfigPayload. The nested $serializer singleton defines the two elements, decodes them in any
 * order while recording which ones appeared in a bit mask, and passes that mask to the
 * constructor. The constructor uses the mask to fill defaults: "" for the code and null for the
 * payload. On encoding, fields that still hold those defaults are left out unless the format asks
 * for defaults. Companion.serializer hands out the same singleton.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppConfigEntryDto {

    /**
     * Non-null whenever the serializer builds the object: an absent key gives "" and
     * decodeStringElement returns a string. hashCode relies on this because it calls
     * confCode.hashCode() with no null check.
     */
    public final String confCode;
    /**
     * Null either when the "value" key is absent or when it holds an explicit null.
     */
    public final AppConfigPayload payload;

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            // The element count of 2 must match the addElement calls below and the indices 0 and 1
            // used in deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dranotix.player.data.remote.api.AppConfigEntryDto",
                INSTANCE,
                2
            );
            serialDesc.addElement("confCode", true);
            // The serial name "value" differs from the field name, so input under the key "value"
            // fills payload. Both elements are passed true, which marks them optional, so a
            // missing key does not throw.
            serialDesc.addElement("value", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indices: 0 is a plain string, and 1 is the payload
            // serializer wrapped as nullable so that a null in the input is accepted.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(AppConfigPayload.$serializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppConfigEntryDto deserialize(Decoder decoder) {
            AppConfigPayload payload;
            int seenFlags;
            String confCode;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            seenFlags = 0;
            confCode = null;
            payload = null;
            boolean continueDecode = true;
            while (continueDecode) {
                // decodeElementIndex returns -1 once no elements are left, which ends the loop.
                // Keys may arrive in any order.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index outside 0 and 1 throws.
                            throw new UnknownFieldException(index);
                        } else {
                            payload = (AppConfigPayload) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 1, AppConfigPayload.$serializer.INSTANCE, payload
                            );
                            // Bit 2 records that index 1 was seen. For example, {"value":null}
                            // gives seenFlags 2, and the constructor then keeps the decoded null.
                            seenFlags |= 2;
                        }
                    } else {
                        // Bit 1 marks the code as present, so the constructor takes this value
                        // instead of "".
                        confCode = beginStructure.decodeStringElement(descriptor2, 0);
                        seenFlags |= 1;
                    }
                } else {
                    continueDecode = false;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: {"confCode":"a"} ends with seenFlags 1, so the result is confCode "a" with
            // payload null.
            return new AppConfigEntryDto(seenFlags, confCode, payload);
        }

        public final void serialize(Encoder encoder, AppConfigEntryDto value) {
            AppConfigPayload payload = value.payload;
            String confCode = value.confCode;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Fields still holding their default value are skipped unless the format asks for defaults
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(confCode, "")) {
                // Example: an entry whose confCode is "" writes no confCode key unless the format
                // encodes defaults, and decoding that output gives back "".
                beginStructure.encodeStringElement(descriptor2, 0, confCode);
            }
            // A null payload counts as the default and is left out on the same terms.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || payload != null) {
                beginStructure.encodeNullableSerializableElement(
                    descriptor2, 1, AppConfigPayload.$serializer.INSTANCE, payload
                );
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The untyped overload casts its argument, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (AppConfigEntryDto) o);
        }
    }

    // Companion object
    public static final Companion Companion = new Companion();

    // Used by the serializer; seenMask flags the fields that were decoded
    public AppConfigEntryDto(int seenMask, String confCode, AppConfigPayload value) {
        // A clear bit 1 means the key never appeared, so the default "" is used and any argument
        // passed in is ignored.
        if ((seenMask & 1) == 0) {
            this.confCode = "";
        } else {
            this.confCode = confCode;
        }
        // A clear bit 2 forces null no matter what value argument arrives.
        if ((seenMask & 2) == 0) {
            this.payload = null;
        } else {
            this.payload = value;
        }
    }

    // Nested Companion class
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AppConfigEntryDto.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "AppConfigEntryDto(confCode=" + this.confCode + ", payload=" + this.payload + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the confCode hash plus the payload hash, with 0 standing in for a
        // null payload. This agrees with equals, which compares the same two fields.
        int result = this.confCode.hashCode() * 31;
        AppConfigPayload payload = this.payload;
        int payloadHash = 0;

        if (payload != null) {
            payloadHash = payload.hashCode();
        }

        return result + payloadHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppConfigEntryDto)) {
            return false;
        }

        AppConfigEntryDto otherDto = (AppConfigEntryDto) other;

        // areEqual compares by equals and accepts null on either side.
        if (!Intrinsics.areEqual((Object) this.confCode, (Object) otherDto.confCode)) {
            return false;
        }

        return Intrinsics.areEqual((Object) this.payload, (Object) otherDto.payload);
    }
}
