/*
 * Builds GetProductAvailability instances for Dagger from five providers. The constructor stores
 * them, get pulls a value from each and hands all five to newInstance, and the two static create
 * overloads build the factory from either Dagger or javax.inject providers. Each get asks every
 * provider again, so whether the dependencies are shared across use case objects depends on how
 * those providers are scoped.
 */
package com.galvelix.deichmannapp.product.availability.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.product.data.ProductStore;
import com.galvelix.occ.bridge.android.bita.service.BitaConnector;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class GetProductAvailability_Factory implements Factory<GetProductAvailability> {
  private final Provider<ProductStore> productStoreProvider;

  private final Provider<BitaConnector> bitaConnectorProvider;

  private final Provider<ShopConnector> shopConnectorProvider;

  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The providers are stored as given and not called here, so the dependencies are resolved only
   * when get runs, not when the factory is built.
   */
  public GetProductAvailability_Factory(Provider<ProductStore> productStoreProvider,
      Provider<BitaConnector> bitaConnectorProvider, Provider<ShopConnector> shopConnectorProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.productStoreProvider = productStoreProvider;
    this.bitaConnectorProvider = bitaConnectorProvider;
    this.shopConnectorProvider = shopConnectorProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GetProductAvailability get() {
    // Each call reads the providers in parameter order and builds a new GetProductAvailability. If
    // one provider throws, construction stops before the later providers are read.
    return newInstance(productStoreProvider.get(), bitaConnectorProvider.get(), shopConnectorProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * provider kinds end up in the same constructor.
   */
  public static GetProductAvailability_Factory create(
      javax.inject.Provider<ProductStore> productStoreProvider,
      javax.inject.Provider<BitaConnector> bitaConnectorProvider,
      javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new GetProductAvailability_Factory(Providers.asDaggerProvider(productStoreProvider), Providers.asDaggerProvider(bitaConnectorProvider), Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(appPreferencesProvider));
  }

  /**
   * This overload takes providers that are already Dagger's own type and passes them straight
   * through without wrapping.
   */
  public static GetProductAvailability_Factory create(
      Provider<ProductStore> productStoreProvider,
      Provider<BitaConnector> bitaConnectorProvider, Provider<ShopConnector> shopConnectorProvider,
      Provider<AppConfiguration> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new GetProductAvailability_Factory(productStoreProvider, bitaConnectorProvider, shopConnectorProvider, appConfigProvider, appPreferencesProvider);
  }

  /**
   * Constructs the use case directly from dependencies already at hand, bypassing the providers.
   */
  public static GetProductAvailability newInstance(ProductStore productStore,
      BitaConnector bitaConnector, ShopConnector shopConnector, AppConfiguration appConfig,
      AppPreferences appPreferences) {
    return new GetProductAvailability(productStore, bitaConnector, shopConnector, appConfig, appPreferences);
  }
}
