/*
 * Turns ProductMaterialInfoViewModel_HiltModules.KeyModule.provide into a factory. create always
 * returns the one instance held by InstanceHolder, which is built when that holder class is first
 * initialized.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

public final class ProductMaterialInfoViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {

    public static ProductMaterialInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProductMaterialInfoViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) gives back the cached Boolean.TRUE, so each call returns the same
        // object.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final ProductMaterialInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductMaterialInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
