/*
 * Fills three fields on an already constructed ProductDetailFragment: Android system info, a
 * locale provider and the app configuration. The providers are stored at creation. injectMembers
 * asks each provider for a value and writes it through the static inject helpers, which can also
 * be called on their own to set a single field. The fragment's fields stay unset until
 * injectMembers or a helper runs.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.galvelix.deichmannapp.core.domain.AppConfiguration;
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo;
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  /**
   * The stored providers are not queried until injectMembers runs, so each injection reads
   * whatever the providers supply at that moment.
   */
  private final Provider<AndroidSystemInfo> androidSystemInfoProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProductDetailFragment_MembersInjector(
      Provider<AndroidSystemInfo> androidSystemInfoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.androidSystemInfoProvider = androidSystemInfoProvider;
    this.localeProvider = localeProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<AndroidSystemInfo> androidSystemInfoProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ProductDetailFragment_MembersInjector(androidSystemInfoProvider, localeProvider, appConfigurationProvider);
  }

  /**
   * javax.inject overload: adapts each provider with Providers.asDaggerProvider, so the injector
   * holds dagger.internal providers either way.
   */
  public static MembersInjector<ProductDetailFragment> create(
      javax.inject.Provider<AndroidSystemInfo> androidSystemInfoProvider,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    return new ProductDetailFragment_MembersInjector(Providers.asDaggerProvider(androidSystemInfoProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Fields are written in the order system info, locale, configuration. Each helper is a plain
    // field assignment with no null check.
    injectAndroidSystemInfo(instance, androidSystemInfoProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  public static void injectAndroidSystemInfo(ProductDetailFragment instance,
      AndroidSystemInfo androidSystemInfo) {
    instance.androidSystemInfo = androidSystemInfo;
  }

  public static void injectLocaleProvider(ProductDetailFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  public static void injectAppConfiguration(ProductDetailFragment instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }
}
