/*
 * A kotlinx.serialization model holding one optional, nullable Boolean named memberPageCancel. Its
 * $serializer singleton decodes that single element while recording whether it appeared, and the
 * constructor turns that mask into the field value, null by default. On encoding, a null field is
 * left out unless the format asks for defaults. Companion.serializer returns the same singleton.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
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

@Serializable
public final class AppConfigPayload {

    /**
     * Has three possible states: true, false, or null. Null covers both an absent key and an
     * explicit null, and code that reads this field must handle null.
     */
    public final Boolean memberPageCancel;

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dranotix.player.data.remote.api.AppConfigPayload",
                INSTANCE,
                1
            );
            // Passing true marks the element optional, so a missing key leaves the field null
            // instead of throwing.
            serialDesc.addElement("memberPageCancel", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null in the input decode to null instead of
            // failing.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppConfigPayload deserialize(Decoder decoder) {
            Boolean memberPageCancel;
            int seenFlags;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            memberPageCancel = null;
            seenFlags = 0;
            boolean continueDecode = true;
            while (continueDecode) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                // -1 means no more elements, which ends the loop. Input with no keys goes straight
                // here and produces null.
                if (index == -1) {
                    continueDecode = false;
                } else if (index != 0) {
                    // Any index other than 0 throws.
                    throw new UnknownFieldException(index);
                } else {
                    memberPageCancel = (Boolean) beginStructure.decodeNullableSerializableElement(
                        descriptor2, 0, BooleanSerializer.INSTANCE, memberPageCancel
                    );
                    // Example: {"memberPageCancel":false} sets seenFlags to 1, and the field
                    // becomes Boolean false.
                    seenFlags |= 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The local starts as null, so an absent key and an explicit null both end as a null
            // field.
            return new AppConfigPayload(seenFlags, memberPageCancel);
        }

        public final void serialize(Encoder encoder, AppConfigPayload value) {
            Boolean memberPageCancel = value.memberPageCancel;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null value is skipped unless defaults are encoded, so decoding the output still
            // gives null.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || memberPageCancel != null) {
                beginStructure.encodeNullableSerializableElement(
                    descriptor2, 0, BooleanSerializer.INSTANCE, memberPageCancel
                );
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The untyped overload casts its argument, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (AppConfigPayload) o);
        }
    }

    // Companion object
    public static final Companion Companion = new Companion();

    // Used by the serializer; seenMask flags the fields that were decoded
    public AppConfigPayload(int seenMask, Boolean memberPageCancel) {
        // With the bit clear the argument is null anyway, because deserialize starts from null, so
        // both branches agree for an absent key.
        if ((seenMask & 1) == 0) {
            this.memberPageCancel = null;
        } else {
            this.memberPageCancel = memberPageCancel;
        }
    }

    // Nested Companion class
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AppConfigPayload.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "AppConfigPayload(memberPageCancel=" + this.memberPageCancel + ")";
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, which differs from the hashes of Boolean.TRUE and Boolean.FALSE, so
        // all three states hash apart, matching equals.
        return this.memberPageCancel == null ? 0 : this.memberPageCancel.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppConfigPayload)) {
            return false;
        }

        AppConfigPayload otherPayload = (AppConfigPayload) other;
        return Intrinsics.areEqual(this.memberPageCancel, otherPayload.memberPageCancel);
    }
}
