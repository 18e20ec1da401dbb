/*
 * Serializes Float values for kotlinx.serialization: encoding unboxes the value as a Number and
 * writes a float, decoding reads one back, and both report the single kotlin.Float primitive
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor FloatDescriptor = new PrimitiveDescriptor("kotlin.Float", hq2.p);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FloatDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A Double narrows to float here, and a null value throws when floatValue() is called.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
