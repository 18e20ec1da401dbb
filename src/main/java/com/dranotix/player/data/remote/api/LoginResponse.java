/*
 * Holds a login reply made of an auth token and a newReg flag, and converts it to and from
 * kotlinx.serialization formats. The nested serializer reads the two elements in any order and
 * or-s bit 1 for the token and bit 2 for the flag. The only constructor takes this mask and throws
 * unless both bits are set. Serializing always writes both elements. equals, hashCode and toString
 * cover both fields.
 */
package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LoginResponse {

    public static final com.dranotix.player.data.remote.api.LoginResponse.Companion Companion = new com.dranotix.player.data.remote.api.LoginResponse.Companion();

    /**
     * Element 0, tracked by mask bit 1. hashCode dereferences it without a null check.
     */
    public final java.lang.String authToken;
    /**
     * Element 1, tracked by mask bit 2. It is a primitive, so it never holds null.
     */
    public final boolean newReg;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.dranotix.player.data.remote.api.LoginResponse)) {
            return false;
        }
        com.dranotix.player.data.remote.api.LoginResponse loginResponse = (com.dranotix.player.data.remote.api.LoginResponse) other;
        if (!Intrinsics.areEqual(this.authToken, loginResponse.authToken)) {
            return false;
        }
        // The token is compared first, and the flag is compared only when the tokens match.
        return this.newReg == loginResponse.newReg;
    }

    @Override
    public final int hashCode() {
        // For the token "a" (hash 97) and newReg true, the result is 97 × 31 + 1231 = 4238. With
        // newReg false, Boolean.hashCode gives 1237 instead.
        return java.lang.Boolean.hashCode(this.newReg) + (this.authToken.hashCode() * 31);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new java.lang.StringBuilder("LoginResponse(authToken=");
        sb.append(this.authToken);
        sb.append(", newReg=");
        sb.append(this.newReg);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Parameter order is token, mask and flag. A mask of 1 gives 1 & 3 = 1, which is not 3, so it
     * throws for the missing newReg. Only a mask with both bits builds an object.
     */
    public LoginResponse(java.lang.String authToken, int seenFields, boolean newReg) {
        // Both fields are required
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, com.dranotix.player.data.remote.api.LoginResponse.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.authToken = authToken;
        this.newReg = newReg;
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {

        public static final com.dranotix.player.data.remote.api.LoginResponse.$serializer INSTANCE = new com.dranotix.player.data.remote.api.LoginResponse.$serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.LoginResponse", INSTANCE, 2);
            generated.addElement("authToken", false);
            generated.addElement("newReg", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
        public final com.dranotix.player.data.remote.api.LoginResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            java.lang.String token = null;
            boolean reading = true;
            int seen = 0;
            // Starts as false, but that value never reaches an object. Without bit 2 the
            // constructor throws before using it.
            boolean registered = false;
            while (reading) {
                // -1 ends the loop. Index 0 or 1 selects the element, and any other index throws.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    token = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    registered = composite.decodeBooleanElement(desc, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so the input is fully consumed even
            // when the mask check then fails.
            composite.endStructure(desc);
            return new LoginResponse(token, seen, registered);
        }

        public final void serialize(Encoder encoder, com.dranotix.player.data.remote.api.LoginResponse value) {
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CompositeEncoder impl = output;
            // Both elements are required, so each one is written unconditionally, in index order.
            impl.encodeStringElement(desc, 0, value.authToken);
            impl.encodeBooleanElement(desc, 1, value.newReg);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge from the serializer interface. A value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (com.dranotix.player.data.remote.api.LoginResponse) value);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
