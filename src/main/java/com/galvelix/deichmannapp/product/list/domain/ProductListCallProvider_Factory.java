/*
 * Assembles ProductListCallProvider objects for Dagger from a ShopConnector, a LocaleProvider and
 * a CrashTracking instance. The create overloads and the constructor only store the three
 * providers, and resolution is deferred to get(). get() fetches the shop connector, the locale
 * provider and crash tracking in that order and passes them to newInstance. newInstance calls the
 * ProductListCallProvider constructor directly and can be used where the values already exist.
 */
package com.galvelix.deichmannapp.product.list.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Providers;

import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector;

public final class ProductListCallProvider_Factory implements Factory<ProductListCallProvider> {
  private final Provider<ShopConnector> shopConnectorProvider;

  /**
   * Field named localeProvider holds a Provider of LocaleProvider, so get() yields the
   * LocaleProvider, not a locale.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<CrashTracking> crashTrackingProvider;

  /**
   * Providers are stored unchecked, so a null one fails with a NullPointerException only when
   * get() first runs.
   */
  public ProductListCallProvider_Factory(Provider<ShopConnector> shopConnectorProvider,
      Provider<LocaleProvider> localeProvider, Provider<CrashTracking> crashTrackingProvider) {
    this.shopConnectorProvider = shopConnectorProvider;
    this.localeProvider = localeProvider;
    this.crashTrackingProvider = crashTrackingProvider;
  }

  /**
   * Builds a new ProductListCallProvider per call and asks each provider again; this factory
   * caches no result.
   */
  @Override
  public ProductListCallProvider get() {
    return newInstance(shopConnectorProvider.get(), localeProvider.get(), crashTrackingProvider.get());
  }

  /**
   * Adapts javax.inject.Provider inputs by wrapping each with DelegatingProvider.
   */
  public static ProductListCallProvider_Factory create(
      javax.inject.Provider<ShopConnector> shopConnectorProvider,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<CrashTracking> crashTrackingProvider) {
    return new ProductListCallProvider_Factory(Providers.asDaggerProvider(shopConnectorProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(crashTrackingProvider));
  }

  public static ProductListCallProvider_Factory create(
      Provider<ShopConnector> shopConnectorProvider, Provider<LocaleProvider> localeProvider,
      Provider<CrashTracking> crashTrackingProvider) {
    return new ProductListCallProvider_Factory(shopConnectorProvider, localeProvider, crashTrackingProvider);
  }

  /**
   * No locale is read here; the LocaleProvider object itself is passed on to the constructor.
   */
  public static ProductListCallProvider newInstance(ShopConnector shopConnector,
      LocaleProvider localeProvider, CrashTracking crashTracking) {
    return new ProductListCallProvider(shopConnector, localeProvider, crashTracking);
  }
}
