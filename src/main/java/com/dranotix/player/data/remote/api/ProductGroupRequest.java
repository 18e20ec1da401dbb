/*
 * Carries a request for a product group, made of a required itemGroup name and an optional
 * nullable attribution flag, convertible through kotlinx.serialization. The nested $serializer
 * marks itemGroup as required and attribution as optional in its descriptor. deserialize records
 * which of them appeared in a bit mask; the mask constructor fails without itemGroup and leaves
 * attribution null when it was absent. serialize always writes itemGroup but writes attribution
 * only when it is non-null or the encoder asks for defaults, so a null attribution may be omitted
 * and still read back as null. A no-argument constructor gives a ready request with a fixed group
 * name.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProductGroupRequest {
    public static final Companion Companion = new Companion();
    public final String itemGroup;
    public final Boolean attribution;

    /**
     * Bit value 1 of seen is itemGroup and 2 is attribution. Example: input with only itemGroup
     * gives seen 1, which passes the check; since 1 & 2 is 0, attribution becomes null.
     */
    public ProductGroupRequest(int seen, String str, Boolean bool) {
        // itemGroup is required; attribution is optional and defaults to null
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemGroup = str;
        // Testing the bit rather than bool keeps an absent attribution at its default, null,
        // whatever the decoder's local held.
        if ((seen & 2) == 0) {
            this.attribution = null;
        } else {
            this.attribution = bool;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductGroupRequest)) {
            return false;
        }
        ProductGroupRequest productGroupRequest = (ProductGroupRequest) obj;
        return Intrinsics.areEqual(this.itemGroup, productGroupRequest.itemGroup) && Intrinsics.areEqual(this.attribution, productGroupRequest.attribution);
    }

    @Override
    public final int hashCode() {
        // A null attribution contributes 0. Example: with attribution null the hash is
        // itemGroup.hashCode() * 31.
        int hashCode = this.itemGroup.hashCode() * 31;
        Boolean bool = this.attribution;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductGroupRequest(itemGroup=" + this.itemGroup + ", attribution=" + this.attribution + ")";
    }

    /**
     * For callers building a request in code. The deserializing constructor does not fall back to
     * this group name, since itemGroup must be present in the input.
     */
    public ProductGroupRequest() {
        this.itemGroup = "default_member";
        this.attribution = null;
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.ProductGroupRequest", instance, 2);
            pluginDescriptor.addElement("itemGroup", false);
            // true marks attribution as optional, which lets formats accept input without it.
            pluginDescriptor.addElement("attribution", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped in a nullable serializer because attribution may hold null as well as true
            // or false.
            KSerializer attributionSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, attributionSerializer};
        }

        @Override
        public final ProductGroupRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String str = null;
            boolean reading = true;
            Boolean bool = null;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    str = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Nullable decoding allows an explicit null in the input. It still sets bit
                    // value 2, and the constructor then stores null just as it would for absence.
                    bool = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ProductGroupRequest(seen, str, bool);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProductGroupRequest productGroupRequest) {
            encoder.getClass();
            productGroupRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // itemGroup is written unconditionally, matching its required status in the
            // descriptor.
            composite.encodeStringElement(serialDescriptor, 0, productGroupRequest.itemGroup);
            CompositeEncoder output = composite;
            // attribution is written only when set or when defaults are encoded
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || productGroupRequest.attribution != null) {
                // Example: attribution null with default encoding off writes only itemGroup. That
                // decodes back to seen 1 and attribution null, so the object round-trips.
                output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, productGroupRequest.attribution);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because ProductGroupRequest takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any argument that is not a ProductGroupRequest fails the
            // cast.
            serialize(encoder, (ProductGroupRequest) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
