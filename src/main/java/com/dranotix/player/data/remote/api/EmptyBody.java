/*
 * Represents a request body with no fields that still has to be sent or received as a structure.
 * Its serializer writes an opening and a closing of a structure with nothing in between. Reading
 * succeeds only when the input structure reports no elements, and it yields a new, field-free
 * instance.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class EmptyBody {

    public static final com.dranotix.player.data.remote.api.EmptyBody.Companion Companion = new com.dranotix.player.data.remote.api.EmptyBody.Companion();

    public EmptyBody() {
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final com.dranotix.player.data.remote.api.EmptyBody.$serializer INSTANCE = new com.dranotix.player.data.remote.api.EmptyBody.$serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The descriptor is declared with zero elements. Because of this, no element index
            // from the decoder can match a field.
            descriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.EmptyBody", INSTANCE, 0);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There are no elements, so there are no child serializers.
            return new KSerializer[0];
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
        public final com.dranotix.player.data.remote.api.EmptyBody deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The loop body runs at most once. The first index either ends the structure or
            // throws.
            while (true) {
                int index = composite.decodeElementIndex(desc);
                // Ending the structure here is required before returning. Without endStructure,
                // the decoder would be left inside the object.
                if (index == -1) {
                    composite.endStructure(desc);
                    return new EmptyBody();
                }
                // Any element at all, such as {"x":1} in JSON if the decoder reports it, is
                // rejected with the index it gave.
                throw new UnknownFieldException(index);
            }
        }

        public final void serialize(Encoder encoder, com.dranotix.player.data.remote.api.EmptyBody value) {
            SerialDescriptor desc = getDescriptor();
            // Opens and immediately closes the structure, which gives {} in JSON.
            encoder.beginStructure(desc).endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (com.dranotix.player.data.remote.api.EmptyBody) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
