/*
 * Builds RegistrationLegalConsentInfoViewModel instances from a stored AppPreferences provider.
 * get fetches the preferences each time and passes them to the static newInstance, which just
 * calls the constructor, so each get returns a new view model. The create overloads accept either
 * provider kind.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Providers;
import dagger.internal.Factory;
public final class RegistrationLegalConsentInfoViewModel_Factory implements Factory {
    /**
     * Read on every get call, so each new view model is given whatever the provider returns at
     * that moment.
     */
    private final dagger.internal.Provider appPreferencesProvider;

    public RegistrationLegalConsentInfoViewModel_Factory(dagger.internal.Provider provider2) {
        this.appPreferencesProvider = provider2;
    }

    @Override
    public RegistrationLegalConsentInfoViewModel get() {
        // No caching: two calls yield two distinct view models.
        return newInstance((AppPreferences) this.appPreferencesProvider.get());
    }

    public static RegistrationLegalConsentInfoViewModel_Factory create(dagger.internal.Provider provider2) {
        return new RegistrationLegalConsentInfoViewModel_Factory(provider2);
    }

    /**
     * Wraps a Provider so the same constructor serves both provider kinds.
     */
    public static RegistrationLegalConsentInfoViewModel_Factory create(Provider providerSource) {
        return new RegistrationLegalConsentInfoViewModel_Factory(Providers.asDaggerProvider(providerSource));
    }

    /**
     * Usable without a factory instance when the AppPreferences value is already at hand.
     */
    public static RegistrationLegalConsentInfoViewModel newInstance(AppPreferences appPreferences) {
        return new RegistrationLegalConsentInfoViewModel(appPreferences);
    }
}
