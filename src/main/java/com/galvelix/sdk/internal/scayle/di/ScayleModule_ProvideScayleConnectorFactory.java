/*
 * Produces the Charybdis connector by collecting six inputs (Android context, OkHttpClient, app
 * type, app version, mock config and debug flag) from providers and passing them to
 * ScayleModule.provideScayleConnector. Inputs are read only when get() runs, in the order the
 * parameters are listed, and the static provideScayleConnector lets callers supply them directly;
 * a null connector is rejected.
 */
package com.galvelix.sdk.internal.scayle.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.library.scayle.Charybdis;
import com.galvelix.sdk.enums.AppType;
import com.galvelix.sdk.models.GalvelixMockConfig;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ScayleModule_ProvideScayleConnectorFactory implements Factory {
  private final ScayleModule module;

  private final Provider contextProvider;

  private final Provider httpClientProvider;

  private final Provider appTypeProvider;

  private final Provider appVersionProvider;

  private final Provider mockConfigProvider;

  /**
   * Must deliver a Boolean; get() unboxes it into the boolean parameter, so a null value throws a
   * NullPointerException before the module is called.
   */
  private final Provider isDebugProvider;

  public ScayleModule_ProvideScayleConnectorFactory(ScayleModule module,
      Provider contextProvider, Provider httpClientProvider,
      Provider appTypeProvider, Provider appVersionProvider,
      Provider mockConfigProvider, Provider isDebugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpClientProvider = httpClientProvider;
    this.appTypeProvider = appTypeProvider;
    this.appVersionProvider = appVersionProvider;
    this.mockConfigProvider = mockConfigProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public Charybdis get() {
    // Each raw provider is cast by position, so swapping two providers in the constructor, for
    // example appVersionProvider and appTypeProvider, surfaces only here as a ClassCastException.
    return provideScayleConnector(module, (Context) contextProvider.get(), (OkHttpClient) httpClientProvider.get(), (AppType) appTypeProvider.get(), (String) appVersionProvider.get(), (GalvelixMockConfig) mockConfigProvider.get(), (Boolean) isDebugProvider.get());
  }

  public static ScayleModule_ProvideScayleConnectorFactory create(ScayleModule module,
      Provider contextProvider, Provider httpClientProvider,
      Provider appTypeProvider, Provider appVersionProvider,
      Provider mockConfigProvider, Provider isDebugProvider) {
    return new ScayleModule_ProvideScayleConnectorFactory(module, contextProvider, httpClientProvider, appTypeProvider, appVersionProvider, mockConfigProvider, isDebugProvider);
  }

  public static Charybdis provideScayleConnector(ScayleModule instance, Context context,
      OkHttpClient httpClient, AppType appType, String appVersion, GalvelixMockConfig mockConfig,
      boolean isDebug) {
    Charybdis charybdis = instance.provideScayleConnector(context, httpClient, appType, appVersion, mockConfig, isDebug);
    Preconditions.checkNotNull(charybdis);
    return charybdis;
  }
}
