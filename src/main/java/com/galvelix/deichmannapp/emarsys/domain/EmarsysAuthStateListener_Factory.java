/*
 * Dagger factory that builds an EmarsysAuthStateListener from an application coroutine scope, a
 * login status holder and app preferences. Each get() asks all three providers for a value and
 * passes them to newInstance, so whether instances are shared depends on the providers supplied,
 * not on this class. The two create overloads differ only in whether they accept Dagger or
 * javax.inject providers; the javax ones are wrapped with Providers.asDaggerProvider.
 */
package com.galvelix.deichmannapp.emarsys.domain;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

public final class EmarsysAuthStateListener_Factory implements Factory<EmarsysAuthStateListener> {
    private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;
    private final dagger.internal.Provider<CoroutineScope> applicationCoroutineScopeProvider;
    private final dagger.internal.Provider<LoginStatusHolder> loginStatusHolderProvider;

    /**
     * The argument order (scope, login status holder, preferences) matches newInstance and the
     * listener constructor; the field declaration order plays no part.
     */
    public EmarsysAuthStateListener_Factory(dagger.internal.Provider<CoroutineScope> applicationCoroutineScopeProvider, dagger.internal.Provider<LoginStatusHolder> loginStatusHolderProvider, dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public EmarsysAuthStateListener get() {
        // Java evaluates arguments left to right, so the providers are resolved in that order:
        // scope, login status, preferences.
        return newInstance(this.applicationCoroutineScopeProvider.get(), this.loginStatusHolderProvider.get(), this.appPreferencesProvider.get());
    }

    public static EmarsysAuthStateListener_Factory create(dagger.internal.Provider<CoroutineScope> applicationCoroutineScopeProvider, dagger.internal.Provider<LoginStatusHolder> loginStatusHolderProvider, dagger.internal.Provider<AppPreferences> appPreferencesProvider) {
        return new EmarsysAuthStateListener_Factory(applicationCoroutineScopeProvider, loginStatusHolderProvider, appPreferencesProvider);
    }

    public static EmarsysAuthStateListener_Factory create(Provider<CoroutineScope> applicationCoroutineScopeProvider, Provider<LoginStatusHolder> loginStatusHolderProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new EmarsysAuthStateListener_Factory(Providers.asDaggerProvider(applicationCoroutineScopeProvider), Providers.asDaggerProvider(loginStatusHolderProvider), Providers.asDaggerProvider(appPreferencesProvider));
    }

    /**
     * Skips providers entirely, for callers that already hold the three dependencies.
     */
    public static EmarsysAuthStateListener newInstance(CoroutineScope coroutineScope, LoginStatusHolder loginStatusHolder, AppPreferences appPreferences) {
        return new EmarsysAuthStateListener(coroutineScope, loginStatusHolder, appPreferences);
    }
}
