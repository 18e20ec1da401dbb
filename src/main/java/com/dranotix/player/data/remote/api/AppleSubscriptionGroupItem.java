/*
 * A kotlinx.serialization model with two required string fields, appAccountToken and appleGoodsId.
 * Its $serializer singleton decodes them in any order and sets one bit in a mask for each field it
 * sees. The constructor rejects any mask that lacks either bit by throwing a missing-field
 * exception. Unlike the optional models, serialize always writes both fields. Companion.serializer
 * returns the same singleton.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AppleSubscriptionGroupItem {

    public final String appAccountToken;
    public final String appleGoodsId;

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dranotix.player.data.remote.api.AppleSubscriptionGroupItem",
                INSTANCE,
                2
            );
            // Passing false marks both elements required; the check against this happens in the
            // constructor, not in the decode loop.
            serialDesc.addElement("appAccountToken", false);
            serialDesc.addElement("appleGoodsId", false);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements use the plain, non-nullable string serializer, so an explicit null for
            // either one is not accepted as a string.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppleSubscriptionGroupItem deserialize(Decoder decoder) {
            String appleGoodsId;
            String appAccountToken;
            int seenFlags;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // These null starting values never reach a finished object, because a field that is
            // never decoded makes the constructor throw.
            appleGoodsId = null;
            appAccountToken = null;
            seenFlags = 0;
            boolean continueDecode = true;
            while (continueDecode) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    continueDecode = false;
                } else if (index == 0) {
                    appAccountToken = beginStructure.decodeStringElement(descriptor2, 0);
                    // Bit 1 stands for appAccountToken and bit 2 for appleGoodsId; the constructor
                    // needs both, a mask of 3.
                    seenFlags |= 1;
                } else if (index != 1) {
                    // An index other than 0 or 1 throws.
                    throw new UnknownFieldException(index);
                } else {
                    appleGoodsId = beginStructure.decodeStringElement(descriptor2, 1);
                    seenFlags |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: {"appAccountToken":"x"} gives seenFlags 1, and since 1 & 3 is 1, not 3, the
            // constructor throws a missing-field error naming appleGoodsId.
            return new AppleSubscriptionGroupItem(seenFlags, appAccountToken, appleGoodsId);
        }

        public final void serialize(Encoder encoder, AppleSubscriptionGroupItem value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder elementEncoder = beginStructure;
            // Required fields have no default, so both are written every time, with no
            // shouldEncodeElementDefault check.
            elementEncoder.encodeStringElement(descriptor2, 0, value.appAccountToken);
            elementEncoder.encodeStringElement(descriptor2, 1, value.appleGoodsId);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // The untyped overload casts its argument, so passing any other type throws
            // ClassCastException.
            serialize(encoder, (AppleSubscriptionGroupItem) o);
        }
    }

    // Companion object
    public static final Companion Companion = new Companion();

    // Used by the serializer; both fields are required
    public AppleSubscriptionGroupItem(int seenMask, String appAccountToken, String appleGoodsId) {
        // A mask of 3 means both bits are set. Masks 0, 1 and 2 each lack at least one field and
        // lead to the throw.
        if ((seenMask & 3) != 3) {
            // throwMissingFieldException always throws, and it compares the mask with 3 to report
            // which fields are missing. The following throw null is never reached; it only closes
            // the branch so the final fields are not left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Both values are non-null strings here, because each one was produced by
        // decodeStringElement.
        this.appAccountToken = appAccountToken;
        this.appleGoodsId = appleGoodsId;
    }

    // Nested Companion class
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AppleSubscriptionGroupItem.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "AppleSubscriptionGroupItem(appAccountToken=" + this.appAccountToken
            + ", appleGoodsId=" + this.appleGoodsId + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the token hash plus the goods-id hash, using the same two fields
        // that equals compares. It calls hashCode with no null check, which relies on the
        // constructor's guarantee.
        return this.appleGoodsId.hashCode() + 
            this.appAccountToken.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppleSubscriptionGroupItem)) {
            return false;
        }

        AppleSubscriptionGroupItem otherItem = (AppleSubscriptionGroupItem) other;

        // The token is compared first, so a token mismatch returns false without comparing the
        // goods id.
        if (!Intrinsics.areEqual(this.appAccountToken, otherItem.appAccountToken)) {
            return false;
        }

        return Intrinsics.areEqual(this.appleGoodsId, otherItem.appleGoodsId);
    }
}
