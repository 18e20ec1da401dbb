/*
 * A kotlinx.serialization model with one required long field, id. Its $serializer singleton
 * decodes that field while recording whether it appeared, and the constructor throws a
 * missing-field exception when it did not. serialize always writes the id, with no default check.
 * Companion.serializer returns the same singleton.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import androidx.annotation.Keep;

@Serializable
public final class CancelOrderRequest {

    /**
     * A primitive long, so it can never be null. Zero is a valid value that is still written on
     * encoding.
     */
    public final long id;

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dranotix.player.data.remote.api.CancelOrderRequest",
                INSTANCE,
                1
            );
            // Passing false makes id required; a missing key is caught by the constructor's mask
            // check.
            serialDesc.addElement("id", false);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Uses the primitive long serializer, so the input must hold a number for "id".
            return new KSerializer[]{
                LongSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CancelOrderRequest deserialize(Decoder decoder) {
            int seenFlags;
            long id;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The 0L starting value never appears in a result, because an input without "id" makes
            // the constructor throw.
            id = 0L;
            seenFlags = 0;
            boolean continueDecode = true;
            while (continueDecode) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    // -1 means no more elements. Input with no keys reaches this at once with
                    // seenFlags still 0.
                    continueDecode = false;
                } else if (index != 0) {
                    // Any index other than 0 throws.
                    throw new UnknownFieldException(index);
                } else {
                    id = beginStructure.decodeLongElement(descriptor2, 0);
                    // Bit 1 records that id was read.
                    seenFlags |= 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: {"id":42} gives seenFlags 1 and id 42, while {} gives 0 and throws in the
            // constructor.
            return new CancelOrderRequest(seenFlags, id);
        }

        public final void serialize(Encoder encoder, CancelOrderRequest value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Always written, even when the value is 0, because required fields have no default to
            // compare against.
            beginStructure.encodeLongElement(descriptor2, 0, value.id);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The untyped overload casts its argument, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (CancelOrderRequest) o);
        }
    }

    // Companion object
    public static final Companion Companion = new Companion();

    // Used by the serializer; the id field is required
    public CancelOrderRequest(int seenMask, long id) {
        // Only the single bit 1 is checked. A mask of 0 leads to throwMissingFieldException, which
        // always throws, so throw null is never reached.
        if ((seenMask & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
    }

    // Nested Companion class
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) CancelOrderRequest.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "CancelOrderRequest(id=" + this.id + ")";
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR. For example, an id of 5
        // hashes to 5, and ids that differ only in ways that cancel out in the XOR collide.
        return Long.hashCode(this.id);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CancelOrderRequest)) {
            return false;
        }

        // Equality is by id value alone, which matches hashCode.
        return this.id == ((CancelOrderRequest) other).id;
    }
}
