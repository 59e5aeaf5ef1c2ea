/*
 * Writes a LocaleProvider into RegistrationEmailInfoFragment. injectMembers fetches the value from
 * the stored provider and delegates to the static injectLocaleProvider, which can also inject a
 * given instance by itself. The create overloads accept either provider kind, with a javax
 * provider adapted before construction.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Providers;
public final class RegistrationEmailInfoFragment_MembersInjector implements MembersInjector {
    /**
     * Each injectMembers call asks this provider again rather than reusing a saved value.
     */
    private final dagger.internal.Provider localeProvider;

    public RegistrationEmailInfoFragment_MembersInjector(dagger.internal.Provider provider2) {
        this.localeProvider = provider2;
    }

    public void injectMembers(Object o) {
        // Untyped entry point; anything other than a RegistrationEmailInfoFragment throws
        // ClassCastException.
        injectMembers((RegistrationEmailInfoFragment) o);
    }

    public void injectMembers(RegistrationEmailInfoFragment registrationEmailInfoFragment) {
        injectLocaleProvider(registrationEmailInfoFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(dagger.internal.Provider provider2) {
        return new RegistrationEmailInfoFragment_MembersInjector(provider2);
    }

    /**
     * A Provider is wrapped into a dagger.internal.Provider for the constructor.
     */
    public static MembersInjector create(Provider providerSource) {
        return new RegistrationEmailInfoFragment_MembersInjector(Providers.asDaggerProvider(providerSource));
    }

    public static void injectLocaleProvider(RegistrationEmailInfoFragment registrationEmailInfoFragment, LocaleProvider localeProvider2) {
        // Plain field assignment, so the field must be visible from this package.
        registrationEmailInfoFragment.localeProvider = localeProvider2;
    }
}
