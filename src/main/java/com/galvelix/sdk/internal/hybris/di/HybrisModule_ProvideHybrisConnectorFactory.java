/*
 * Supplies the HybrisConnector through HybrisModule from six inputs: the Android context, two
 * version strings, the app type, an OkHttp client and a mock configuration. get resolves all six
 * and passes them, along with the module, to the static provideHybrisConnector. That method calls
 * the module and rejects a null connector.
 */
package com.galvelix.sdk.internal.hybris.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.hybris.HybrisConnector;
import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.models.GalvelixMockConfig;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HybrisModule_ProvideHybrisConnectorFactory implements Factory<HybrisConnector> {
  private final HybrisModule module;

  private final Provider<Context> contextProvider;

  /**
   * The app version and OS version both come from plain String providers, so only their position
   * tells them apart. If they are swapped in create or the constructor, the code still compiles
   * and each version lands in the other's slot.
   */
  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<AppType> appTypeProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GalvelixMockConfig> mockConfigProvider;

  public HybrisModule_ProvideHybrisConnectorFactory(HybrisModule module,
      Provider<Context> contextProvider, Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<AppType> appTypeProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GalvelixMockConfig> mockConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.appTypeProvider = appTypeProvider;
    this.httpClientProvider = httpClientProvider;
    this.mockConfigProvider = mockConfigProvider;
  }

  @Override
  public HybrisConnector get() {
    // On each get call the providers are resolved left to right in this order: context, app
    // version, OS version, app type, HTTP client, mock config.
    return provideHybrisConnector(module, contextProvider.get(), appVersionProvider.get(), osVersionProvider.get(), appTypeProvider.get(), httpClientProvider.get(), mockConfigProvider.get());
  }

  public static HybrisModule_ProvideHybrisConnectorFactory create(HybrisModule module,
      Provider<Context> contextProvider, Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<AppType> appTypeProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GalvelixMockConfig> mockConfigProvider) {
    return new HybrisModule_ProvideHybrisConnectorFactory(module, contextProvider, appVersionProvider, osVersionProvider, appTypeProvider, httpClientProvider, mockConfigProvider);
  }

  public static HybrisConnector provideHybrisConnector(HybrisModule instance, Context context,
      String appVersion, String osVersion, AppType appType, OkHttpClient httpClient,
      GalvelixMockConfig mockConfig) {
    // The module's connector is returned unchanged once checkNotNull confirms it is present; a
    // null throws NullPointerException.
    HybrisConnector connector = instance.provideHybrisConnector(context, appVersion, osVersion, appType, httpClient, mockConfig);
    Preconditions.checkNotNull(connector);
    return connector;
  }
}
