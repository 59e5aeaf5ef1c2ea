/*
 * Fills LoginFragment's localeProvider field from a stored provider. injectMembers asks the
 * provider for a LocaleProvider on each call and passes it to the static injectLocaleProvider,
 * which can also be used on its own. The two create overloads build the injector from either
 * provider type.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Providers;
public final class LoginFragment_MembersInjector implements MembersInjector {
    private final dagger.internal.Provider localeProvider;

    public LoginFragment_MembersInjector(dagger.internal.Provider provider2) {
        this.localeProvider = provider2;
    }

    public void injectMembers(Object o) {
        // The cast means any object that is not a LoginFragment fails with ClassCastException.
        injectMembers((LoginFragment) o);
    }

    public void injectMembers(LoginFragment loginFragment) {
        // The provider is queried on every injection, not once at construction.
        injectLocaleProvider(loginFragment, (LocaleProvider) this.localeProvider.get());
    }

    public static MembersInjector create(dagger.internal.Provider provider2) {
        return new LoginFragment_MembersInjector(provider2);
    }

    /**
     * Adapts a Provider into the dagger.internal.Provider the constructor expects.
     */
    public static MembersInjector create(Provider providerSource) {
        return new LoginFragment_MembersInjector(Providers.asDaggerProvider(providerSource));
    }

    public static void injectLocaleProvider(LoginFragment loginFragment, LocaleProvider localeProvider2) {
        // A direct field write, so the field has to be visible from this package.
        loginFragment.localeProvider = localeProvider2;
    }
}
