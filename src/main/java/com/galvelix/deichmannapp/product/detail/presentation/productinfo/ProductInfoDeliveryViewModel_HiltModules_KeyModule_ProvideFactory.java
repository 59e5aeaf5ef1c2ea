/*
 * Singleton Factory that supplies the KeyModule boolean for ProductInfoDeliveryViewModel, boxed,
 * on each get.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import dagger.internal.Factory;

public final class ProductInfoDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder-class idiom creates the instance on the first create call, and JVM class
         * initialization makes that creation thread-safe.
         */
        static final ProductInfoDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductInfoDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ProductInfoDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ProductInfoDeliveryViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the shared Boolean.TRUE for true, so no new object is allocated.
        return Boolean.valueOf(provide());
    }
}
