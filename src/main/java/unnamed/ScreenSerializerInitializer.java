package unnamed;

import com.dranotix.player.ui.navigation.Consent;
import com.dranotix.player.ui.navigation.Feedback;
import com.dranotix.player.ui.navigation.Home;
import com.dranotix.player.ui.navigation.IconSwitcher;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * The lazy serializer initializers of the singleton keys Consent, Feedback, Home and IconSwitcher:
 * one class for several lambdas, the id passed by each caller picks which serializer is built.
 */
public final class ScreenSerializerInitializer implements Function0<KSerializer> {
    private final int id;

    public ScreenSerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public KSerializer invoke() {
        switch (this.id) {
            case 9:
                return Consent.createSerializer();
            case 11:
                return Feedback.createSerializer();
            case 19:
                return Home.createSerializer();
            case 20:
                return IconSwitcher.createSerializer();
            default:
                throw new IllegalStateException("no serializer for id " + this.id);
        }
    }
}
