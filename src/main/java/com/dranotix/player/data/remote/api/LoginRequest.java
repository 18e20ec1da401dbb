/*
 * Carries a phone number, a code and an optional template id as a request body, with
 * kotlinx.serialization support. The nested serializer reads elements in any order and records
 * each one in a bit mask: 1 for phone, 2 for code and 4 for smsTemplateId. The four-argument
 * constructor then requires bits 1 and 2, and it sets the template id to null when bit 4 is clear.
 * When writing, phone and code are always emitted. The template id is left out when it is null,
 * unless the encoder asks for defaults.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.DataClassHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LoginRequest {

    /**
     * Element 0, tracked by mask bit 1. hashCode dereferences it without a null check.
     */
    public final java.lang.String phone;

    /**
     * Element 1, tracked by mask bit 2.
     */
    public final java.lang.String code;

    /**
     * Element 2, tracked by mask bit 4. It is nullable and becomes null when the input omits it.
     */
    public final java.lang.String smsTemplateId;

    public static final com.dranotix.player.data.remote.api.LoginRequest.Companion Companion = new com.dranotix.player.data.remote.api.LoginRequest.Companion();

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.dranotix.player.data.remote.api.LoginRequest)) {
            return false;
        }
        com.dranotix.player.data.remote.api.LoginRequest loginRequest = (com.dranotix.player.data.remote.api.LoginRequest) other;
        if (!Intrinsics.areEqual(this.phone, loginRequest.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, loginRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsTemplateId, loginRequest.smsTemplateId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from phone's hash multiplied by 31 and folds in code through hashCombine. The
        // template's hash is then added, or 0 when it is null, so a missing template does not
        // throw.
        int hash = DataClassHelpers.hashCombine(this.code, this.phone.hashCode() * 31, 31);
        java.lang.String templateId = this.smsTemplateId;
        return hash + (templateId == null ? 0 : templateId.hashCode());
    }

    @Override
    public final java.lang.String toString() {
        // Parts are passed in field order, phone, code and then smsTemplateId, followed by the
        // closing parenthesis. A null template is handed to the helper as is.
        return BuilderUtils.appendAndBuild(DataClassHelpers.startBuilder("LoginRequest(phone=", this.phone, ", code=", this.code, ", smsTemplateId="), this.smsTemplateId, ")");
    }

    /**
     * Note the parameter order: seenFields sits second, between phone and code. A mask of 3
     * accepts the input with a null template, and 7 keeps the template. A mask of 5 (phone and
     * template, no code) gives 5 & 3 = 1, so it throws for the missing code.
     */
    public LoginRequest(java.lang.String phone, int seenFields, java.lang.String code, java.lang.String smsTemplateId) {
        // phone and code are required; smsTemplateId is optional
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, com.dranotix.player.data.remote.api.LoginRequest.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.code = code;
        // When bit 4 is clear, the smsTemplateId argument is ignored and null is stored.
        if ((seenFields & 4) == 0) {
            this.smsTemplateId = null;
        } else {
            this.smsTemplateId = smsTemplateId;
        }
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final com.dranotix.player.data.remote.api.LoginRequest.$serializer INSTANCE = new com.dranotix.player.data.remote.api.LoginRequest.$serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.LoginRequest", INSTANCE, 3);
            generated.addElement("phone", false);
            generated.addElement("code", false);
            // Only this element is marked optional (true), which matches the constructor requiring
            // just bits 1 and 2.
            generated.addElement("smsTemplateId", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer text = StringSerializer.INSTANCE;
            // Element 2 is wrapped as nullable so that formats accept an explicit null for the
            // template id.
            return new KSerializer[]{text, text, BuiltinSerializersKt.getNullable(text)};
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
        public final com.dranotix.player.data.remote.api.LoginRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            java.lang.String phone = null;
            boolean reading = true;
            java.lang.String code = null;
            String templateId = null;
            int seen = 0;
            // Bits are or-ed rather than assigned, so keys can arrive in any order. Reading code
            // and then phone moves seen from 2 to 3.
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    phone = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current template value is passed as the previous value. An explicit null
                    // in the input still sets bit 4, and it stores null.
                    templateId = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, templateId);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Arguments follow the constructor's order of phone, mask, code and template, not the
            // field order.
            return new LoginRequest(phone, seen, code, templateId);
        }

        public final void serialize(Encoder encoder, com.dranotix.player.data.remote.api.LoginRequest value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            java.lang.String templateId = value.smsTemplateId;
            CompositeEncoder impl = output;
            impl.encodeStringElement(desc, 0, value.phone);
            impl.encodeStringElement(desc, 1, value.code);
            // The optional field is written when set or when defaults are encoded
            if (impl.shouldEncodeElementDefault(desc, 2) || templateId != null) {
                // With the template null and defaults not requested, only phone and code are
                // written. A reader then finds bit 4 clear and restores null.
                impl.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, templateId);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (com.dranotix.player.data.remote.api.LoginRequest) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
