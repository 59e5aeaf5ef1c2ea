/*
 * Adapts GalvelixSDKModule.providePreferences to Dagger's Factory interface. Each get() takes a
 * Context from contextProvider and hands it, with the stored module, to the static
 * providePreferences. It returns the module's SDKPreferences after a non-null check. Nothing is
 * cached, so each get() calls the module again.
 */
package com.galvelix.sdk.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.sdk.internal.utils.SDKPreferences;

import dagger.internal.Preconditions;

public final class GalvelixSDKModule_ProvidePreferencesFactory implements Factory<SDKPreferences> {
    private final GalvelixSDKModule module;
    private final Provider<Context> contextProvider;

    @Override
    public SDKPreferences get() {
        return providePreferences(this.module, this.contextProvider.get());
    }

    public GalvelixSDKModule_ProvidePreferencesFactory(GalvelixSDKModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GalvelixSDKModule_ProvidePreferencesFactory create(GalvelixSDKModule module, Provider<Context> contextProvider) {
        return new GalvelixSDKModule_ProvidePreferencesFactory(module, contextProvider);
    }

    public static SDKPreferences providePreferences(GalvelixSDKModule instance, Context context) {
        SDKPreferences preferences = instance.providePreferences(context);
        // A null from the module ends in NullPointerException here instead of reaching an
        // injection site.
        Preconditions.checkNotNull(preferences);
        return preferences;
    }
}
