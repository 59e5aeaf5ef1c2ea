/*
 * Holder for the Hilt modules of InfoTextViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule contributes its key by returning true. Private constructors prevent instances.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

import androidx.lifecycle.ViewModel;

public final class InfoTextViewModel_HiltModules {
    private InfoTextViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(InfoTextViewModel infoTextViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
