package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import source.ProviderSource;
import injector.MembersInjector;
import delegate.DelegatingProvider;
import providers.Provider2;

/**
 * Sets RegistrationFragment's locale provider from a provider.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector {
    private final Provider2 localeProvider;

    public RegistrationFragment_MembersInjector(Provider2 provider2) {
        this.localeProvider = provider2;
    }

    /**
     * Any object that is not a RegistrationFragment fails at the cast.
     */
    public void injectMembers(Object o) {
        injectMembers((RegistrationFragment) o);
    }

    public void injectMembers(RegistrationFragment registrationFragment) {
        // The provider is queried again on each injection.
        injectLocaleProvider(registrationFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(Provider2 provider2) {
        return new RegistrationFragment_MembersInjector(provider2);
    }

    /**
     * Adapts a ProviderSource into a Provider2.
     */
    public static MembersInjector create(ProviderSource providerSource) {
        return new RegistrationFragment_MembersInjector(DelegatingProvider.of(providerSource));
    }

    public static void injectLocaleProvider(RegistrationFragment registrationFragment, LocaleProvider localeProvider2) {
        registrationFragment.localeProvider = localeProvider2;
    }
}
