package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import injection.ProviderSource;

import providerbridge.DelegatingProvider;

import providers.Factory;
import providers.Provider2;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.product.detail.domain.GetProductDetails;
import com.galvelix.deichmannapp.user.domain.GetUserData;
import com.galvelix.sdk.GalvelixSDK;

/**
 * Builds a NotifyMeViewModel by pulling each of its six dependencies from its provider on every
 * get call.
 */
public final class NotifyMeViewModel_Factory implements Factory {
    private final Provider2 appConfigurationProvider;
    private final Provider2 appPreferencesProvider;
    private final Provider2 galvelixSDKProvider;
    private final Provider2 getProductDetailsProvider;
    private final Provider2 getUserDataProvider;
    private final Provider2 routerProvider;

    /**
     * Parameter order matches the NotifyMeViewModel constructor; reordering here or in create
     * would hand providers to the wrong slots.
     */
    public NotifyMeViewModel_Factory(Provider2 galvelixSDKProvider, Provider2 getUserDataProvider, Provider2 getProductDetailsProvider, Provider2 appConfigurationProvider, Provider2 appPreferencesProvider, Provider2 routerProvider) {
        this.galvelixSDKProvider = galvelixSDKProvider;
        this.getUserDataProvider = getUserDataProvider;
        this.getProductDetailsProvider = getProductDetailsProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.routerProvider = routerProvider;
    }

    public static NotifyMeViewModel_Factory create(Provider2 galvelixSDKProvider, Provider2 getUserDataProvider, Provider2 getProductDetailsProvider, Provider2 appConfigurationProvider, Provider2 appPreferencesProvider, Provider2 routerProvider) {
        return new NotifyMeViewModel_Factory(galvelixSDKProvider, getUserDataProvider, getProductDetailsProvider, appConfigurationProvider, appPreferencesProvider, routerProvider);
    }

    public static NotifyMeViewModel newInstance(GalvelixSDK galvelixSDK, GetUserData getUserData, GetProductDetails getProductDetails, AppConfiguration appConfiguration, AppPreferences appPreferences, Router router) {
        return new NotifyMeViewModel(galvelixSDK, getUserData, getProductDetails, appConfiguration, appPreferences, router);
    }

    /**
     * Every call returns a new instance and asks each provider again, so any caching belongs to
     * the providers themselves.
     */
    public NotifyMeViewModel get() {
        // Each cast assumes its provider yields that exact type, and a wrong wiring fails here at
        // runtime with ClassCastException.
        return newInstance((GalvelixSDK) this.galvelixSDKProvider.get(), (GetUserData) this.getUserDataProvider.get(), (GetProductDetails) this.getProductDetailsProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (AppPreferences) this.appPreferencesProvider.get(), (Router) this.routerProvider.get());
    }

    /**
     * Overload for ProviderSource inputs that adapts each one through DelegatingProvider, keeping
     * the same six-argument order as the other create.
     */
    public static NotifyMeViewModel_Factory create(ProviderSource galvelixSDKProvider, ProviderSource getUserDataProvider, ProviderSource getProductDetailsProvider, ProviderSource appConfigurationProvider, ProviderSource appPreferencesProvider, ProviderSource routerProvider) {
        return new NotifyMeViewModel_Factory(DelegatingProvider.of(galvelixSDKProvider), DelegatingProvider.of(getUserDataProvider), DelegatingProvider.of(getProductDetailsProvider), DelegatingProvider.of(appConfigurationProvider), DelegatingProvider.of(appPreferencesProvider), DelegatingProvider.of(routerProvider));
    }
}
