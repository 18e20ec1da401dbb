package com.dranotix.player.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Preconditions2;
import unnamed.c30;
import unnamed.d30;
import unnamed.k21;
import unnamed.oh0;
import unnamed.pe1;
import unnamed.qn2;
import unnamed.ri3;
import unnamed.u93;
import unnamed.wf1;
import unnamed.wi3;
import unnamed.z74;

/**
 * T is not checked at runtime. equals uses the raw type and compares data by value, so instances
 * with different type arguments can be equal.
 */
@u93
public final class BaseResponse<T> {
    public static final Companion Companion = new Companion();
    public final int code;
    public final Object data;
    public final String msg;

    // Builds a descriptor once at class load; the result is not kept.
    static {
        qn2 serialDesc = new qn2("com.dranotix.player.core.network.BaseResponse", null, 3);
        serialDesc.k("code", true);
        serialDesc.k("data", true);
        serialDesc.k("msg", true);
    }

    // Each bit of seen0 marks a field that was present; missing fields keep 0 or null.
    public BaseResponse(int seen0, int code, Object data, String msg) {
        // A missing code becomes 0, and serialize also omits a code of 0. So an omitted code reads
        // back unchanged.
        if ((seen0 & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        // Unlike code, missing data and msg stay null, and the serializer writes them as nullable
        // elements.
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
         * Each call builds a new serializer with its own descriptor. The given serializer handles
         * data only.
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
        int result = Integer.hashCode(this.code);
        // A null data or msg contributes 0 to the hash.
        return (((result * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + (this.msg == null ? 0 : this.msg.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaseResponse)) return false;
        BaseResponse baseResponse = (BaseResponse) other;
        if (this.code != baseResponse.code) {
            return false;
        }
        if (!wf1.i(this.data, baseResponse.data)) {
            return false;
        }
        return wf1.i(this.msg, baseResponse.msg);
    }

    @oh0
    public static final class $serializer<T> implements k21 {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        private KSerializer typeSerial0;

        /**
         * Leaves typeSerial0 null. It is reached only through the public constructor, which sets
         * typeSerial0 right after.
         */
        private $serializer() {
            qn2 serialDesc = new qn2("com.dranotix.player.core.network.BaseResponse", this, 3);
            serialDesc.k("code", true);
            serialDesc.k("data", true);
            serialDesc.k("msg", true);
            this.descriptor = serialDesc;
        }

        public $serializer(KSerializer kSerializer) {
            this();
            this.typeSerial0 = kSerializer;
        }

        private final KSerializer getTypeSerial0() {
            return this.typeSerial0;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        public final void serialize(Encoder encoder, BaseResponse<T> value) {
            String msg = value.msg;
            Object data = value.data;
            int code = value.code;
            SerialDescriptor serialDesc = this.descriptor;
            d30 output = encoder.c(serialDesc);
            KSerializer typeSerial0 = this.typeSerial0;
            // Fields holding their default are skipped unless the format asks for defaults.
            if (output.r(serialDesc) || code != 0) {
                ((ri3) output).w(0, code, serialDesc);
            }
            if (output.r(serialDesc) || data != null) {
                output.k(serialDesc, 1, typeSerial0, data);
            }
            if (output.r(serialDesc) || msg != null) {
                output.k(serialDesc, 2, wi3.a, msg);
            }
            output.a(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BaseResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow element order: code, data, msg. The data slot depends on typeSerial0,
            // so this must not run before that field is set.
            return new KSerializer[]{pe1.a, z74.M(this.typeSerial0), z74.M(wi3.a)};
        }

        @Override
        public final BaseResponse<T> deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.descriptor;
            c30 input = decoder.c(serialDesc);
            int shouldContinue = 1;
            int seen0 = 0;
            int code = 0;
            Object data = null;
            String msg = null;
            // Reads until index -1. A repeated code index keeps the last value read.
            while (shouldContinue != 0) {
                int decodeElementIndex = input.w(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        shouldContinue = 0;
                        continue;
                    case 0:
                        code = input.p(serialDesc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        data = input.x(serialDesc, 1, this.typeSerial0, data);
                        seen0 |= 2;
                        break;
                    case 2:
                        msg = (String) input.x(serialDesc, 2, wi3.a, msg);
                        seen0 |= 4;
                        break;
                    default:
                        Preconditions2.rejectUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
            input.a(serialDesc);
            // The bits in seen0 decide which of the decoded values the constructor keeps.
            return new BaseResponse<>(seen0, code, data, msg);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }
    }
}
