/*
 * Holds the Dagger module shapes for NotificationViewModel. BindsModule binds it to ViewModel, and
 * KeyModule's provide() yields a constant true.
 */
package com.galvelix.deichmannapp.myaccount.presentation.notifications;

import androidx.lifecycle.ViewModel;

public final class NotificationViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(NotificationViewModel notificationViewModel);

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

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private NotificationViewModel_HiltModules() {
    }
}
