/*
 * Groups Hilt's module pieces for DiscountCenterViewModel. BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a key marker that is always true. Private constructors prevent either
 * from being instantiated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

import androidx.lifecycle.ViewModel;

public final class DiscountCenterViewModel_HiltModules {
    private DiscountCenterViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DiscountCenterViewModel discountCenterViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
