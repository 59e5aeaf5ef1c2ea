package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import source.ProviderSource;
import delegate.DelegatingProvider;
import providers.Factory;
import providers.Provider2;

/**
 * Builds a RegistrationLegalConsentInfoViewModel, resolving app preferences only when get() is
 * called.
 */
public final class RegistrationLegalConsentInfoViewModel_Factory implements Factory {
    private final Provider2 appPreferencesProvider;

    public RegistrationLegalConsentInfoViewModel_Factory(Provider2 provider2) {
        this.appPreferencesProvider = provider2;
    }

    @Override
    public RegistrationLegalConsentInfoViewModel get() {
        // Each get() makes a new view model; reuse is up to the caller.
        return newInstance((AppPreferences) this.appPreferencesProvider.get());
    }

    public static RegistrationLegalConsentInfoViewModel_Factory create(Provider2 provider2) {
        return new RegistrationLegalConsentInfoViewModel_Factory(provider2);
    }

    /**
     * Wraps a ProviderSource so the same constructor serves both provider kinds.
     */
    public static RegistrationLegalConsentInfoViewModel_Factory create(ProviderSource providerSource) {
        return new RegistrationLegalConsentInfoViewModel_Factory(DelegatingProvider.of(providerSource));
    }

    /**
     * Builds the view model directly with no provider lookup.
     */
    public static RegistrationLegalConsentInfoViewModel newInstance(AppPreferences appPreferences) {
        return new RegistrationLegalConsentInfoViewModel(appPreferences);
    }
}
