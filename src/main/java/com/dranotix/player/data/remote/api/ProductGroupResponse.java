/*
 * Holds a product group's answer: a list of ProductItem entries, a list of PayOption choices and a
 * required attribution flag, convertible through kotlinx.serialization. The nested $serializer
 * declares three required elements, list, payOptions and attribution, at indices 0 to 2.
 * deserialize reads them in any order, marks each in a bit mask and passes the mask to the
 * constructor, which rejects any input missing one. Both list serializers are built lazily from
 * the element classes' serializers and shared through lazySerializers by childSerializers,
 * deserialize and serialize.
 */
package com.dranotix.player.data.remote.api;

import java.util.List;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ProductGroupResponse {
    public static final Companion Companion = new Companion();
    /**
     * Slots follow element indices: 0 builds the ProductItem list serializer and 1 the PayOption
     * list serializer. Slot 2 is null because attribution uses BooleanSerializer directly.
     * PUBLICATION mode publishes one result even if several threads race to initialize.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ProductItem.Companion.serializer())), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PayOption.Companion.serializer())), null};
    public final boolean attribution;
    public final List<ProductItem> list;
    public final List<PayOption> payOptions;

    /**
     * seen carries 1 for list, 2 for payOptions and 4 for attribution. Example: input with both
     * lists but no attribution gives 3; 3 & 7 is 3, not 7, so decoding fails rather than
     * defaulting attribution to false.
     */
    public ProductGroupResponse(int seen, List list, List payOptions, boolean attribution) {
        // All three required fields must have been decoded
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.list = list;
        this.payOptions = payOptions;
        this.attribution = attribution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductGroupResponse)) {
            return false;
        }
        ProductGroupResponse productGroupResponse = (ProductGroupResponse) obj;
        // Lists compare element by element through their own equals, which reaches ProductItem and
        // PayOption equality.
        return Intrinsics.areEqual(this.list, productGroupResponse.list) && Intrinsics.areEqual(this.payOptions, productGroupResponse.payOptions) && this.attribution == productGroupResponse.attribution;
    }

    @Override
    public final int hashCode() {
        // Example: two empty lists (hash 1 each) and attribution false (1237) give 1237 + (1 + 1 *
        // 31) * 31 = 1237 + 992 = 2229.
        return Boolean.hashCode(this.attribution) + ((this.payOptions.hashCode() + (this.list.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductGroupResponse(list=" + this.list + ", payOptions=" + this.payOptions + ", attribution=" + this.attribution + ")";
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.ProductGroupResponse", instance, 3);
            pluginDescriptor.addElement("list", false);
            pluginDescriptor.addElement("payOptions", false);
            pluginDescriptor.addElement("attribution", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = ProductGroupResponse.lazySerializers;
            // Order must match the descriptor: the two list serializers first, then
            // BooleanSerializer for attribution.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override
        public final ProductGroupResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ProductGroupResponse.lazySerializers;
            List list = null;
            List payOptions = null;
            int seen = 0;
            // attribution starts false, but that value only survives when bit value 4 is set,
            // because the constructor rejects every mask short of 7.
            boolean attribution = false;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value; a repeated key only
                    // sets bit value 1 again.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), list);
                    seen |= 1;
                } else if (index == 1) {
                    payOptions = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), payOptions);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices past 2 abort decoding instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    attribution = composite.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            composite.endStructure(serialDescriptor);
            // Argument order is seen, list, payOptions, attribution. Reordering the descriptor
            // requires updating this call and the constructor together.
            return new ProductGroupResponse(seen, list, payOptions, attribution);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ProductGroupResponse productGroupResponse) {
            encoder.getClass();
            productGroupResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ProductGroupResponse.lazySerializers;
            CompositeEncoder output = composite;
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), productGroupResponse.list);
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), productGroupResponse.payOptions);
            // All three elements are always written, so a written response decodes back with the
            // full mask 7.
            output.encodeBooleanElement(serialDescriptor, 2, productGroupResponse.attribution);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because ProductGroupResponse takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any argument that is not a ProductGroupResponse fails
            // the cast.
            serialize(encoder, (ProductGroupResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
