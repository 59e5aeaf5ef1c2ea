/*
 * Supplies the HybrisConnector binding by resolving five dependencies and handing them to
 * HybrisModule.provideHybrisConnector. create() and the constructor only store the providers
 * without calling them. get() resolves them in the order preferences, migration, shop, user and
 * debug flag, then passes them to the static method, which delegates to the module and rejects a
 * null result. The static method can also be called directly with values that are already built.
 */
package com.galvelix.library.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.library.hybris.eshop.EConnector;
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.internal.preferences.PreferenceMigration;
import com.galvelix.library.hybris.user.DConnector;

import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HybrisModule_ProvideHybrisConnectorFactory implements Factory {
    private final HybrisModule module;
    private final Provider preferencesProvider;
    private final Provider migrationProvider;
    private final Provider shopProvider;
    private final Provider userProvider;
    private final Provider isDebugProvider;

    public HybrisModule_ProvideHybrisConnectorFactory(HybrisModule module, Provider preferencesProvider, Provider migrationProvider, Provider shopProvider, Provider userProvider, Provider isDebugProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.migrationProvider = migrationProvider;
        this.shopProvider = shopProvider;
        this.userProvider = userProvider;
        this.isDebugProvider = isDebugProvider;
    }

    public static HybrisModule_ProvideHybrisConnectorFactory create(HybrisModule module, Provider preferencesProvider, Provider migrationProvider, Provider shopProvider, Provider userProvider, Provider isDebugProvider) {
        return new HybrisModule_ProvideHybrisConnectorFactory(module, preferencesProvider, migrationProvider, shopProvider, userProvider, isDebugProvider);
    }

    public static HybrisConnector provideHybrisConnector(HybrisModule module, HybrisPreferences preferences, PreferenceMigration migration, EConnector shop, DConnector user, boolean isDebug) {
        HybrisConnector connector = module.provideHybrisConnector(preferences, migration, shop, user, isDebug);
        // A null connector from the module makes checkNotNull throw a NullPointerException here,
        // so callers of get() never receive null.
        Preconditions.checkNotNull(connector);
        return connector;
    }

    @Override
    public HybrisConnector get() {
        // The Boolean from isDebugProvider is unboxed into the primitive parameter, so a null flag
        // would throw here; the component avoids this because build() requires isDebug.
        return provideHybrisConnector(module, (HybrisPreferences) preferencesProvider.get(), (PreferenceMigration) migrationProvider.get(), (EConnector) shopProvider.get(), (DConnector) userProvider.get(), (Boolean) isDebugProvider.get());
    }
}
