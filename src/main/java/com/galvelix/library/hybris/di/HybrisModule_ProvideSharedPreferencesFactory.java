/*
 * Produces the SharedPreferences binding from a Context by calling
 * HybrisModule.provideSharedPreferences. The constructor and create() only store the context
 * provider; get() resolves it and delegates to the static method, which throws if the module
 * returns null.
 */
package com.galvelix.library.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HybrisModule_ProvideSharedPreferencesFactory implements Factory {
    private final HybrisModule module;
    private final Provider contextProvider;

    public HybrisModule_ProvideSharedPreferencesFactory(HybrisModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static HybrisModule_ProvideSharedPreferencesFactory create(HybrisModule module, Provider contextProvider) {
        return new HybrisModule_ProvideSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(HybrisModule module, Context context) {
        SharedPreferences preferences = module.provideSharedPreferences(context);
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        // The fully qualified cast names the same Context type that is imported above.
        return provideSharedPreferences(module, (android.content.Context) contextProvider.get());
    }
}
