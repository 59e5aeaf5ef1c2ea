package com.galvelix.library.eshop.internal.di;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class PreferenceModule_ProvideSharedPreferencesFactory implements Factory {
    private final PreferenceModule module;

    public PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static PreferenceModule_ProvideSharedPreferencesFactory create(PreferenceModule module) {
        return new PreferenceModule_ProvideSharedPreferencesFactory(module);
    }

    /**
     * A null from the module is passed to Preconditions.b before it is returned, so a bad module method
     * shows up at this point.
     */
    public static SharedPreferences provideSharedPreferences(PreferenceModule instance) {
        SharedPreferences preferences = instance.provideSharedPreferences();
        Preconditions.b(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        // Each call goes to the module; any reuse comes from the component's wrapping.
        return provideSharedPreferences(module);
    }
}
