/*
 * Holds one payment choice, made of an id, two integer codes and a title, and converts it to and
 * from kotlinx.serialization formats. The nested $serializer singleton declares four required
 * elements in the order id, payMethod, payPlatform, title. deserialize accepts them in any order,
 * ORs one bit per element into a mask and passes it to the constructor, which throws unless all
 * four bits are present. serialize writes the same four elements back in index order, so a value
 * written and read again produces the full mask 15.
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
import kotlinx.serialization.internal.IntSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PayOption {
    public static final Companion Companion = new Companion();
    public final long id;
    public final int payMethod;
    public final int payPlatform;
    public final String title;

    /**
     * Parameter order differs from field order: seen comes first, then payMethod, payPlatform, id
     * and title. seen maps id to 1, payMethod to 2, payPlatform to 4 and title to 8. Example:
     * input lacking title gives 7, and 7 & 15 is 7, not 15, so construction fails.
     */
    public PayOption(int seen, int payMethod, int payPlatform, long id, String title) {
        // All four required fields must have been decoded
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.payMethod = payMethod;
        this.payPlatform = payPlatform;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayOption)) {
            return false;
        }
        PayOption payOption = (PayOption) obj;
        // The primitive fields compare by value and title compares through Intrinsics.areEqual, so
        // two options holding the same four values are equal wherever they came from.
        return this.id == payOption.id && this.payMethod == payOption.payMethod && this.payPlatform == payOption.payPlatform && Intrinsics.areEqual(this.title, payOption.title);
    }

    @Override
    public final int hashCode() {
        // Folds id, then payMethod, then payPlatform through MessageBuilder.combineHash with 31,
        // and adds the title's hash last. title.hashCode() needs a non-null title, which
        // decodeStringElement supplies whenever bit 8 is set.
        return this.title.hashCode() + MessageBuilder.combineHash(this.payPlatform, MessageBuilder.combineHash(this.payMethod, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PayOption(id=" + this.id + ", payMethod=" + this.payMethod + ", payPlatform=" + this.payPlatform + ", title=" + this.title + ")";
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.PayOption", instance, 4);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("payMethod", false);
            pluginDescriptor.addElement("payPlatform", false);
            pluginDescriptor.addElement("title", false);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One IntSerializer instance serves both integer codes. Positions 0 to 3 must line up
            // with the descriptor's element order.
            return new KSerializer[]{LongSerializer.INSTANCE, intSerializer, intSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public final PayOption deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Locals start at zero or null. Those defaults never reach an instance, because the
            // constructor rejects any mask missing a bit.
            long id = 0;
            String str = null;
            boolean reading = true;
            int seen = 0;
            int payMethod = 0;
            int payPlatform = 0;
            while (reading) {
                // -1 ends the loop; elements may appear in any order in the input.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    payMethod = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    payPlatform = composite.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices beyond 3 are unknown elements and abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    str = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // Arguments follow the constructor's order, not the descriptor's, so reordering either
            // side requires changing this call as well.
            return new PayOption(seen, payMethod, payPlatform, id, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PayOption payOption) {
            encoder.getClass();
            payOption.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CompositeEncoder output = composite;
            output.encodeLongElement(serialDescriptor, 0, payOption.id);
            output.encodeIntElement(serialDescriptor, 1, payOption.payMethod);
            output.encodeIntElement(serialDescriptor, 2, payOption.payPlatform);
            // encodeStringElement expects a title, which instances built from decoded input always
            // have, since bit 8 is set only after a string was read.
            output.encodeStringElement(serialDescriptor, 3, payOption.title);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; any argument that is not a PayOption fails the cast.
            serialize(encoder, (PayOption) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
