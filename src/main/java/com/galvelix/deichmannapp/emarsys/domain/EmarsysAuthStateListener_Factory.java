package com.galvelix.deichmannapp.emarsys.domain;

import inject.ProviderSource;

import coroutines.CoroutineScope;

import di.Factory;
import di.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder;

/**
 * Creates the auth state listener per get(), passing the application scope, login status holder
 * and preferences.
 */
public final class EmarsysAuthStateListener_Factory implements Factory<EmarsysAuthStateListener> {
    private final Provider2<AppPreferences> appPreferencesProvider;
    private final Provider2<CoroutineScope> applicationCoroutineScopeProvider;
    private final Provider2<LoginStatusHolder> loginStatusHolderProvider;

    /**
     * Argument order is scope, login status holder, preferences, and must match create() and
     * newInstance().
     */
    public EmarsysAuthStateListener_Factory(Provider2<CoroutineScope> applicationCoroutineScopeProvider, Provider2<LoginStatusHolder> loginStatusHolderProvider, Provider2<AppPreferences> appPreferencesProvider) {
        this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
        this.loginStatusHolderProvider = loginStatusHolderProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public EmarsysAuthStateListener get() {
        // All three providers are resolved on each call, so the listener receives whatever
        // instances their scopes supply.
        return newInstance(this.applicationCoroutineScopeProvider.get(), this.loginStatusHolderProvider.get(), this.appPreferencesProvider.get());
    }

    public static EmarsysAuthStateListener_Factory create(Provider2<CoroutineScope> applicationCoroutineScopeProvider, Provider2<LoginStatusHolder> loginStatusHolderProvider, Provider2<AppPreferences> appPreferencesProvider) {
        return new EmarsysAuthStateListener_Factory(applicationCoroutineScopeProvider, loginStatusHolderProvider, appPreferencesProvider);
    }

    /**
     * Source overload; DelegatingProvider adapts each argument so construction shares the
     * Provider2 path.
     */
    public static EmarsysAuthStateListener_Factory create(ProviderSource<CoroutineScope> applicationCoroutineScopeProvider, ProviderSource<LoginStatusHolder> loginStatusHolderProvider, ProviderSource<AppPreferences> appPreferencesProvider) {
        return new EmarsysAuthStateListener_Factory(DelegatingProvider.of(applicationCoroutineScopeProvider), DelegatingProvider.of(loginStatusHolderProvider), DelegatingProvider.of(appPreferencesProvider));
    }

    public static EmarsysAuthStateListener newInstance(CoroutineScope coroutineScope, LoginStatusHolder loginStatusHolder, AppPreferences appPreferences) {
        return new EmarsysAuthStateListener(coroutineScope, loginStatusHolder, appPreferences);
    }
}
