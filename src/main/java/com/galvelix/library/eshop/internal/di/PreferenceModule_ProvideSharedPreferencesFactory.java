package com.galvelix.library.eshop.internal.di;

import Vb.b_2;

import android.content.SharedPreferences;

import la.u0_2;

@SuppressWarnings("unchecked")
public final class PreferenceModule_ProvideSharedPreferencesFactory implements b_2 {
    private final PreferenceModule module;

    public PreferenceModule_ProvideSharedPreferencesFactory(PreferenceModule module) {
        this.module = module;
    }

    public static PreferenceModule_ProvideSharedPreferencesFactory create(PreferenceModule module) {
        return new PreferenceModule_ProvideSharedPreferencesFactory(module);
    }

    /**
     * A null from the module is passed to u0_2.b before it is returned, so a bad module method
     * shows up at this point.
     */
    public static SharedPreferences provideSharedPreferences(PreferenceModule instance) {
        SharedPreferences preferences = instance.provideSharedPreferences();
        u0_2.b(preferences);
        return preferences;
    }

    @Override
    public SharedPreferences get() {
        // Each call goes to the module; any reuse comes from the component's wrapping.
        return provideSharedPreferences(module);
    }
}
