/*
 * Carries a payment query made of one required string, outTradeNo, and three optional nullable
 * strings, together with the kotlinx.serialization serializer for it. Decoding reads elements by
 * index into local variables and records each index it sees as a bit in seenMask. It then hands
 * the values and the mask to the mask-checking constructor, which throws when bit 0 is absent and
 * sets to null any optional field whose bit is clear. Encoding always writes outTradeNo and writes
 * an optional field only when it is non-null or the format asks for defaults. Element indices 0 to
 * 3 must agree across the descriptor, childSerializers, deserialize, serialize and the mask bits.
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
import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class QueryPaymentRequest {

    /**
     * Exposes the serializer singleton, so callers can obtain it without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String outTradeNo;
    public final String receiptData;
    public final String transactionId;
    public final String originalTransactionId;

    /**
     * Holds no per-call state: every value it reads or writes lives in local variables, so the one
     * INSTANCE can be shared by all callers.
     */
    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow element indices. Slot 0 is a plain string serializer for the required
            // outTradeNo, and slots 1 to 3 wrap it with getNullable so those elements accept null.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public final QueryPaymentRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Bits 1, 2, 4 and 8 mark indices 0 to 3. For input holding only outTradeNo and
            // transactionId, the loop ends with seenMask = 1 | 4 = 5.
            int seenMask = 0;
            String outTradeNo = null;
            String receiptData = null;
            String transactionId = null;
            String originalTransactionId = null;
            while (reading) {
                // Keys may arrive in any order because the decoder supplies the index of each
                // element it meets.
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    outTradeNo = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The current local is passed as the previous value for the decoder to use, so
                    // the same call shape works whether or not the key was already seen.
                    receiptData = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, receiptData);
                    seenMask |= 2;
                } else if (index == 2) {
                    transactionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, transactionId);
                    seenMask |= 4;
                } else if (index != 3) {
                    // Any index outside 0..3 matches no field and throws.
                    throw new UnknownFieldException(index);
                } else {
                    originalTransactionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, originalTransactionId);
                    seenMask |= 8;
                }
            }
            // endStructure closes the structure opened by beginStructure, and it must run before
            // the object is built.
            beginStructure.endStructure(descriptor);
            // No required-field check happens here; the constructor compares seenMask against the
            // required bits and throws if any are missing.
            return new QueryPaymentRequest(seenMask, outTradeNo, receiptData, transactionId, originalTransactionId);
        }

        public final void serialize(Encoder encoder, QueryPaymentRequest queryPaymentRequest) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            CompositeEncoder elementEncoder = beginStructure;
            elementEncoder.encodeStringElement(descriptor, 0, queryPaymentRequest.outTradeNo);
            // A null optional field is left out unless shouldEncodeElementDefault reports that the
            // format wants defaults written. A decoder later restores the missing field as null.
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 1) || queryPaymentRequest.receiptData != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, queryPaymentRequest.receiptData);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 2) || queryPaymentRequest.transactionId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, queryPaymentRequest.transactionId);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 3) || queryPaymentRequest.originalTransactionId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, queryPaymentRequest.originalTransactionId);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one. A value of any other class
            // fails the cast with ClassCastException.
            serialize(encoder, (QueryPaymentRequest) value);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor is named with the fully qualified class name and holds four elements.
            // The boolean passed to addElement marks an element optional, so only outTradeNo is
            // required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.QueryPaymentRequest", serializer, 4);
            serialDescriptor.addElement("outTradeNo", false);
            serialDescriptor.addElement("receiptData", true);
            serialDescriptor.addElement("transactionId", true);
            serialDescriptor.addElement("originalTransactionId", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryPaymentRequest)) {
            return false;
        }
        QueryPaymentRequest queryPaymentRequest = (QueryPaymentRequest) other;
        // Compares all four fields with Intrinsics.areEqual, which treats two nulls as equal and
        // treats null against a non-null value as unequal.
        return Intrinsics.areEqual(this.outTradeNo, queryPaymentRequest.outTradeNo) && Intrinsics.areEqual(this.receiptData, queryPaymentRequest.receiptData) && Intrinsics.areEqual(this.transactionId, queryPaymentRequest.transactionId) && Intrinsics.areEqual(this.originalTransactionId, queryPaymentRequest.originalTransactionId);
    }

    @Override
    public final int hashCode() {
        // outTradeNo is hashed without a null check, so it is expected to be non-null. Each null
        // optional field adds 0 before the next multiply by 31.
        int hashCode = this.outTradeNo.hashCode() * 31;
        String receiptData = this.receiptData;
        int hashCode2 = (hashCode + (receiptData == null ? 0 : receiptData.hashCode())) * 31;
        String transactionId = this.transactionId;
        int hashCode3 = (hashCode2 + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String originalTransactionId = this.originalTransactionId;
        return hashCode3 + (originalTransactionId != null ? originalTransactionId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilders.builderOf("QueryPaymentRequest(outTradeNo=", this.outTradeNo, ", receiptData=", this.receiptData, ", transactionId=").append(this.transactionId)
                .append(", originalTransactionId=").append(this.originalTransactionId).append(")").toString();
    }

    // Bit n of seenMask is set when element n was present in the decoded input.
    public QueryPaymentRequest(int seenMask, String outTradeNo, String receiptData, String transactionId, String originalTransactionId) {
        // throwMissingFieldException checks seenMask against the required mask 1 and throws,
        // naming the missing field. The throw null after it only ends this path for the compiler,
        // which cannot see that the call never returns.
        if ((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outTradeNo = outTradeNo;
        if ((seenMask & 2) == 0) {
            // With bit 2 clear, the receiptData argument is ignored and the field takes its
            // declared default of null.
            this.receiptData = null;
        } else {
            this.receiptData = receiptData;
        }
        if ((seenMask & 4) == 0) {
            this.transactionId = null;
        } else {
            this.transactionId = transactionId;
        }
        if ((seenMask & 8) == 0) {
            this.originalTransactionId = null;
        } else {
            this.originalTransactionId = originalTransactionId;
        }
    }

    /**
     * Builds a request in code with only outTradeNo set. The three optional fields start null, so
     * serialize omits them unless defaults are encoded.
     */
    public QueryPaymentRequest(String outTradeNo) {
        this.outTradeNo = outTradeNo;
        this.receiptData = null;
        this.transactionId = null;
        this.originalTransactionId = null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
