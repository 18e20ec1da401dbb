package unnamed;

import com.dranotix.player.ui.navigation.Splash;
import com.dranotix.player.ui.navigation.VaultType;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The lazy serializer initializers of the Splash key and the VaultType enum: one class for several
 * lambdas, the id passed by each caller picks which serializer is built.
 */
public final class SerializerInitializer implements Function0<KSerializer> {
    private final int id;

    public SerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public KSerializer invoke() {
        switch (this.id) {
            case 0:
                return Splash.createSerializer();
            case 20:
                return VaultType.createSerializer();
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
