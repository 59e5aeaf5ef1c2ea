package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import source.ProviderSource;
import injector.MembersInjector;
import delegate.DelegatingProvider;
import providers.Provider2;

/**
 * Sets RegistrationEmailInfoFragment's locale provider from the provider it was built with.
 */
public final class RegistrationEmailInfoFragment_MembersInjector implements MembersInjector {
    private final Provider2 localeProvider;

    public RegistrationEmailInfoFragment_MembersInjector(Provider2 provider2) {
        this.localeProvider = provider2;
    }

    /**
     * Untyped entry point; the cast rejects any other type.
     */
    public void injectMembers(Object o) {
        injectMembers((RegistrationEmailInfoFragment) o);
    }

    public void injectMembers(RegistrationEmailInfoFragment registrationEmailInfoFragment) {
        // get() runs at each injection, not once at construction.
        injectLocaleProvider(registrationEmailInfoFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(Provider2 provider2) {
        return new RegistrationEmailInfoFragment_MembersInjector(provider2);
    }

    /**
     * A ProviderSource is wrapped into a Provider2 for the constructor.
     */
    public static MembersInjector create(ProviderSource providerSource) {
        return new RegistrationEmailInfoFragment_MembersInjector(DelegatingProvider.of(providerSource));
    }

    public static void injectLocaleProvider(RegistrationEmailInfoFragment registrationEmailInfoFragment, LocaleProvider localeProvider2) {
        registrationEmailInfoFragment.localeProvider = localeProvider2;
    }
}
