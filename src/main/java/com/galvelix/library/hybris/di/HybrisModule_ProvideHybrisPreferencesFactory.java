/*
 * Turns SharedPreferences into HybrisPreferences. get() reads the SharedPreferences provider and
 * passes the value to HybrisModule.provideHybrisPreferences through the static method. That method
 * can also be called directly and rejects a null result.
 */
package com.galvelix.library.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;

import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HybrisModule_ProvideHybrisPreferencesFactory implements Factory {
    private final HybrisModule module;
    private final Provider preferencesProvider;

    public HybrisModule_ProvideHybrisPreferencesFactory(HybrisModule module, Provider preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static HybrisModule_ProvideHybrisPreferencesFactory create(HybrisModule module, Provider preferencesProvider) {
        return new HybrisModule_ProvideHybrisPreferencesFactory(module, preferencesProvider);
    }

    public static HybrisPreferences provideHybrisPreferences(HybrisModule module, SharedPreferences preferences) {
        HybrisPreferences hybrisPreferences = module.provideHybrisPreferences(preferences);
        // A null from the module throws a NullPointerException here instead of reaching the
        // migration, DConnector or connector bindings that depend on it.
        Preconditions.checkNotNull(hybrisPreferences);
        return hybrisPreferences;
    }

    @Override
    public HybrisPreferences get() {
        return provideHybrisPreferences(module, (SharedPreferences) preferencesProvider.get());
    }
}
