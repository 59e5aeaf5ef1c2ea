/*
 * Serves the constant from ProductRatingViewModel_HiltModules.KeyModule.provide through a factory
 * interface. create always returns InstanceHolder.INSTANCE, which is built on the holder's first
 * use. get wraps provide's true as a Boolean.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public final class ProductRatingViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static ProductRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProductRatingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final ProductRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRatingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
