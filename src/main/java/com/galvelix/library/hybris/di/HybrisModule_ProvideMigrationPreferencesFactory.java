/*
 * Creates the PreferenceMigration from a Context and the HybrisPreferences. get() resolves the
 * context provider first and then the preferences provider, and passes both to
 * HybrisModule.provideMigrationPreferences through the static method, which rejects a null result.
 * Inside the component the preferences provider is the cached one, so the migration works on the
 * same HybrisPreferences instance as the connector and DConnector.
 */
package com.galvelix.library.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.internal.preferences.PreferenceMigration;

import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class HybrisModule_ProvideMigrationPreferencesFactory implements Factory {
    private final HybrisModule module;
    private final Provider contextProvider;
    private final Provider preferencesProvider;

    public HybrisModule_ProvideMigrationPreferencesFactory(HybrisModule module, Provider contextProvider, Provider preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static HybrisModule_ProvideMigrationPreferencesFactory create(HybrisModule module, Provider contextProvider, Provider preferencesProvider) {
        return new HybrisModule_ProvideMigrationPreferencesFactory(module, contextProvider, preferencesProvider);
    }

    public static PreferenceMigration provideMigrationPreferences(HybrisModule module, Context context, HybrisPreferences preferences) {
        PreferenceMigration migration = module.provideMigrationPreferences(context, preferences);
        // Throws a NullPointerException if the module returns null, so the connector factory never
        // receives a null migration.
        Preconditions.checkNotNull(migration);
        return migration;
    }

    @Override
    public PreferenceMigration get() {
        return provideMigrationPreferences(module, (Context) contextProvider.get(), (HybrisPreferences) preferencesProvider.get());
    }
}
