/*
 * Carries a subscription receipt check made of two ints and a receipt String, all three required.
 * The nested $serializer maps them to element 0 payMethod, element 1 payPlatform and element 2
 * receiptData. deserialize collects the elements into locals and a seen bitmask, and the masked
 * constructor throws unless all three bits are set. serialize writes all three elements on every
 * call. equals, hashCode and toString also follow the payMethod, payPlatform, receiptData order
 * rather than the declaration order.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.MessageBuilder;

@Serializable
public final class SubscriptionCheckRequest {
    public static final Companion Companion = new Companion();
    public final String receiptData;
    public final int payPlatform;
    public final int payMethod;

    /**
     * Compares the two ints with != first and then receiptData with Intrinsics.areEqual, returning
     * false at the first mismatch; instanceof rejects null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionCheckRequest)) {
            return false;
        }
        SubscriptionCheckRequest request = (SubscriptionCheckRequest) obj;
        if (this.payMethod != request.payMethod) {
            return false;
        }
        if (this.payPlatform != request.payPlatform) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptData, request.receiptData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A polynomial with multiplier 31 in payMethod, payPlatform, receiptData order, where
        // Integer.hashCode returns the int itself. Example: payMethod 1 and payPlatform 2 give
        // (1*31 + 2)*31 = 1023, plus receiptData's hash. receiptData is not null-checked.
        return this.receiptData.hashCode() + ((Integer.hashCode(this.payPlatform) + (Integer.hashCode(this.payMethod) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionCheckRequest(payMethod=");
        sb.append(this.payMethod);
        sb.append(", payPlatform=");
        sb.append(this.payPlatform);
        sb.append(", receiptData=");
        return MessageBuilder.appendAndBuild(sb, this.receiptData, ")");
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are marked non-optional, matching the 0b111 mask in the
            // constructor, and the addElement order fixes the indices 0, 1, 2.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.SubscriptionCheckRequest", INSTANCE, 3);
            pluginDescriptor.addElement("payMethod", false);
            pluginDescriptor.addElement("payPlatform", false);
            pluginDescriptor.addElement("receiptData", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Holds the serializers in index order: two IntSerializer entries for payMethod and
            // payPlatform, then StringSerializer for receiptData.
            return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The locals start at 0, 0 and null, but the constructor throws unless all three bits in
         * seen are set, so these starting values never reach a built object.
         */
        @Override
        public final SubscriptionCheckRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            int payMethod = 0;
            int payPlatform = 0;
            String receiptData = null;
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    payMethod = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    payPlatform = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    receiptData = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index outside -1..2 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new SubscriptionCheckRequest(seen, payMethod, payPlatform, receiptData);
        }

        /**
         * Writes all three elements in index order with no shouldEncodeElementDefault checks,
         * since none of them is optional.
         */
        public final void serialize(Encoder encoder, SubscriptionCheckRequest request) {
            encoder.getClass();
            request.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CompositeEncoder structured = composite;
            structured.encodeIntElement(serialDescriptor, 0, request.payMethod);
            structured.encodeIntElement(serialDescriptor, 1, request.payPlatform);
            structured.encodeStringElement(serialDescriptor, 2, request.receiptData);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge that casts and delegates; a different type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubscriptionCheckRequest) obj);
        }
    }

    // All three fields are required, so every bit of the 0b111 mask must be set.
    public SubscriptionCheckRequest(int seen, int payMethod, int payPlatform, String receiptData) {
        // Example: input without receiptData gives seen = 3, and 3 & 7 = 3 is not 7, so control
        // falls through to the throw and nothing is assigned.
        if (7 == (seen & 7)) {
            this.payMethod = payMethod;
            this.payPlatform = payPlatform;
            this.receiptData = receiptData;
            return;
        }
        // Passes the seen mask, the required mask 7 and the descriptor so the library can name
        // each required element that was absent.
        PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
