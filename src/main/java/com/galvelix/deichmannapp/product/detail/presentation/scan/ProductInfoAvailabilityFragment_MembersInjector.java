/*
 * Fills the androidSystemInfo field of a ProductInfoAvailabilityFragment. The injector keeps one
 * provider, and each injectMembers call takes an AndroidSystemInfo from it. It writes that value
 * through the static injectAndroidSystemInfo, which callers holding an instance can also use
 * directly.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;

public final class ProductInfoAvailabilityFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider androidSystemInfoProvider;

    public ProductInfoAvailabilityFragment_MembersInjector(Provider androidSystemInfoProvider) {
        this.androidSystemInfoProvider = androidSystemInfoProvider;
    }

    public static dagger.MembersInjector create(Provider androidSystemInfoProvider) {
        return new ProductInfoAvailabilityFragment_MembersInjector(androidSystemInfoProvider);
    }

    /**
     * Object overload for the MembersInjector interface; an argument that is not a
     * ProductInfoAvailabilityFragment fails the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ProductInfoAvailabilityFragment) instance);
    }

    public void injectMembers(ProductInfoAvailabilityFragment productInfoAvailabilityFragment) {
        injectAndroidSystemInfo(productInfoAvailabilityFragment, (AndroidSystemInfo) this.androidSystemInfoProvider.get());
    }

    public static void injectAndroidSystemInfo(ProductInfoAvailabilityFragment productInfoAvailabilityFragment, AndroidSystemInfo androidSystemInfo) {
        // Assigns the field directly with no null check, so a null value replaces any earlier one.
        productInfoAvailabilityFragment.androidSystemInfo = androidSystemInfo;
    }

    /**
     * Adapts a plain provider through Providers.asDaggerProvider before building the injector.
     */
    public static dagger.MembersInjector create(javax.inject.Provider androidSystemInfoProvider) {
        return new ProductInfoAvailabilityFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(androidSystemInfoProvider));
    }
}
