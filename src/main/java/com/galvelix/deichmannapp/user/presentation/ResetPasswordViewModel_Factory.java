/*
 * Creates ResetPasswordViewModel from three providers: ResetPassword, AppConfiguration and Router.
 * Each get pulls one value from every provider and calls newInstance, which runs the constructor,
 * so every call returns a new view model. The create overloads take dagger or javax providers, the
 * latter adapted with Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.user.domain.ResetPassword;
import javax.inject.Provider;
import dagger.internal.Providers;
import dagger.internal.Factory;
public final class ResetPasswordViewModel_Factory implements Factory {
    private final dagger.internal.Provider appConfigurationProvider;
    private final dagger.internal.Provider resetPasswordProvider;
    private final dagger.internal.Provider routerProvider;

    /**
     * Arguments are positional: the first goes to resetPasswordProvider, the second to
     * appConfigurationProvider and the third to routerProvider, not the order the fields are
     * declared in. Swapping them makes the casts in get throw ClassCastException.
     */
    public ResetPasswordViewModel_Factory(dagger.internal.Provider provider2, dagger.internal.Provider provider22, dagger.internal.Provider provider23) {
        this.resetPasswordProvider = provider2;
        this.appConfigurationProvider = provider22;
        this.routerProvider = provider23;
    }

    @Override
    public ResetPasswordViewModel get() {
        // Providers are called in the constructor's order, resetPassword then appConfiguration
        // then router, on every get.
        return newInstance((ResetPassword) this.resetPasswordProvider.get(), (AppConfiguration) this.appConfigurationProvider.get(), (Router) this.routerProvider.get());
    }

    public static ResetPasswordViewModel_Factory create(dagger.internal.Provider provider2, dagger.internal.Provider provider22, dagger.internal.Provider provider23) {
        return new ResetPasswordViewModel_Factory(provider2, provider22, provider23);
    }

    public static ResetPasswordViewModel_Factory create(Provider providerSource, Provider providerSource2, Provider providerSource3) {
        // Each javax provider is adapted separately, and their order must match the constructor's.
        return new ResetPasswordViewModel_Factory(Providers.asDaggerProvider(providerSource), Providers.asDaggerProvider(providerSource2), Providers.asDaggerProvider(providerSource3));
    }

    public static ResetPasswordViewModel newInstance(ResetPassword resetPassword, AppConfiguration appConfiguration, Router router) {
        return new ResetPasswordViewModel(resetPassword, appConfiguration, router);
    }
}
