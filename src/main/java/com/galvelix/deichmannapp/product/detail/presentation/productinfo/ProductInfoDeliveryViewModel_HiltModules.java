/*
 * Groups two holder classes for ProductInfoDeliveryViewModel: an abstract binding of it as a
 * ViewModel and a key provider. The outer class and both nested classes have private constructors.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import androidx.lifecycle.ViewModel;

public final class ProductInfoDeliveryViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProductInfoDeliveryViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the constant true, which
         * ProductInfoDeliveryViewModel_HiltModules_KeyModule_ProvideFactory hands out.
         */
        public static boolean provide() {
            return true;
        }
    }

    private ProductInfoDeliveryViewModel_HiltModules() {
    }
}
