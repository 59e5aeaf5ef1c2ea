/*
 * BindsModule declares NotifyMeViewModel as a ViewModel binding and KeyModule supplies a constant
 * true for its key, and neither holder can be instantiated because the constructors are private.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import androidx.lifecycle.ViewModel;

public final class NotifyMeViewModel_HiltModules {

    private NotifyMeViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(NotifyMeViewModel notifyMeViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
