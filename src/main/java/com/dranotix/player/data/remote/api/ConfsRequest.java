/*
 * Holds a list of string codes as a request body and converts it to and from any
 * kotlinx.serialization format. The nested $serializer describes one required element, confCodes.
 * It reads and writes that element through the list-of-strings serializer kept in the shared lazy
 * array. When reading, it passes a mask of the elements it saw to the two-argument constructor,
 * and that constructor rejects input without the list. Companion.serializer hands out the single
 * serializer instance. equals, hashCode and toString look only at the list.
 */
package com.dranotix.player.data.remote.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConfsRequest {

    // Serializer for confCodes, created on first use
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};

    /**
     * Element index 0 in the descriptor. hashCode dereferences it directly, so a null passed
     * through the public constructor makes hashCode throw NullPointerException.
     */
    public final java.util.List<java.lang.String> confCodes;

    public static final com.dranotix.player.data.remote.api.ConfsRequest.Companion Companion = new com.dranotix.player.data.remote.api.ConfsRequest.Companion();

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.dranotix.player.data.remote.api.ConfsRequest)) {
            return false;
        }
        com.dranotix.player.data.remote.api.ConfsRequest confsRequest = (com.dranotix.player.data.remote.api.ConfsRequest) other;
        // List equality is element by element and in order, so ["a","b"] matches ["a","b"] but not
        // ["b","a"]. areEqual also treats two null lists as equal.
        if (!Intrinsics.areEqual(this.confCodes, confsRequest.confCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.confCodes.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "ConfsRequest(confCodes=" + this.confCodes + ")";
    }

    /**
     * Called by $serializer.deserialize. Bit 0 of seenFields means confCodes was read. With
     * seenFields 0, the missing-field exception is raised and reports confCodes from the
     * descriptor.
     */
    public ConfsRequest(int seenFields, java.util.List list) {
        // Every required field must have been read
        if ((seenFields & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, com.dranotix.player.data.remote.api.ConfsRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.confCodes = list;
    }

    public ConfsRequest(java.util.List<java.lang.String> list) {
        this.confCodes = list;
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final com.dranotix.player.data.remote.api.ConfsRequest.$serializer INSTANCE = new com.dranotix.player.data.remote.api.ConfsRequest.$serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The serial name is the full class name, and the descriptor has exactly one element.
            // Passing false to addElement marks confCodes as not optional, which matches the mask
            // check in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.ConfsRequest", INSTANCE, 1);
            generated.addElement("confCodes", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily created list serializer that deserialize and serialize use,
            // so every path shares one instance.
            return new KSerializer[]{(KSerializer) com.dranotix.player.data.remote.api.ConfsRequest.serializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final com.dranotix.player.data.remote.api.ConfsRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            Lazy[] lazies = ConfsRequest.serializers;
            List<String> list = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // decodeElementIndex reports -1 when the structure has no more elements. Any other
                // index selects the element to read next.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value, so a repeated key is
                    // handled by the decoder and the list serializer. The mask is set to 1 rather
                    // than or-ed because there is only one element.
                    list = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) lazies[0].getValue(), list);
                    seen = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the object is built. Any missing-field exception
            // therefore comes after the input has been fully consumed.
            composite.endStructure(desc);
            return new ConfsRequest(seen, list);
        }

        public final void serialize(Encoder encoder, com.dranotix.player.data.remote.api.ConfsRequest value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer listSerializer = (KSerializer) ConfsRequest.serializers[0].getValue();
            // The list is required, so it is always written, with no check for default values.
            output.encodeSerializableElement(desc, 0, listSerializer, value.confCodes);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface. Any value that is not a
            // ConfsRequest fails the cast with ClassCastException.
            serialize(encoder, (com.dranotix.player.data.remote.api.ConfsRequest) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
