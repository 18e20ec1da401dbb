package unnamed;

import com.dranotix.player.ui.navigation.Vip;
import com.dranotix.player.ui.navigation.VipGate;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The lazy serializer initializers of the singleton keys Vip and VipGate: one class for several
 * lambdas, the id passed by each caller picks which serializer is built.
 */
public final class SerializerFactory implements Function0<KSerializer> {
    private final int id;

    public SerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public KSerializer invoke() {
        switch (this.id) {
            case 22:
                return Vip.createSerializer();
            case 23:
                return VipGate.createSerializer();
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
