/*
 * A kotlinx.serialization wrapper around a list of AppConfigEntryDto stored under the key "list".
 * The list serializer is built lazily in a static array indexed by element position, and
 * childSerializers, deserialize and serialize all read it from that array. The decoded presence
 * mask chooses between the decoded list and a shared empty list. On encoding, an empty list is
 * left out unless the format asks for defaults. Each entry in the list is handled by
 * AppConfigEntryDto's own serializer.
 */
package com.dranotix.player.data.remote.api;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;
import androidx.annotation.Keep;

@Serializable
public final class AppConfigResponse {

    /**
     * Indexed by element position, so slot 0 belongs to "list". Each Lazy is resolved on first
     * use, not when the class loads.
     */
    public static final Lazy[] serializers;

    public final List<AppConfigEntryDto> list;

    static {
        // With PUBLICATION mode, several threads may each run the initializer at the same time,
        // but they all end up seeing the first value stored.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Wraps the entry serializer, so each list element is decoded and encoded as an
        // AppConfigEntryDto.
        serializers = new Lazy[]{LazyKt.lazy(mode, () -> new ArrayListSerializer(AppConfigEntryDto.Companion.serializer()))};
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dranotix.player.data.remote.api.AppConfigResponse",
                INSTANCE,
                1
            );
            // Passing true makes "list" optional, so a missing key gives an empty list instead of
            // an error.
            serialDesc.addElement("list", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazy instance that deserialize and serialize use.
            return new KSerializer[]{
                (KSerializer) serializers[0].getValue()
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AppConfigResponse deserialize(Decoder decoder) {
            List list;
            int seenFlags;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = AppConfigResponse.serializers;
            list = null;
            seenFlags = 0;
            boolean continueDecode = true;
            while (continueDecode) {
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    continueDecode = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The element is decoded as non-nullable through the lazily built list
                    // serializer, and the previous value is passed along as the starting value.
                    list = (List) beginStructure.decodeSerializableElement(
                        descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list
                    );
                    seenFlags |= 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: {} ends with seenFlags 0, so the constructor stores the shared empty list.
            // {"list":[]} sets bit 1 and keeps the decoded empty list.
            return new AppConfigResponse(seenFlags, list);
        }

        public final void serialize(Encoder encoder, AppConfigResponse value) {
            List list = value.list;
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = AppConfigResponse.serializers;
            // An empty list is the default and is skipped unless the format asks for defaults
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0)
                    || !Intrinsics.areEqual((Object) list, (Object) EmptyList.INSTANCE)) {
                // This branch runs for any non-empty list. An empty ArrayList equals
                // EmptyList.INSTANCE, so every empty list, not only the shared one, is left out
                // unless defaults are encoded.
                KSerializer listSerializer = (KSerializer) lazyArr[0].getValue();
                beginStructure.encodeSerializableElement(descriptor2, 0, listSerializer, list);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppConfigResponse) o);
        }
    }

    // Companion object
    public static final Companion Companion = new Companion();

    // Used by the serializer; seenMask flags the fields that were decoded
    public AppConfigResponse(int seenMask, List list) {
        if ((seenMask & 1) == 0) {
            // When the key is absent, the shared immutable Kotlin empty list is stored, so code
            // must not try to add to this field.
            this.list = EmptyList.INSTANCE;
        } else {
            this.list = list;
        }
    }

    // Nested Companion class
    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AppConfigResponse.$serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "AppConfigResponse(list=" + this.list + ")";
    }

    @Override
    public final int hashCode() {
        // List hashCode combines the hashCodes of the entries in order, so two responses are equal
        // only when they hold equal entries in the same order.
        return this.list.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppConfigResponse)) {
            return false;
        }

        AppConfigResponse otherResponse = (AppConfigResponse) other;
        return Intrinsics.areEqual(this.list, otherResponse.list);
    }
}
