/*
 * Fills the localeProvider field of a ProductInfoDeliveryFragment from a stored provider. The
 * field is written directly, so it must stay visible to this package.
 */
package com.galvelix.deichmannapp.product.detail.presentation.productinfo;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

public final class ProductInfoDeliveryFragment_MembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider localeProvider;

    public ProductInfoDeliveryFragment_MembersInjector(javax.inject.Provider localeProvider) {
        this.localeProvider = localeProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider localeProvider) {
        return new ProductInfoDeliveryFragment_MembersInjector(localeProvider);
    }

    public static void injectLocaleProvider(ProductInfoDeliveryFragment productInfoDeliveryFragment, LocaleProvider localeProvider) {
        productInfoDeliveryFragment.localeProvider = localeProvider;
    }

    public void injectMembers(Object obj) {
        // Any object that is not a ProductInfoDeliveryFragment throws ClassCastException at this
        // cast.
        injectMembers((ProductInfoDeliveryFragment) obj);
    }

    public void injectMembers(ProductInfoDeliveryFragment productInfoDeliveryFragment) {
        // The provider is queried on every call, so whether injections share one LocaleProvider
        // depends on how that provider is scoped.
        injectLocaleProvider(productInfoDeliveryFragment, (LocaleProvider) this.localeProvider.get());
    }
}
