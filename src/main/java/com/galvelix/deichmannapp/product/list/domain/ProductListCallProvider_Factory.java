package com.galvelix.deichmannapp.product.list.domain;

import provision.ProviderSource;

import binding.Factory;
import binding.Provider2;

import providers.DelegatingProvider;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

/**
 * Builds a new ProductListCallProvider on every get(); crash tracking is injected alongside the
 * shop connector and locale source.
 */
public final class ProductListCallProvider_Factory implements Factory<ProductListCallProvider> {
  private final Provider2<ShopConnector> shopConnectorProvider;

  /**
   * Field named localeProvider holds a Provider2 of LocaleProvider, so get() yields the
   * LocaleProvider, not a locale.
   */
  private final Provider2<LocaleProvider> localeProvider;

  private final Provider2<CrashTracking> crashTrackingProvider;

  public ProductListCallProvider_Factory(Provider2<ShopConnector> shopConnectorProvider,
      Provider2<LocaleProvider> localeProvider, Provider2<CrashTracking> crashTrackingProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.localeProvider = localeProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  @Override
  public ProductListCallProvider get() {
    // Resolves shop connector, locale provider and crash tracking in that order, matching the
    // constructor; an exception from any provider propagates and no instance is made.
    return newInstance(shopConnectorProvider.get(), localeProvider.get(), crashTrackingProvider.get());
  }

  /**
   * Adapts ProviderSource inputs by wrapping each with DelegatingProvider.
   */
  public static ProductListCallProvider_Factory create(
      ProviderSource<ShopConnector> shopConnectorProvider,
      ProviderSource<LocaleProvider> localeProvider,
      ProviderSource<CrashTracking> crashTrackingProvider) {
    return new ProductListCallProvider_Factory(DelegatingProvider.wrap(shopConnectorProvider), DelegatingProvider.wrap(localeProvider), DelegatingProvider.wrap(crashTrackingProvider));
  }

  public static ProductListCallProvider_Factory create(
      Provider2<ShopConnector> shopConnectorProvider, Provider2<LocaleProvider> localeProvider,
      Provider2<CrashTracking> crashTrackingProvider) {
    return new ProductListCallProvider_Factory(shopConnectorProvider, localeProvider, crashTrackingProvider);
  }

  /**
   * Direct construction from resolved dependencies, bypassing the providers.
   */
  public static ProductListCallProvider newInstance(ShopConnector shopConnector,
      LocaleProvider localeProvider, CrashTracking crashTracking) {
    return new ProductListCallProvider(shopConnector, localeProvider, crashTracking);
  }
}
