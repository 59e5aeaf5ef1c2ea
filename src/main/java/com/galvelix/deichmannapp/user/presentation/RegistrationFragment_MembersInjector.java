/*
 * Injects RegistrationFragment's localeProvider field. The instance-level injectMembers pulls a
 * LocaleProvider from its stored provider per call and delegates to the static
 * injectLocaleProvider. The static create methods build the injector from a dagger or javax
 * provider.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Providers;
public final class RegistrationFragment_MembersInjector implements MembersInjector {
    /**
     * Asked on every injectMembers call, never cached here.
     */
    private final dagger.internal.Provider localeProvider;

    public RegistrationFragment_MembersInjector(dagger.internal.Provider provider2) {
        this.localeProvider = provider2;
    }

    public void injectMembers(Object o) {
        // The cast makes a non-RegistrationFragment argument fail with ClassCastException.
        injectMembers((RegistrationFragment) o);
    }

    public void injectMembers(RegistrationFragment registrationFragment) {
        injectLocaleProvider(registrationFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(dagger.internal.Provider provider2) {
        return new RegistrationFragment_MembersInjector(provider2);
    }

    /**
     * Adapts a Provider into a dagger.internal.Provider.
     */
    public static MembersInjector create(Provider providerSource) {
        return new RegistrationFragment_MembersInjector(Providers.asDaggerProvider(providerSource));
    }

    public static void injectLocaleProvider(RegistrationFragment registrationFragment, LocaleProvider localeProvider2) {
        // Direct write, which requires the field to be visible from this package.
        registrationFragment.localeProvider = localeProvider2;
    }
}
