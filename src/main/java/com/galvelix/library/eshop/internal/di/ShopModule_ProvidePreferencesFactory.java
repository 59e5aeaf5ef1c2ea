/*
 * Adapts ShopModule's preferences method to the Factory interface, feeding it the
 * SharedPreferences taken from another provider. Each get call fetches a SharedPreferences and
 * asks the module to build ShopPreferences from it; nothing is kept between calls.
 */
package com.galvelix.library.eshop.internal.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.galvelix.library.eshop.internal.preferences.ShopPreferences;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShopModule_ProvidePreferencesFactory implements Factory {
    private final ShopModule module;

    /**
     * Raw Provider, so its result is Object and needs the cast in get.
     */
    private final Provider sharedPreferencesProvider;

    public ShopModule_ProvidePreferencesFactory(
            ShopModule module,
            Provider sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ShopModule_ProvidePreferencesFactory create(
            ShopModule module,
            Provider sharedPreferencesProvider) {
        return new ShopModule_ProvidePreferencesFactory(module, sharedPreferencesProvider);
    }

    /**
     * Builds ShopPreferences from the given SharedPreferences and passes the result to Preconditions.b
     * before returning it.
     */
    public static ShopPreferences providePreferences(ShopModule instance, SharedPreferences sharedPreferences) {
        ShopPreferences preferences = instance.providePreferences(sharedPreferences);
        Preconditions.b(preferences);
        return preferences;
    }

    @Override
    public ShopPreferences get() {
        // The shared preferences are fetched on every call, so each ShopPreferences is built from
        // whatever the provider returns at that moment.
        return providePreferences(module, (SharedPreferences) sharedPreferencesProvider.get());
    }
}
