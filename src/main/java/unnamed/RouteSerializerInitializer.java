package unnamed;

import com.dranotix.player.ui.navigation.Lock;
import com.dranotix.player.ui.navigation.PinSettings;
import com.dranotix.player.ui.navigation.PrivateVideoList;
import com.dranotix.player.ui.navigation.Profile;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The lazy serializer initializers of the singleton keys Lock, PinSettings, PrivateVideoList and
 * Profile: one class for several lambdas, the id passed by each caller picks which serializer is
 * built.
 */
public final class RouteSerializerInitializer implements Function0<KSerializer> {
    private final int id;

    public RouteSerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public KSerializer invoke() {
        switch (this.id) {
            case 10:
                return Lock.createSerializer();
            case 15:
                return PinSettings.createSerializer();
            case 17:
                return PrivateVideoList.createSerializer();
            case 20:
                return Profile.createSerializer();
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
