/*
 * Creates RootViewModel instances for dependency injection. create stores two providers. Each
 * get() pulls a PinManager and an EntitlementRepository from them and passes both to newInstance,
 * which calls the RootViewModel constructor.
 */
package com.dranotix.player.ui.navigation;

import unnamed.EntitlementRepository;
import unnamed.PinManager;
import unnamed.Provider;

public final class RootViewModel_Factory implements Provider {
    private final Provider authRepoProvider;
    private final Provider entitlementProvider;

    private RootViewModel_Factory(Provider authRepoProvider, Provider entitlementProvider) {
        this.authRepoProvider = authRepoProvider;
        this.entitlementProvider = entitlementProvider;
    }

    @Override
    public RootViewModel get() {
        // Builds a new RootViewModel on every call. A provider returning an object of another type
        // fails here with ClassCastException.
        return newInstance((PinManager) this.authRepoProvider.get(), (EntitlementRepository) this.entitlementProvider.get());
    }

    public static RootViewModel_Factory create(Provider authRepoProvider, Provider entitlementProvider) {
        return new RootViewModel_Factory(authRepoProvider, entitlementProvider);
    }

    public static RootViewModel newInstance(PinManager authRepo, EntitlementRepository entitlement) {
        return new RootViewModel(authRepo, entitlement);
    }
}
