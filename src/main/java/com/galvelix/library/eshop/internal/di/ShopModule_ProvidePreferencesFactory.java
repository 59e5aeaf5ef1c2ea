package com.galvelix.library.eshop.internal.di;

import Hc.a_2;

import Vb.b_2;

import android.content.SharedPreferences;

import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

import la.u0_2;

@SuppressWarnings("unchecked")
public final class ShopModule_ProvidePreferencesFactory implements b_2 {
    private final ShopModule module;

    private final a_2 sharedPreferencesProvider;

    /**
     * The shared preferences come through a provider, not as a value, so they are fetched only
     * when get is called.
     */
    public ShopModule_ProvidePreferencesFactory(
            ShopModule module,
            a_2 sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ShopModule_ProvidePreferencesFactory create(
            ShopModule module,
            a_2 sharedPreferencesProvider) {
        return new ShopModule_ProvidePreferencesFactory(module, sharedPreferencesProvider);
    }

    /**
     * Builds ShopPreferences from the given SharedPreferences and passes the result to u0_2.b
     * before returning it.
     */
    public static ShopPreferences providePreferences(ShopModule instance, SharedPreferences sharedPreferences) {
        ShopPreferences preferences = instance.providePreferences(sharedPreferences);
        u0_2.b(preferences);
        return preferences;
    }

    @Override
    public ShopPreferences get() {
        // The cast depends on the component wiring this provider to the shared-preferences
        // factory.
        return providePreferences(module, (SharedPreferences) sharedPreferencesProvider.get());
    }
}
