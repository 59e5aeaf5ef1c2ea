/*
 * Holder for the Hilt modules of ContentPageViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule contributes its key by returning true. Private constructors prevent instances.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.contentpage;

import androidx.lifecycle.ViewModel;

public final class ContentPageViewModel_HiltModules {
    private ContentPageViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ContentPageViewModel contentPageViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
