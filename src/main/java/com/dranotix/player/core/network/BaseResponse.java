/*
 * Wraps a response as an integer code, a payload of type T and an optional message, and converts
 * it to and from kotlinx.serialization formats. Because T varies, the serializer is not a
 * singleton. Companion.serializer takes the serializer for T and builds a new $serializer holding
 * it, and that serializer uses it for the data element in both directions. Decoding records which
 * indices are present in a bitmask, and the constructor fills absent ones with 0 or null. Encoding
 * omits values equal to those defaults unless the format asks for defaults.
 */
package com.dranotix.player.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import androidx.annotation.Keep;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class BaseResponse<T> {
    public static final Companion Companion = new Companion();
    /**
     * Defaults to 0 when absent, so after decoding a missing code cannot be told apart from an
     * explicit 0.
     */
    public final int code;
    /**
     * Null either when the key was absent or when the input held an explicit null.
     */
    public final T data;
    public final String msg;

    // Builds a descriptor once at class load; the result is not kept.
    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dranotix.player.core.network.BaseResponse", null, 3);
        serialDesc.addElement("code", true);
        serialDesc.addElement("data", true);
        serialDesc.addElement("msg", true);
    }

    // Each bit of seen0 marks a field that was present; missing fields keep 0 or null.
    public BaseResponse(int seen0, int code, T data, String msg) {
        // Worked example: {"code":200,"msg":"ok"} gives seen0 = 1 | 4 = 5; bit 2 is clear, so data
        // is null.
        if ((seen0 & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen0 & 4) == 0) {
            this.msg = null;
        } else {
            this.msg = msg;
        }
    }

    public static final class Companion {
        /**
         * Each call builds a new serializer with its own descriptor; the given serializer decides
         * how data is read and written.
         */
        public final <T0> KSerializer serializer(KSerializer kSerializer) {
            return new $serializer<>(kSerializer);
        }
    }

    @Override
    public final String toString() {
        return "BaseResponse(code=" + this.code + ", data=" + this.data + ", msg=" + this.msg + ")";
    }

    @Override
    public final int hashCode() {
        // A null data or msg contributes 0 to the hash.
        int result = Integer.hashCode(this.code);
        return (((result * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + (this.msg == null ? 0 : this.msg.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The check uses the raw type, so the payload type is never compared; only code, data and
        // msg decide equality.
        if (!(other instanceof BaseResponse)) return false;
        BaseResponse baseResponse = (BaseResponse) other;
        if (this.code != baseResponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, baseResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, baseResponse.msg);
    }

    @Keep
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        private KSerializer typeSerial0;

        private $serializer() {
            // The descriptor is built per instance, and this serializer is passed as its owner.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dranotix.player.core.network.BaseResponse", this, 3);
            serialDesc.addElement("code", true);
            serialDesc.addElement("data", true);
            serialDesc.addElement("msg", true);
            this.descriptor = serialDesc;
        }

        public $serializer(KSerializer kSerializer) {
            // this() runs first, so descriptor is already set before typeSerial0 is assigned.
            this();
            this.typeSerial0 = kSerializer;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // One slot, for the single type parameter T.
            return new KSerializer[]{this.typeSerial0};
        }

        public final void serialize(Encoder encoder, BaseResponse<T> value) {
            String msg = value.msg;
            Object data = value.data;
            int code = value.code;
            SerialDescriptor serialDesc = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer typeSerial0 = this.typeSerial0;
            // Fields holding their default are skipped unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || code != 0) {
                output.encodeIntElement(serialDesc, 0, code);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || data != null) {
                // typeSerial0 writes non-null data; when data is null and defaults are requested,
                // the nullable call writes an explicit null.
                output.encodeNullableSerializableElement(serialDesc, 1, typeSerial0, data);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || msg != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BaseResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow indices 0 to 2; data and msg are wrapped as nullable to match the
            // nullable encode and decode calls.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(this.typeSerial0), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final BaseResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int shouldContinue = 1;
            int seen0 = 0;
            int code = 0;
            T data = null;
            String msg = null;
            while (shouldContinue != 0) {
                int decodeElementIndex = input.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        shouldContinue = 0;
                        // continue skips any seen0 update and rechecks the loop condition, which
                        // now ends the loop.
                        continue;
                    case 0:
                        code = input.decodeIntElement(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value; for the first
                        // occurrence that is null.
                        data = (T) input.decodeNullableSerializableElement(serialDesc, 1, this.typeSerial0, data);
                        seen0 |= 2;
                        break;
                    case 2:
                        msg = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, msg);
                        seen0 |= 4;
                        break;
                    default:
                        // Any index other than 0, 1 or 2 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            input.endStructure(serialDesc);
            // seen0 tells the constructor which of code, data and msg were actually read.
            return new BaseResponse<>(seen0, code, data, msg);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }
}
