/*
 * Registers RootViewModel with Hilt's ViewModel support through two nested modules. BindsModule,
 * installed in the ViewModel component, maps RootViewModel into the ViewModel map. KeyModule,
 * installed in the activity-retained component, adds RootViewModel's key to the key set Hilt uses
 * to recognise ViewModels it can build.
 */
package com.dranotix.player.ui.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import unnamed.ViewModel;

@OriginatingElement(topLevelClass = RootViewModel.class)
public final class RootViewModel_HiltModules {
    private RootViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(RootViewModel rootViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
