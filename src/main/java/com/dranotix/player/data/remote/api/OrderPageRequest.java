package com.dranotix.player.data.remote.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import androidx.annotation.Keep;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

@Serializable
public final class OrderPageRequest {
    public static final Companion Companion = new Companion();
    public final Integer page;
    public final Integer pageSize;
    public final Integer offset;
    public final Integer limit;

    public OrderPageRequest(int seen, Integer page, Integer pageSize, Integer offset, Integer limit) {
        if ((seen & 1) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen & 2) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
        if ((seen & 4) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 8) == 0) {
            this.limit = null;
            return;
        }
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderPageRequest)) {
            return false;
        }
        OrderPageRequest request = (OrderPageRequest) other;
        if (!Intrinsics.areEqual(this.page, request.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, request.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, request.offset)) {
            return false;
        }
        return Intrinsics.areEqual(this.limit, request.limit);
    }

    @Override
    public final int hashCode() {
        Integer page = this.page;
        int limitHash = 0;
        int pageHash = page == null ? 0 : page.hashCode();
        Integer pageSize = this.pageSize;
        int pageSizeHash = pageSize == null ? 0 : pageSize.hashCode();
        Integer offset = this.offset;
        int offsetHash = offset == null ? 0 : offset.hashCode();
        Integer limit = this.limit;
        if (limit != null) {
            limitHash = limit.hashCode();
        }
        return ((pageHash * 31 + pageSizeHash) * 31 + offsetHash) * 31 + limitHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OrderPageRequest(page=");
        stringBuilder.append(this.page);
        stringBuilder.append(", pageSize=");
        stringBuilder.append(this.pageSize);
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(", limit=");
        stringBuilder.append(this.limit);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Keep
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dranotix.player.data.remote.api.OrderPageRequest", INSTANCE, 4);
            serialDescriptor.addElement("page", true);
            serialDescriptor.addElement("pageSize", true);
            serialDescriptor.addElement("offset", true);
            serialDescriptor.addElement("limit", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final OrderPageRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Integer page = null;
            Integer pageSize = null;
            Integer offset = null;
            Integer limit = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            limit = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, limit);
                            seen |= 8;
                            continue;
                        }
                        offset = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, offset);
                        seen |= 4;
                        continue;
                    }
                    pageSize = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, pageSize);
                    seen |= 2;
                    continue;
                }
                page = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, page);
                seen |= 1;
            }
            input.endStructure(descriptor);
            return new OrderPageRequest(seen, page, pageSize, offset, limit);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OrderPageRequest orderPageRequest) {
            Integer limit = orderPageRequest.limit;
            Integer offset = orderPageRequest.offset;
            Integer pageSize = orderPageRequest.pageSize;
            Integer page = orderPageRequest.page;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // null fields are skipped unless defaults are to be encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || page != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, page);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || pageSize != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, pageSize);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || offset != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, offset);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || limit != null) {
                output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, limit);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderPageRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
