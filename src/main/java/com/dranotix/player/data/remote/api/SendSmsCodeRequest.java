/*
 * Carries a request made of a required phone string and an optional nullable smsTemplateId,
 * together with the kotlinx.serialization serializer that encodes and decodes it. Decoding
 * collects values by element index, marks each one in seenMask, and passes both to the
 * mask-checking constructor. That constructor throws if phone was not seen and sets smsTemplateId
 * to null when its bit is clear. Encoding always writes phone, and writes smsTemplateId only when
 * it is non-null or the format encodes defaults. The only constructor takes the mask, so code that
 * builds a request directly must pass the bits for the fields it sets, for example 3 for both.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * 手机验证码请求数据类
 */
@Serializable
public final class SendSmsCodeRequest {

    /**
     * Exposes the serializer singleton, so callers can obtain it without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String phone;
    public final String smsTemplateId;

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is a plain string serializer for phone, and index 1 is a nullable string
            // serializer for smsTemplateId.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public final SendSmsCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            String phone = null;
            String smsTemplateId = null;
            // Bit 1 marks phone and bit 2 marks smsTemplateId. Input with only a phone key ends
            // with seenMask = 1.
            int seenMask = 0;
            while (reading) {
                int index = beginStructure.decodeElementIndex(descriptor);
                // Every index other than -1 names an element; -1 means the input has no more
                // elements and ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        phone = beginStructure.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                    } else if (index != 1) {
                        // Indices above 1 match no field and throw.
                        throw new UnknownFieldException(index);
                    } else {
                        // The current local is passed as the previous value for the decoder to
                        // use.
                        smsTemplateId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, smsTemplateId);
                        seenMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // The required-field check on phone happens in the constructor.
            return new SendSmsCodeRequest(seenMask, phone, smsTemplateId);
        }

        public final void serialize(Encoder encoder, SendSmsCodeRequest sendSmsCodeRequest) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            CompositeEncoder elementEncoder = beginStructure;
            elementEncoder.encodeStringElement(descriptor, 0, sendSmsCodeRequest.phone);
            // A null smsTemplateId is omitted unless defaults are encoded, and decoding then
            // rebuilds it as null.
            if (elementEncoder.shouldEncodeElementDefault(descriptor, 1) || sendSmsCodeRequest.smsTemplateId != null) {
                elementEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sendSmsCodeRequest.smsTemplateId);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SendSmsCodeRequest) value);
        }

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements: phone is added with false and is required, while smsTemplateId is
            // added with true and is optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.SendSmsCodeRequest", serializer, 2);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("smsTemplateId", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendSmsCodeRequest)) {
            return false;
        }
        SendSmsCodeRequest sendSmsCodeRequest = (SendSmsCodeRequest) other;
        // Uses Intrinsics.areEqual, so two null template ids count as equal.
        return Intrinsics.areEqual(this.phone, sendSmsCodeRequest.phone) && Intrinsics.areEqual(this.smsTemplateId, sendSmsCodeRequest.smsTemplateId);
    }

    @Override
    public final int hashCode() {
        // phone is hashed without a null check, so it is expected to be non-null. A null
        // smsTemplateId contributes 0.
        int hashCode = this.phone.hashCode() * 31;
        String smsTemplateId = this.smsTemplateId;
        return hashCode + (smsTemplateId == null ? 0 : smsTemplateId.hashCode());
    }

    @Override
    public final String toString() {
        String phone = this.phone;
        // String concatenation prints a null smsTemplateId as the text null.
        return "SendSmsCodeRequest(phone=" + phone + ", smsTemplateId=" + this.smsTemplateId + ")";
    }

    // Bit n of seenMask is set when element n was present in the decoded input.
    public SendSmsCodeRequest(int seenMask, String phone, String smsTemplateId) {
        // The required mask is 1. Without bit 1 the call throws, naming phone, and the throw null
        // only ends the path for the compiler.
        if ((seenMask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        // When bit 2 is clear the argument is dropped. For example, passing mask 1 together with a
        // template id still yields a null smsTemplateId.
        if ((seenMask & 2) == 0) {
            this.smsTemplateId = null;
        } else {
            this.smsTemplateId = smsTemplateId;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
