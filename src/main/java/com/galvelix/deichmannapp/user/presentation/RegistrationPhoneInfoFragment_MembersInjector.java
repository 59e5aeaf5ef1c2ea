/*
 * Fills RegistrationPhoneInfoFragment's localeProvider field. injectMembers takes a LocaleProvider
 * from the stored provider on each call and delegates to the static injectLocaleProvider, which
 * can also be called with any fragment and value. The create overloads build the injector from
 * either provider type, adapting a javax provider first.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Providers;
public final class RegistrationPhoneInfoFragment_MembersInjector implements MembersInjector {
    /**
     * Queried anew on every injection.
     */
    private final dagger.internal.Provider localeProvider;

    public RegistrationPhoneInfoFragment_MembersInjector(dagger.internal.Provider provider2) {
        this.localeProvider = provider2;
    }

    public void injectMembers(Object o) {
        // Casting here makes any other type throw ClassCastException.
        injectMembers((RegistrationPhoneInfoFragment) o);
    }

    public void injectMembers(RegistrationPhoneInfoFragment registrationPhoneInfoFragment) {
        injectLocaleProvider(registrationPhoneInfoFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(dagger.internal.Provider provider2) {
        return new RegistrationPhoneInfoFragment_MembersInjector(provider2);
    }

    /**
     * A Provider is wrapped as a dagger.internal.Provider.
     */
    public static MembersInjector create(Provider providerSource) {
        return new RegistrationPhoneInfoFragment_MembersInjector(Providers.asDaggerProvider(providerSource));
    }

    public static void injectLocaleProvider(RegistrationPhoneInfoFragment registrationPhoneInfoFragment, LocaleProvider localeProvider2) {
        // Sets the field directly, so it must be accessible from this package.
        registrationPhoneInfoFragment.localeProvider = localeProvider2;
    }
}
