package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import source.ProviderSource;
import injector.MembersInjector;
import delegate.DelegatingProvider;
import providers.Provider2;

/**
 * Sets the app preferences field of RegistrationCountryInfoFragment from a provider.
 */
public final class RegistrationCountryInfoFragment_MembersInjector implements MembersInjector {
    private final Provider2 appPreferencesProvider;

    public RegistrationCountryInfoFragment_MembersInjector(Provider2 provider2) {
        this.appPreferencesProvider = provider2;
    }

    /**
     * Any argument that is not a RegistrationCountryInfoFragment throws at the cast.
     */
    public void injectMembers(Object o) {
        injectMembers((RegistrationCountryInfoFragment) o);
    }

    public void injectMembers(RegistrationCountryInfoFragment registrationCountryInfoFragment) {
        // The provider is read on every call, so each injection takes whatever it returns then.
        injectAppPreferences(registrationCountryInfoFragment, (AppPreferences) this.appPreferencesProvider.get());
    }

    public static MembersInjector create(Provider2 provider2) {
        return new RegistrationCountryInfoFragment_MembersInjector(provider2);
    }

    /**
     * Wraps a ProviderSource so both provider kinds feed the same constructor.
     */
    public static MembersInjector create(ProviderSource providerSource) {
        return new RegistrationCountryInfoFragment_MembersInjector(DelegatingProvider.of(providerSource));
    }

    /**
     * Writes the field directly, so it must be reachable from this package.
     */
    public static void injectAppPreferences(RegistrationCountryInfoFragment registrationCountryInfoFragment, AppPreferences appPreferences) {
        registrationCountryInfoFragment.appPreferences = appPreferences;
    }
}
