/*
 * Dagger factory for NotifyMeViewModel that holds one provider per constructor dependency. On each
 * get it asks every provider for a value and passes them to newInstance in a fixed order. The
 * static create overloads build the factory from Dagger or javax.inject providers. newInstance
 * lets callers construct the ViewModel directly from dependencies that are already resolved.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.sdk.GalvelixSDK;

public final class NotifyMeViewModel_Factory implements Factory {
    private final Provider appConfigurationProvider;
    private final Provider appPreferencesProvider;
    private final Provider galvelixSDKProvider;
    private final Provider getProductDetailsProvider;
    private final Provider getUserDataProvider;
    private final Provider routerProvider;

    /**
     * Arguments follow constructor order, not the alphabetical field order, so swapping two
     * providers of different types would only surface as a ClassCastException in get.
     */
    public NotifyMeViewModel_Factory(Provider galvelixSDKProvider, Provider getUserDataProvider, Provider getProductDetailsProvider, Provider appConfigurationProvider, Provider appPreferencesProvider, Provider routerProvider) {
        this.galvelixSDKProvider = galvelixSDKProvider;
        this.getUserDataProvider = getUserDataProvider;
        this.getProductDetailsProvider = getProductDetailsProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.routerProvider = routerProvider;
    }

    public static NotifyMeViewModel_Factory create(Provider galvelixSDKProvider, Provider getUserDataProvider, Provider getProductDetailsProvider, Provider appConfigurationProvider, Provider appPreferencesProvider, Provider routerProvider) {
        return new NotifyMeViewModel_Factory(galvelixSDKProvider, getUserDataProvider, getProductDetailsProvider, appConfigurationProvider, appPreferencesProvider, routerProvider);
    }

    /**
     * Takes dependencies in the same order as the NotifyMeViewModel constructor, and with no
     * provider involved each call builds a new ViewModel from the given objects.
     */
    public static NotifyMeViewModel newInstance(GalvelixSDK galvelixSDK, GetUserData getUserData, GetProductDetails getProductDetails, AppConfiguration appConfiguration, AppPreferences appPreferences, Router router) {
        return new NotifyMeViewModel(galvelixSDK, getUserData, getProductDetails, appConfiguration, appPreferences, router);
    }

    public NotifyMeViewModel get() {
        // Each get builds a separate NotifyMeViewModel, and whether its dependencies are shared
        // depends on how each provider is scoped; the casts go unchecked at compile time because
        // the providers are raw types.
        return newInstance((GalvelixSDK) this.galvelixSDKProvider.get(), (GetUserData) this.getUserDataProvider.get(), (GetProductDetails) this.getProductDetailsProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Overload for javax.inject.Provider inputs that adapts each one through DelegatingProvider, keeping
     * the same six-argument order as the other create.
     */
    public static NotifyMeViewModel_Factory create(javax.inject.Provider galvelixSDKProvider, javax.inject.Provider getUserDataProvider, javax.inject.Provider getProductDetailsProvider, javax.inject.Provider appConfigurationProvider, javax.inject.Provider appPreferencesProvider, javax.inject.Provider routerProvider) {
        return new NotifyMeViewModel_Factory(Providers.asDaggerProvider(galvelixSDKProvider), Providers.asDaggerProvider(getUserDataProvider), Providers.asDaggerProvider(getProductDetailsProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(routerProvider));
    }
}
