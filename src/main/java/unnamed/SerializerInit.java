package unnamed;

import com.dranotix.player.ui.navigation.AppNavKey;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The lazy serializer initializers of AppNavKey: one class for several lambdas, the id passed by
 * each caller picks which serializer is built.
 */
public final class SerializerInit implements Function0<KSerializer> {
    private final int id;

    public SerializerInit(int id) {
        this.id = id;
    }

    @Override
    public KSerializer invoke() {
        switch (this.id) {
            case 3:
                return AppNavKey.createSerializer();
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
