/*
 * Holds the reply to an order submission as 17 public final fields and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Only outTradeNo is required; the
 * other 15 Strings and one Boolean may be absent or null. When decoding, $serializer.deserialize
 * reads elements into locals and records each one in a bitmask. It then calls the masked
 * constructor, which sets every absent field to null and throws if outTradeNo is missing.
 * serialize always writes outTradeNo and writes each other field when it is non-null or the
 * encoder asks for defaults. equals, hashCode and toString walk all 17 fields in the same index
 * order the descriptor uses.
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
import kotlinx.serialization.internal.BooleanSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.MessageBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class's only constructor is the masked one near the end, so every instance is built by
 * passing its bitmask check.
 */
@Serializable
public final class SubmitOrderResponse {
    /**
     * Static entry point: callers get the $serializer singleton through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String alipayH5Url;
    public final String alipayOrderString;
    public final String alipayQrcodeHtml;
    public final String appAccountToken;
    public final String appleGoodsId;
    public final String aliPaySubmitHtml;
    public final String byteAuthorization;
    public final String data;
    public final String orderId;
    public final String orderToken;
    /**
     * Element 0 and the only required field: decoding reads it with the non-null
     * decodeStringElement, and hashCode calls outTradeNo.hashCode() with no null check.
     */
    public final String outTradeNo;
    public final String payType;
    /**
     * The one non-String field, decoded at index 3 by a nullable BooleanSerializer; it is null
     * both when the input omits it and when the input sends null.
     */
    public final Boolean queryStatus;
    public final String wechatPayH5Url;
    public final String wechatPayPrepayJson;
    public final String wechatPayQrcodeUrl;
    public final String wechatPayRedirectUrl;

    /**
     * Compares the fields in descriptor index order and returns false at the first difference;
     * Intrinsics.areEqual counts two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(obj instanceof SubmitOrderResponse)) {
            return false;
        }
        SubmitOrderResponse response = (SubmitOrderResponse) obj;
        if (!Intrinsics.areEqual(this.outTradeNo, response.outTradeNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payType, response.payType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appleGoodsId, response.appleGoodsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryStatus, response.queryStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appAccountToken, response.appAccountToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wechatPayQrcodeUrl, response.wechatPayQrcodeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wechatPayRedirectUrl, response.wechatPayRedirectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wechatPayPrepayJson, response.wechatPayPrepayJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wechatPayH5Url, response.wechatPayH5Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alipayQrcodeHtml, response.alipayQrcodeHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aliPaySubmitHtml, response.aliPaySubmitHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alipayOrderString, response.alipayOrderString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alipayH5Url, response.alipayH5Url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.byteAuthorization, response.byteAuthorization)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, response.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderToken, response.orderToken)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in descriptor order into a multiply-by-31 polynomial in wrapping int
     * arithmetic, and a null field adds 0. Example: if only outTradeNo is set, with hash h, every
     * later step adds 0, so the result is h*31^16 wrapped to int.
     */
    @Override
    public final int hashCode() {
        // payTypeHash and lastHash hold single field hashes, while hash is reused for each middle
        // field and then, from the orderId step on, for the running total.
        int lastHash;
        int payTypeHash;
        // There is no null guard here because outTradeNo is the required, non-nullable element; a
        // null value would throw NullPointerException.
        int hash = this.outTradeNo.hashCode() * 31;
        String payType = this.payType;
        if (payType == null) {
            payTypeHash = 0;
        } else {
            payTypeHash = payType.hashCode();
        }
        // Each step is (running + fieldHash) * 31. The result is then carried into the next field.
        int result = (hash + payTypeHash) * 31;
        String appleGoodsId = this.appleGoodsId;
        if (appleGoodsId == null) {
            hash = 0;
        } else {
            hash = appleGoodsId.hashCode();
        }
        result = (result + hash) * 31;
        Boolean queryStatus = this.queryStatus;
        if (queryStatus == null) {
            hash = 0;
        } else {
            hash = queryStatus.hashCode();
        }
        result = (result + hash) * 31;
        String appAccountToken = this.appAccountToken;
        if (appAccountToken == null) {
            hash = 0;
        } else {
            hash = appAccountToken.hashCode();
        }
        result = (result + hash) * 31;
        String wechatPayQrcodeUrl = this.wechatPayQrcodeUrl;
        if (wechatPayQrcodeUrl == null) {
            hash = 0;
        } else {
            hash = wechatPayQrcodeUrl.hashCode();
        }
        result = (result + hash) * 31;
        String wechatPayRedirectUrl = this.wechatPayRedirectUrl;
        if (wechatPayRedirectUrl == null) {
            hash = 0;
        } else {
            hash = wechatPayRedirectUrl.hashCode();
        }
        result = (result + hash) * 31;
        String wechatPayPrepayJson = this.wechatPayPrepayJson;
        if (wechatPayPrepayJson == null) {
            hash = 0;
        } else {
            hash = wechatPayPrepayJson.hashCode();
        }
        result = (result + hash) * 31;
        String wechatPayH5Url = this.wechatPayH5Url;
        if (wechatPayH5Url == null) {
            hash = 0;
        } else {
            hash = wechatPayH5Url.hashCode();
        }
        result = (result + hash) * 31;
        String alipayQrcodeHtml = this.alipayQrcodeHtml;
        if (alipayQrcodeHtml == null) {
            hash = 0;
        } else {
            hash = alipayQrcodeHtml.hashCode();
        }
        result = (result + hash) * 31;
        String aliPaySubmitHtml = this.aliPaySubmitHtml;
        if (aliPaySubmitHtml == null) {
            hash = 0;
        } else {
            hash = aliPaySubmitHtml.hashCode();
        }
        result = (result + hash) * 31;
        String alipayOrderString = this.alipayOrderString;
        if (alipayOrderString == null) {
            hash = 0;
        } else {
            hash = alipayOrderString.hashCode();
        }
        result = (result + hash) * 31;
        String alipayH5Url = this.alipayH5Url;
        if (alipayH5Url == null) {
            hash = 0;
        } else {
            hash = alipayH5Url.hashCode();
        }
        result = (result + hash) * 31;
        String data = this.data;
        if (data == null) {
            hash = 0;
        } else {
            hash = data.hashCode();
        }
        result = (result + hash) * 31;
        String byteAuthorization = this.byteAuthorization;
        if (byteAuthorization == null) {
            hash = 0;
        } else {
            hash = byteAuthorization.hashCode();
        }
        result = (result + hash) * 31;
        String orderId = this.orderId;
        if (orderId == null) {
            hash = 0;
        } else {
            hash = orderId.hashCode();
        }
        // hash now holds the running total, so orderToken's hash has to go into lastHash for the
        // final sum.
        hash = (result + hash) * 31;
        String orderToken = this.orderToken;
        if (orderToken == null) {
            lastHash = 0;
        } else {
            lastHash = orderToken.hashCode();
        }
        return hash + lastHash;
    }

    /**
     * Lists every field as name=value in descriptor order. StringBuilder.append prints a null
     * String or Boolean as "null", so absent fields still show up.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmitOrderResponse(outTradeNo=");
        sb.append(this.outTradeNo);
        sb.append(", payType=");
        sb.append(this.payType);
        sb.append(", appleGoodsId=");
        sb.append(this.appleGoodsId);
        sb.append(", queryStatus=");
        sb.append(this.queryStatus);
        sb.append(", appAccountToken=");
        sb.append(this.appAccountToken);
        sb.append(", wechatPayQrcodeUrl=");
        sb.append(this.wechatPayQrcodeUrl);
        sb.append(", wechatPayRedirectUrl=");
        sb.append(this.wechatPayRedirectUrl);
        sb.append(", wechatPayPrepayJson=");
        sb.append(this.wechatPayPrepayJson);
        sb.append(", wechatPayH5Url=");
        sb.append(this.wechatPayH5Url);
        sb.append(", alipayQrcodeHtml=");
        sb.append(this.alipayQrcodeHtml);
        sb.append(", aliPaySubmitHtml=");
        sb.append(this.aliPaySubmitHtml);
        sb.append(", alipayOrderString=");
        sb.append(this.alipayOrderString);
        sb.append(", alipayH5Url=");
        sb.append(this.alipayH5Url);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", byteAuthorization=");
        sb.append(this.byteAuthorization);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", orderToken=");
        // orderToken and the closing parenthesis go to MessageBuilder.appendAndBuild, and its
        // return value is the result.
        return MessageBuilder.appendAndBuild(sb, this.orderToken, ")");
    }

    /**
     * A stateless singleton. The same index n names one field everywhere: in the descriptor, in
     * childSerializers, in the deserialize switch, in the seen bit 1<<n and in serialize. Changing
     * one of these without the others breaks the mapping.
     */
    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        /**
         * Built once in the static block and shared by every call. The constructor also reaches it
         * through INSTANCE.getDescriptor() when reporting a missing field.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 17. The
            // order of the addElement calls below sets each element's index.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.SubmitOrderResponse", INSTANCE, 17);
            // false marks outTradeNo as not optional. It is the only element marked this way,
            // which matches the required mask 1 in the constructor.
            pluginDescriptor.addElement("outTradeNo", false);
            // true marks this element and every later one as optional, so a format may leave them
            // out and the constructor stores null.
            pluginDescriptor.addElement("payType", true);
            pluginDescriptor.addElement("appleGoodsId", true);
            pluginDescriptor.addElement("queryStatus", true);
            pluginDescriptor.addElement("appAccountToken", true);
            pluginDescriptor.addElement("wechatPayQrcodeUrl", true);
            pluginDescriptor.addElement("wechatPayRedirectUrl", true);
            pluginDescriptor.addElement("wechatPayPrepayJson", true);
            pluginDescriptor.addElement("wechatPayH5Url", true);
            pluginDescriptor.addElement("alipayQrcodeHtml", true);
            pluginDescriptor.addElement("aliPaySubmitHtml", true);
            pluginDescriptor.addElement("alipayOrderString", true);
            pluginDescriptor.addElement("alipayH5Url", true);
            pluginDescriptor.addElement("data", true);
            pluginDescriptor.addElement("byteAuthorization", true);
            pluginDescriptor.addElement("orderId", true);
            pluginDescriptor.addElement("orderToken", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Holds one serializer per element in index order: a plain StringSerializer for
            // outTradeNo, then nullable wrappers for indices 1 to 16, with BooleanSerializer at
            // index 3.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Takes elements in whatever order the decoder reports them, stores each in a local and
         * ORs 1<<index into seen, and stops when the decoder returns -1. Example: input carrying
         * only outTradeNo and orderId gives seen = 1 | 32768 = 32769.
         */
        @Override
        public final SubmitOrderResponse deserialize(Decoder decoder) {
            // Dereferencing decoder makes a null argument fail with NullPointerException before
            // any reading starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object. Every element read must happen before the matching
            // endStructure after the loop.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String outTradeNo = null;
            String payType = null;
            String appleGoodsId = null;
            String appAccountToken = null;
            String wechatPayQrcodeUrl = null;
            // This bitmask starts empty. Each case sets its own bit, and the constructor later
            // decides presence from these bits alone.
            int seen = 0;
            String wechatPayRedirectUrl = null;
            String wechatPayPrepayJson = null;
            String wechatPayH5Url = null;
            String alipayQrcodeHtml = null;
            String aliPaySubmitHtml = null;
            String alipayOrderString = null;
            String alipayH5Url = null;
            String data = null;
            String byteAuthorization = null;
            String orderId = null;
            String orderToken = null;
            Boolean queryStatus = null;
            // This int flag is cleared only by the -1 case. Otherwise the loop ends only when a
            // decode call or the default case throws.
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        running = 0;
                        break;
                    case 0:
                        // Reads outTradeNo as a non-null String, so an explicit null for this
                        // element does not decode into a null field.
                        outTradeNo = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current local goes in as the previous value and is replaced by the
                        // result, so a repeated key ends with its last decoded value. Indices 2 to
                        // 16 follow the same pattern.
                        payType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, payType);
                        seen |= 2;
                        break;
                    case 2:
                        appleGoodsId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, appleGoodsId);
                        seen |= 4;
                        break;
                    case 3:
                        // Index 3 is the only element that uses BooleanSerializer instead of
                        // StringSerializer.
                        queryStatus = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, queryStatus);
                        seen |= 8;
                        break;
                    case 4:
                        appAccountToken = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, appAccountToken);
                        seen |= 16;
                        break;
                    case 5:
                        wechatPayQrcodeUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, wechatPayQrcodeUrl);
                        seen |= 32;
                        break;
                    case 6:
                        wechatPayRedirectUrl = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, wechatPayRedirectUrl);
                        seen |= 64;
                        break;
                    case 7:
                        wechatPayPrepayJson = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, wechatPayPrepayJson);
                        seen |= 128;
                        break;
                    case 8:
                        wechatPayH5Url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, wechatPayH5Url);
                        seen |= 256;
                        break;
                    case 9:
                        alipayQrcodeHtml = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, alipayQrcodeHtml);
                        seen |= 512;
                        break;
                    case 10:
                        aliPaySubmitHtml = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, aliPaySubmitHtml);
                        seen |= 1024;
                        break;
                    case 11:
                        alipayOrderString = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, alipayOrderString);
                        seen |= 2048;
                        break;
                    case 12:
                        alipayH5Url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, alipayH5Url);
                        seen |= 4096;
                        break;
                    case 13:
                        data = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, data);
                        seen |= 8192;
                        break;
                    case 14:
                        byteAuthorization = (String) composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, byteAuthorization);
                        seen |= 16384;
                        break;
                    case 15:
                        orderId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, orderId);
                        seen |= 32768;
                        break;
                    case 16:
                        orderToken = (String) composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, orderToken);
                        seen |= 65536;
                        break;
                    default:
                        // Any index outside -1..16 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure, after the loop has consumed every
            // element.
            composite.endStructure(serialDescriptor);
            // Hands over the raw locals and the mask. A missing outTradeNo is rejected inside the
            // constructor, not here.
            return new SubmitOrderResponse(seen, outTradeNo, payType, appleGoodsId, queryStatus, appAccountToken, wechatPayQrcodeUrl, wechatPayRedirectUrl, wechatPayPrepayJson, wechatPayH5Url, alipayQrcodeHtml, aliPaySubmitHtml, alipayOrderString, alipayH5Url, data, byteAuthorization, orderId, orderToken);
        }

        /**
         * Writes elements in index order 0 to 16 between one beginStructure and one endStructure.
         */
        public final void serialize(Encoder encoder, SubmitOrderResponse response) {
            encoder.getClass();
            // Like decoder above, a null response fails here with NullPointerException before
            // anything is written.
            response.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CompositeEncoder structured = composite;
            // outTradeNo is always written, with no default check, because it is not optional.
            structured.encodeStringElement(serialDescriptor, 0, response.outTradeNo);
            // Optional fields are written when non-null or when the format asks for defaults.
            if (structured.shouldEncodeElementDefault(serialDescriptor, 1) || response.payType != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.payType);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 2) || response.appleGoodsId != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.appleGoodsId);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 3) || response.queryStatus != null) {
                // queryStatus is the only element written with BooleanSerializer, the same
                // serializer used to read it.
                structured.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, response.queryStatus);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 4) || response.appAccountToken != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, response.appAccountToken);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 5) || response.wechatPayQrcodeUrl != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, response.wechatPayQrcodeUrl);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 6) || response.wechatPayRedirectUrl != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, response.wechatPayRedirectUrl);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 7) || response.wechatPayPrepayJson != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, response.wechatPayPrepayJson);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 8) || response.wechatPayH5Url != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, response.wechatPayH5Url);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 9) || response.alipayQrcodeHtml != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, response.alipayQrcodeHtml);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 10) || response.aliPaySubmitHtml != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, response.aliPaySubmitHtml);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 11) || response.alipayOrderString != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, response.alipayOrderString);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 12) || response.alipayH5Url != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, response.alipayH5Url);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 13) || response.data != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, response.data);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 14) || response.byteAuthorization != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, response.byteAuthorization);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 15) || response.orderId != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, response.orderId);
            }
            if (structured.shouldEncodeElementDefault(serialDescriptor, 16) || response.orderToken != null) {
                structured.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, response.orderToken);
            }
            // Closes the structure only after all 17 conditional writes.
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge from the interface. It casts and delegates, so an object of another type
         * throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubmitOrderResponse) obj);
        }
    }

    // Bit n of seen is set when the field with index n was present in the input.
    public SubmitOrderResponse(int seen, String outTradeNo, String payType, String appleGoodsId, Boolean queryStatus, String appAccountToken, String wechatPayQrcodeUrl, String wechatPayRedirectUrl, String wechatPayPrepayJson, String wechatPayH5Url, String alipayQrcodeHtml, String aliPaySubmitHtml, String alipayOrderString, String alipayH5Url, String data, String byteAuthorization, String orderId, String orderToken) {
        // Checks bit 0 first, and if outTradeNo is missing nothing is assigned. Otherwise each
        // optional field takes its argument only when its bit is set and null when it is not, so
        // an argument passed with a clear bit is dropped. Example: seen = 3 keeps outTradeNo and
        // payType and sets the other 15 to null.
        if (1 == (seen & 1)) {
            this.outTradeNo = outTradeNo;
            if ((seen & 2) == 0) {
                this.payType = null;
            } else {
                this.payType = payType;
            }
            if ((seen & 4) == 0) {
                this.appleGoodsId = null;
            } else {
                this.appleGoodsId = appleGoodsId;
            }
            if ((seen & 8) == 0) {
                this.queryStatus = null;
            } else {
                this.queryStatus = queryStatus;
            }
            if ((seen & 16) == 0) {
                this.appAccountToken = null;
            } else {
                this.appAccountToken = appAccountToken;
            }
            if ((seen & 32) == 0) {
                this.wechatPayQrcodeUrl = null;
            } else {
                this.wechatPayQrcodeUrl = wechatPayQrcodeUrl;
            }
            if ((seen & 64) == 0) {
                this.wechatPayRedirectUrl = null;
            } else {
                this.wechatPayRedirectUrl = wechatPayRedirectUrl;
            }
            if ((seen & 128) == 0) {
                this.wechatPayPrepayJson = null;
            } else {
                this.wechatPayPrepayJson = wechatPayPrepayJson;
            }
            if ((seen & 256) == 0) {
                this.wechatPayH5Url = null;
            } else {
                this.wechatPayH5Url = wechatPayH5Url;
            }
            if ((seen & 512) == 0) {
                this.alipayQrcodeHtml = null;
            } else {
                this.alipayQrcodeHtml = alipayQrcodeHtml;
            }
            if ((seen & 1024) == 0) {
                this.aliPaySubmitHtml = null;
            } else {
                this.aliPaySubmitHtml = aliPaySubmitHtml;
            }
            if ((seen & 2048) == 0) {
                this.alipayOrderString = null;
            } else {
                this.alipayOrderString = alipayOrderString;
            }
            if ((seen & 4096) == 0) {
                this.alipayH5Url = null;
            } else {
                this.alipayH5Url = alipayH5Url;
            }
            if ((seen & 8192) == 0) {
                this.data = null;
            } else {
                this.data = data;
            }
            if ((seen & 16384) == 0) {
                this.byteAuthorization = null;
            } else {
                this.byteAuthorization = byteAuthorization;
            }
            if ((32768 & seen) == 0) {
                this.orderId = null;
            } else {
                this.orderId = orderId;
            }
            if ((seen & 65536) == 0) {
                this.orderToken = null;
            } else {
                this.orderToken = orderToken;
            }
            // Returning here means the constructor reaches the missing-field throw only when bit 0
            // is clear.
            return;
        }
        // Receives the seen mask, the required mask 1 and the descriptor, so the library can
        // report which required element, outTradeNo, was absent.
        PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * serializer() returns the same $serializer.INSTANCE on every call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
