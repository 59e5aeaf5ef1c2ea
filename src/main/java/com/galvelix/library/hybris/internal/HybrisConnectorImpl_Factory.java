/*
 * Builds HybrisConnectorImpl objects for dependency injection from five providers: preferences, a
 * preference migration, an EConnector, a DConnector and a debug flag. get() resolves all five on
 * each call and passes them to newInstance, which calls the constructor. create() only wraps the
 * providers and resolves nothing until get() runs.
 */
package com.galvelix.library.hybris.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.library.hybris.eshop.EConnector;
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences;
import com.galvelix.library.hybris.internal.preferences.PreferenceMigration;
import com.galvelix.library.hybris.user.DConnector;

public final class HybrisConnectorImpl_Factory implements Factory<HybrisConnectorImpl> {
  private final Provider<HybrisPreferences> preferencesProvider;

  private final Provider<PreferenceMigration> migrationProvider;

  private final Provider<EConnector> shopProvider;

  private final Provider<DConnector> userProvider;

  /**
   * The boxed Boolean this provider returns is unboxed into newInstance's boolean parameter, so a
   * null from it makes get() throw a NullPointerException.
   */
  private final Provider<Boolean> isDebugProvider;

  public HybrisConnectorImpl_Factory(Provider<HybrisPreferences> preferencesProvider,
      Provider<PreferenceMigration> migrationProvider,
      Provider<EConnector> shopProvider, Provider<DConnector> userProvider,
      Provider<Boolean> isDebugProvider) {
    this.preferencesProvider = preferencesProvider;
    this.migrationProvider = migrationProvider;
    this.shopProvider = shopProvider;
    this.userProvider = userProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public HybrisConnectorImpl get() {
    // Providers are queried left to right, so any side effects of their get() calls happen in
    // argument order, and a new connector is returned every time.
    return newInstance(preferencesProvider.get(), migrationProvider.get(), shopProvider.get(), userProvider.get(), isDebugProvider.get());
  }

  public static HybrisConnectorImpl_Factory create(
      Provider<HybrisPreferences> preferencesProvider,
      Provider<PreferenceMigration> migrationProvider,
      Provider<EConnector> shopProvider,
      Provider<DConnector> userProvider,
      Provider<Boolean> isDebugProvider) {
    return new HybrisConnectorImpl_Factory(preferencesProvider, migrationProvider, shopProvider, userProvider, isDebugProvider);
  }

  public static HybrisConnectorImpl newInstance(HybrisPreferences preferences,
      PreferenceMigration migration, EConnector shopConnector, DConnector userConnector, boolean isDebug) {
    return new HybrisConnectorImpl(preferences, migration, shopConnector, userConnector, isDebug);
  }
}
