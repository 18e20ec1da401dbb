/*
 * Holds one page of orders as a total count plus a list of OrderItem entries, and converts it to
 * and from any kotlinx.serialization format. The nested $serializer singleton describes two
 * required elements: count at index 0 and list at index 1. deserialize reads them in any order
 * into locals and records each one in a bit mask. It then hands that mask to the constructor,
 * which rejects the object if either bit is missing. The list serializer is built lazily from
 * OrderItem's serializer and shared through lazySerializers by childSerializers, deserialize and
 * serialize.
 */
package com.dranotix.player.data.remote.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
public final class OrderPageResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position: slot 0 is null because count uses IntSerializer directly, and
     * slot 1 wraps the list serializer. PUBLICATION mode may run the initializer more than once
     * when threads race, but every caller sees the single published result.
     */
    public static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(OrderItem.Companion.serializer()))};
    public final int count;
    public final List<OrderItem> list;

    /**
     * This is the only constructor. seen must carry bit value 1 for count and 2 for list, so code
     * building an instance by hand passes 3. Example: input with only count gives seen 1; 1 & 3 is
     * 1, not 3, so a missing-field exception names list.
     */
    public OrderPageResponse(List list, int seen, int count) {
        // Both required fields must have been decoded
        if (3 != (seen & 3)) {
            // The call reports which of the bits in 3 are absent from seen and throws, so the
            // fields below are never assigned for incomplete input.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderPageResponse)) {
            return false;
        }
        OrderPageResponse orderPageResponse = (OrderPageResponse) obj;
        return this.count == orderPageResponse.count && Intrinsics.areEqual(this.list, orderPageResponse.list);
    }

    @Override
    public final int hashCode() {
        // Example: count 2 and an empty list (hash 1) give 1 + 2 * 31 = 63. Objects that are equal
        // under equals hash alike, because both methods use only count and list.
        return this.list.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "OrderPageResponse(count=" + this.count + ", list=" + this.list + ")";
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.OrderPageResponse", instance, 2);
            pluginDescriptor.addElement("count", false);
            pluginDescriptor.addElement("list", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = OrderPageResponse.lazySerializers;
            // Element order must match the descriptor indices, since formats pair these
            // serializers with elements by position.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final OrderPageResponse deserialize(Decoder decoder) {
            // getClass() serves only as a null check: a null decoder throws NullPointerException
            // before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = OrderPageResponse.lazySerializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            int count = 0;
            while (reading) {
                // -1 means no more elements. The loop does not rely on input order, so list may
                // arrive before count.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    count = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed as the previous value. A repeated key sets
                    // the same bit again, so duplicates never change the mask.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Validation happens in the constructor after endStructure, so a missing element
            // surfaces only once the whole structure has been read.
            return new OrderPageResponse(list, seen, count);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OrderPageResponse orderPageResponse) {
            encoder.getClass();
            orderPageResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = OrderPageResponse.lazySerializers;
            int count = orderPageResponse.count;
            CompositeEncoder output = composite;
            output.encodeIntElement(serialDescriptor, 0, count);
            // Both elements are always written, so output that is decoded again always yields seen
            // 3.
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), orderPageResponse.list);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because OrderPageResponse takes no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any argument that is not an OrderPageResponse fails the
            // cast with ClassCastException.
            serialize(encoder, (OrderPageResponse) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
