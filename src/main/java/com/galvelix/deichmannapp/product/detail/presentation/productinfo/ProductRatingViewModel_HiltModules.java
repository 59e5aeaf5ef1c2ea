/*
 * Nests a BindsModule whose abstract binds method types ProductRatingViewModel as ViewModel, and a
 * KeyModule whose provide always returns true; private constructors block creating either holder
 * or the outer class.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import androidx.lifecycle.ViewModel;

public final class ProductRatingViewModel_HiltModules {
    private ProductRatingViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProductRatingViewModel productRatingViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
