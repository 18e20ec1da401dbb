/*
 * Holds the single required integer payStatus from a payment query response, together with its
 * kotlinx.serialization serializer. deserialize loops over element indices, reads index 0 as an
 * int and sets bit 0 of seenMask. The mask-checking constructor then throws a missing-field error
 * when that bit is clear. serialize always writes payStatus, because the type has no optional
 * elements.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import unnamed.StringBuilders;

@Serializable
public final class QueryPaymentResponse {

    public static final Companion Companion = new Companion();
    public final int payStatus;

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single primitive int serializer with no nullable wrapper, since payStatus can
            // never be null.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override()
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final QueryPaymentResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // The 0 here is only a placeholder. The mask, not this value, records whether the key
            // was read, so input lacking payStatus fails instead of quietly yielding 0.
            int payStatus = 0;
            int seenMask = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                // The decoder returns -1 once no elements remain, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Only index 0 is a field. Any other index throws.
                    throw new UnknownFieldException(index);
                } else {
                    payStatus = beginStructure.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // The constructor, not this method, enforces that payStatus was present.
            return new QueryPaymentResponse(seenMask, payStatus);
        }

        public final void serialize(Encoder encoder, QueryPaymentResponse queryPaymentResponse) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Written unconditionally because the element is required and non-nullable.
            beginStructure.encodeIntElement(descriptor, 0, queryPaymentResponse.payStatus);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (QueryPaymentResponse) value);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element whose addElement flag is false, marking it required; leaving it out of
            // the input makes decoding throw.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.QueryPaymentResponse", serializer, 1);
            serialDescriptor.addElement("payStatus", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryPaymentResponse)) {
            return false;
        }
        // Two responses are equal exactly when their payStatus values match.
        return this.payStatus == ((QueryPaymentResponse) other).payStatus;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a status of 3 hashes to 3.
        return Integer.hashCode(this.payStatus);
    }

    @Override
    public final String toString() {
        return StringBuilders.wrap(this.payStatus, "QueryPaymentResponse(payStatus=", ")");
    }

    // Bit 0 of seenMask is set when payStatus was present in the decoded input.
    public QueryPaymentResponse(int seenMask, int payStatus) {
        // The required mask is 1. A seenMask of 0 throws a MissingFieldException naming payStatus,
        // and the throw null only ends the path for the compiler.
        if ((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.payStatus = payStatus;
    }

    public static final class Companion {
        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
