package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import source.ProviderSource;
import injector.MembersInjector;
import delegate.DelegatingProvider;
import providers.Provider2;

/**
 * Sets RegistrationPhoneInfoFragment's locale provider from a provider.
 */
public final class RegistrationPhoneInfoFragment_MembersInjector implements MembersInjector {
    private final Provider2 localeProvider;

    public RegistrationPhoneInfoFragment_MembersInjector(Provider2 provider2) {
        this.localeProvider = provider2;
    }

    /**
     * Untyped entry point; other types fail at the cast.
     */
    public void injectMembers(Object o) {
        injectMembers((RegistrationPhoneInfoFragment) o);
    }

    public void injectMembers(RegistrationPhoneInfoFragment registrationPhoneInfoFragment) {
        // A fresh get() runs on every injection.
        injectLocaleProvider(registrationPhoneInfoFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(Provider2 provider2) {
        return new RegistrationPhoneInfoFragment_MembersInjector(provider2);
    }

    /**
     * A ProviderSource is wrapped as a Provider2.
     */
    public static MembersInjector create(ProviderSource providerSource) {
        return new RegistrationPhoneInfoFragment_MembersInjector(DelegatingProvider.of(providerSource));
    }

    public static void injectLocaleProvider(RegistrationPhoneInfoFragment registrationPhoneInfoFragment, LocaleProvider localeProvider2) {
        registrationPhoneInfoFragment.localeProvider = localeProvider2;
    }
}
