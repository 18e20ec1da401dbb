/*
 * Describes an order submission made of three required numbers (itemId, payPlatform and payMethod)
 * and seven optional nullable values, one of them a list of AppleSubscriptionGroupItem. It also
 * supplies the kotlinx.serialization serializer for that shape. Field declaration order differs
 * from element order. The element indices come from the addElement calls in the serializer's
 * static block, running from 0 for itemId to 9 for appleSubscriptionGroupItems, and they must
 * match childSerializers, the deserialize switch, serialize and the seenMask bits. Decoding
 * gathers values per index and passes the mask to a constructor that requires bits 0, 2 and 3 and
 * sets every optional field whose bit is clear to null. The list serializer is built lazily in
 * slot 9 of the static fieldSerializers array, and childSerializers, deserialize and serialize all
 * read that slot.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SubmitOrderRequest {

    public final String appAccountToken;
    public final String appleGoodsId;
    public final List<AppleSubscriptionGroupItem> appleSubscriptionGroupItems;
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed by element number. Only slot 9, the list of items, holds a lazily built
     * serializer; the other slots are null. PUBLICATION mode lets concurrent first readers each
     * run the initializer, but every reader then sees the first value stored.
     */
    public static final Lazy[] fieldSerializers = {null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(AppleSubscriptionGroupItem.Companion.serializer()))};
    /**
     * Boxed so that null can mean absent. The three-argument constructor sets it to TRUE instead.
     */
    public final Boolean needReportEvent;
    public final String originalTransactionId;
    public final int payMethod;
    public final int payPlatform;
    public final String returnUrl;
    /**
     * itemCount is a boxed Integer so that it can be null. itemId is a primitive long and is
     * required.
     */
    public final Integer itemCount;
    public final long itemId;

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading slot 9 through getValue below builds the list serializer on the first call.
            Lazy[] fieldSerializers = SubmitOrderRequest.fieldSerializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer[] kSerializerArr = new KSerializer[10];
            kSerializerArr[0] = LongSerializer.INSTANCE;
            // Slot 1 is a nullable int for itemCount. Slots 2 and 3 are plain ints because
            // payPlatform and payMethod cannot be null.
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(intSerializer);
            kSerializerArr[2] = intSerializer;
            kSerializerArr[3] = intSerializer;
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            kSerializerArr[8] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            // The list serializer is wrapped with getNullable because the field may be null.
            kSerializerArr[9] = BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[9].getValue());
            return kSerializerArr;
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
        public final SubmitOrderRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = SubmitOrderRequest.fieldSerializers;
            boolean reading = true;
            // The primitive locals start at 0 only as placeholders. Whether a value was actually
            // read is tracked by seenMask.
            long itemId = 0L;
            List appleSubscriptionGroupItems = null;
            Boolean needReportEvent = null;
            String appAccountToken = null;
            String appleGoodsId = null;
            String originalTransactionId = null;
            String returnUrl = null;
            Integer itemCount = null;
            int payPlatform = 0;
            int payMethod = 0;
            // Element n sets bit 1 << n. For example, input with itemId, payPlatform, payMethod
            // and returnUrl ends with 1 + 4 + 8 + 16 = 29.
            int seenMask = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        itemId = beginStructure.decodeLongElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previous value for the decoder to
                        // use, and the same pattern applies to every nullable case below.
                        itemCount = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, itemCount);
                        seenMask |= 2;
                        break;
                    case 2:
                        payPlatform = beginStructure.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        payMethod = beginStructure.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        returnUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, returnUrl);
                        seenMask |= 16;
                        break;
                    case 5:
                        originalTransactionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, originalTransactionId);
                        seenMask |= 32;
                        break;
                    case 6:
                        appleGoodsId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, appleGoodsId);
                        seenMask |= 64;
                        break;
                    case 7:
                        appAccountToken = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, appAccountToken);
                        seenMask |= 128;
                        break;
                    case 8:
                        needReportEvent = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, needReportEvent);
                        seenMask |= 256;
                        break;
                    case 9:
                        // Decodes the list with the lazily built ArrayListSerializer of
                        // AppleSubscriptionGroupItem and casts it to a raw List.
                        appleSubscriptionGroupItems = (List) beginStructure.decodeNullableSerializableElement(descriptor, 9, (KSerializer) fieldSerializers[9].getValue(), appleSubscriptionGroupItems);
                        seenMask |= 512;
                        break;
                    default:
                        // Any index above 9 matches no field and throws.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(descriptor);
            // Arguments follow element index order (itemId, itemCount, payPlatform, payMethod and
            // so on), not field declaration order.
            return new SubmitOrderRequest(seenMask, itemId, itemCount, payPlatform, payMethod, returnUrl, originalTransactionId, appleGoodsId, appAccountToken, needReportEvent, appleSubscriptionGroupItems);
        }

        public final void serialize(Encoder encoder, SubmitOrderRequest value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = SubmitOrderRequest.fieldSerializers;
            // Copies the fields into locals before any element is written.
            long itemId = value.itemId;
            List appleSubscriptionGroupItems = value.appleSubscriptionGroupItems;
            Boolean needReportEvent = value.needReportEvent;
            String appAccountToken = value.appAccountToken;
            String appleGoodsId = value.appleGoodsId;
            String originalTransactionId = value.originalTransactionId;
            String returnUrl = value.returnUrl;
            Integer itemCount = value.itemCount;
            CompositeEncoder elementEncoder = beginStructure;
            // itemId, payPlatform and payMethod are written unconditionally. Each optional element
            // is written only when it is non-null or shouldEncodeElementDefault returns true.
            elementEncoder.encodeLongElement(descriptor, 0, itemId);
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 1) || itemCount != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, itemCount);
            }
            elementEncoder.encodeIntElement(descriptor, 2, value.payPlatform);
            elementEncoder.encodeIntElement(descriptor, 3, value.payMethod);
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 4) || returnUrl != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, returnUrl);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 5) || originalTransactionId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, originalTransactionId);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 6) || appleGoodsId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, appleGoodsId);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 7) || appAccountToken != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, appAccountToken);
            }
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 8) || needReportEvent != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, needReportEvent);
            }
            // A null list is omitted, but an empty list is non-null and is therefore written.
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 9) || appleSubscriptionGroupItems != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 9, (KSerializer) fieldSerializers[9].getValue(), appleSubscriptionGroupItems);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SubmitOrderRequest) value);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Ten elements are declared. The false flags on indices 0, 2 and 3 make those
            // required, and all others are optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.SubmitOrderRequest", serializer, 10);
            serialDescriptor.addElement("itemId", false);
            serialDescriptor.addElement("itemCount", true);
            serialDescriptor.addElement("payPlatform", false);
            serialDescriptor.addElement("payMethod", false);
            serialDescriptor.addElement("returnUrl", true);
            serialDescriptor.addElement("originalTransactionId", true);
            serialDescriptor.addElement("appleGoodsId", true);
            serialDescriptor.addElement("appAccountToken", true);
            serialDescriptor.addElement("needReportEvent", true);
            serialDescriptor.addElement("appleSubscriptionGroupItems", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitOrderRequest)) {
            return false;
        }
        SubmitOrderRequest submitOrderRequest = (SubmitOrderRequest) other;
        // Primitive fields compare with ==, and the rest use Intrinsics.areEqual. The list
        // comparison goes through List.equals, which matches elements in order.
        return this.itemId == submitOrderRequest.itemId && Intrinsics.areEqual(this.itemCount, submitOrderRequest.itemCount) && this.payPlatform == submitOrderRequest.payPlatform && this.payMethod == submitOrderRequest.payMethod && Intrinsics.areEqual(this.returnUrl, submitOrderRequest.returnUrl) && Intrinsics.areEqual(this.originalTransactionId, submitOrderRequest.originalTransactionId) && Intrinsics.areEqual(this.appleGoodsId, submitOrderRequest.appleGoodsId) && Intrinsics.areEqual(this.appAccountToken, submitOrderRequest.appAccountToken) && Intrinsics.areEqual(this.needReportEvent, submitOrderRequest.needReportEvent) && Intrinsics.areEqual(this.appleSubscriptionGroupItems, submitOrderRequest.appleSubscriptionGroupItems);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit itemId into an int by combining its high and low halves.
        // Each later field joins after a multiply by 31, and a null field adds 0.
        int hashCodeLong = Long.hashCode(this.itemId) * 31;
        Integer itemCount = this.itemCount;
        int hashCode = (hashCodeLong + (itemCount == null ? 0 : itemCount.hashCode())) * 31;
        int withPlatform = HashUtils.combine(this.payPlatform, hashCode, 31);
        int withMethod = HashUtils.combine(this.payMethod, withPlatform, 31);
        String returnUrl = this.returnUrl;
        int hashCode2 = (withMethod + (returnUrl == null ? 0 : returnUrl.hashCode())) * 31;
        String originalTransactionId = this.originalTransactionId;
        int hashCode3 = (hashCode2 + (originalTransactionId == null ? 0 : originalTransactionId.hashCode())) * 31;
        String appleGoodsId = this.appleGoodsId;
        int hashCode4 = (hashCode3 + (appleGoodsId == null ? 0 : appleGoodsId.hashCode())) * 31;
        String appAccountToken = this.appAccountToken;
        int hashCode5 = (hashCode4 + (appAccountToken == null ? 0 : appAccountToken.hashCode())) * 31;
        Boolean needReportEvent = this.needReportEvent;
        int hashCode6 = (hashCode5 + (needReportEvent == null ? 0 : needReportEvent.hashCode())) * 31;
        List appleSubscriptionGroupItems = this.appleSubscriptionGroupItems;
        // The list contributes List.hashCode, which depends on every element in order.
        return hashCode6 + (appleSubscriptionGroupItems != null ? appleSubscriptionGroupItems.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SubmitOrderRequest(itemId=");
        stringBuilder.append(this.itemId);
        stringBuilder.append(", itemCount=");
        stringBuilder.append(this.itemCount);
        stringBuilder.append(", payPlatform=");
        stringBuilder.append(this.payPlatform);
        stringBuilder.append(", payMethod=");
        stringBuilder.append(this.payMethod);
        StringBuilders.appendPairs(stringBuilder, ", returnUrl=", this.returnUrl, ", originalTransactionId=", this.originalTransactionId);
        StringBuilders.appendPairs(stringBuilder, ", appleGoodsId=", this.appleGoodsId, ", appAccountToken=", this.appAccountToken);
        stringBuilder.append(", needReportEvent=");
        stringBuilder.append(this.needReportEvent);
        stringBuilder.append(", appleSubscriptionGroupItems=");
        stringBuilder.append(this.appleSubscriptionGroupItems);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Bit n of seenMask is set when element n was present in the decoded input; elements 0, 2 and 3 are required.
    public SubmitOrderRequest(int seenMask, long itemId, Integer itemCount, int payPlatform, int payMethod, String returnUrl, String originalTransactionId, String appleGoodsId, String appAccountToken, Boolean needReportEvent, List appleSubscriptionGroupItems) {
        // 13 is 1 | 4 | 8, the bits for itemId, payPlatform and payMethod. A mask of 29 gives 29 &
        // 13 = 13 and passes. A mask of 5 gives 5 & 13 = 5 and fails because bit 8 (payMethod) is
        // missing.
        if ((seenMask & 13) == 13) {
            this.itemId = itemId;
            // For each optional field, a clear bit makes the field null whatever argument was
            // passed.
            if ((seenMask & 2) == 0) {
                this.itemCount = null;
            } else {
                this.itemCount = itemCount;
            }
            this.payPlatform = payPlatform;
            this.payMethod = payMethod;
            if ((seenMask & 16) == 0) {
                this.returnUrl = null;
            } else {
                this.returnUrl = returnUrl;
            }
            if ((seenMask & 32) == 0) {
                this.originalTransactionId = null;
            } else {
                this.originalTransactionId = originalTransactionId;
            }
            if ((seenMask & 64) == 0) {
                this.appleGoodsId = null;
            } else {
                this.appleGoodsId = appleGoodsId;
            }
            if ((seenMask & 128) == 0) {
                this.appAccountToken = null;
            } else {
                this.appAccountToken = appAccountToken;
            }
            if ((seenMask & 256) == 0) {
                this.needReportEvent = null;
            } else {
                this.needReportEvent = needReportEvent;
            }
            if ((seenMask & 512) == 0) {
                this.appleSubscriptionGroupItems = null;
                // Both branches return once every final field is assigned, so the code below runs
                // only when the required-bit check fails.
                return;
            } else {
                this.appleSubscriptionGroupItems = appleSubscriptionGroupItems;
                return;
            }
        }
        // Throws a MissingFieldException naming whichever of bits 1, 4 and 8 are absent. The throw
        // null only ends the path for the compiler.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 13, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Arguments arrive as payPlatform, payMethod, itemId, an order unlike the element order.
     * needReportEvent is set to TRUE, so serialize always writes it, while a decoded request
     * without that key holds null. Two such requests with otherwise equal fields are therefore not
     * equal.
     */
    public SubmitOrderRequest(int payPlatform, int payMethod, long itemId) {
        Boolean needReportEvent = Boolean.TRUE;
        this.itemId = itemId;
        this.itemCount = null;
        this.payPlatform = payPlatform;
        this.payMethod = payMethod;
        this.returnUrl = null;
        this.originalTransactionId = null;
        this.appleGoodsId = null;
        this.appAccountToken = null;
        this.needReportEvent = needReportEvent;
        this.appleSubscriptionGroupItems = null;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
