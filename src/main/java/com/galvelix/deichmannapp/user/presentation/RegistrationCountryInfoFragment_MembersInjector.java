/*
 * Sets RegistrationCountryInfoFragment's appPreferences field. Each injectMembers call takes an
 * AppPreferences from the stored provider and hands it to the static injectAppPreferences, which
 * can also be called directly with any instance. Either create overload builds the injector, with
 * a javax provider first adapted through Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Providers;
public final class RegistrationCountryInfoFragment_MembersInjector implements MembersInjector {
    /**
     * Queried on every injectMembers call, so each injection asks for its own AppPreferences.
     */
    private final dagger.internal.Provider appPreferencesProvider;

    public RegistrationCountryInfoFragment_MembersInjector(dagger.internal.Provider provider2) {
        this.appPreferencesProvider = provider2;
    }

    public void injectMembers(Object o) {
        // Casts before delegating; passing the wrong fragment type throws ClassCastException.
        injectMembers((RegistrationCountryInfoFragment) o);
    }

    public void injectMembers(RegistrationCountryInfoFragment registrationCountryInfoFragment) {
        injectAppPreferences(registrationCountryInfoFragment, (AppPreferences) this.appPreferencesProvider.get());
    }

    public static MembersInjector create(dagger.internal.Provider provider2) {
        return new RegistrationCountryInfoFragment_MembersInjector(provider2);
    }

    /**
     * Wraps a Provider so both provider kinds feed the same constructor.
     */
    public static MembersInjector create(Provider providerSource) {
        return new RegistrationCountryInfoFragment_MembersInjector(Providers.asDaggerProvider(providerSource));
    }

    public static void injectAppPreferences(RegistrationCountryInfoFragment registrationCountryInfoFragment, AppPreferences appPreferences) {
        // Writes the field directly, so the field has to be reachable from this package.
        registrationCountryInfoFragment.appPreferences = appPreferences;
    }
}
