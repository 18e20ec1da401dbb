/*
 * Builds, at class initialization, an immutable list of uncaught-exception handlers that holds one
 * LegacyUncaughtHandler, passing it through ServiceIterator and ServiceSequence first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator providersRaw;
        try {
            providersRaw = Arrays.asList(new UncaughtHandler[]{new LegacyUncaughtHandler()}).iterator();
        } catch (Throwable t) {
            // A failure while constructing the handler surfaces as ServiceConfigurationError,
            // which fails class initialization.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        ServiceIterator serviceIterator = new ServiceIterator(2, providersRaw);
        ServiceSequence providersGenerator = new ServiceSequence(serviceIterator);
        List resultList = ProvidersKt.toImmutableList(providersGenerator);
        providers = resultList;
    }
}
