/*
 * Groups two nested Hilt modules for SliderFilterViewModel. One binds the view model to ViewModel
 * through an abstract method; the other provides a boolean that is always true. Private
 * constructors prevent either one from being instantiated directly.
 */
package com.galvelix.deichmannapp.filter.presentation;

import androidx.lifecycle.ViewModel;

public final class SliderFilterViewModel_HiltModules {
    private SliderFilterViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(SliderFilterViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
