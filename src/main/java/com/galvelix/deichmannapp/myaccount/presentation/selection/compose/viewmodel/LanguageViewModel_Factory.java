/*
 * Builds LanguageViewModel instances from seven held providers. Either create overload, or the
 * constructor, stores the providers once in final fields. Each get() then asks every provider for
 * a value, casts it and passes the results to newInstance, which calls the LanguageViewModel
 * constructor. The javax.inject overload of create wraps each argument with
 * Providers.asDaggerProvider, and the other overload passes its providers through untouched. The
 * argument order in every method must match the constructor's parameter order, because all
 * providers share the raw Provider type and a swap would still compile.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.GalvelixSDK;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Providers;

/**
 * Builds a LanguageViewModel; unlike the client factory it also needs the GalvelixSDK instance.
 */
public final class LanguageViewModel_Factory implements Factory {
  private final Provider appPreferencesProvider;

  private final Provider trackingProvider;

  private final Provider crashTrackingProvider;

  private final Provider configureShopProvider;

  private final Provider clientsProvider;

  private final Provider dsClientMetadataProvider;

  /**
   * Read last in get(), after the six providers that match the client factory's parameter set.
   */
  private final Provider galvelixSDKProvider;

  public LanguageViewModel_Factory(Provider appPreferencesProvider,
      Provider trackingProvider, Provider crashTrackingProvider,
      Provider configureShopProvider, Provider clientsProvider,
      Provider dsClientMetadataProvider,
      Provider galvelixSDKProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.configureShopProvider = configureShopProvider;
    this.clientsProvider = clientsProvider;
    this.dsClientMetadataProvider = dsClientMetadataProvider;
    this.galvelixSDKProvider = galvelixSDKProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Java evaluates the arguments left to right, so providers are queried in field order. A value
    // of the wrong type raises ClassCastException, and the List casts leave element types
    // unchecked. A new LanguageViewModel is created on every call.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Tracking) trackingProvider.get(), (CrashTracking) crashTrackingProvider.get(), (ConfigureShop) configureShopProvider.get(), (List) clientsProvider.get(), (List) dsClientMetadataProvider.get(), (GalvelixSDK) galvelixSDKProvider.get());
  }

  public static LanguageViewModel_Factory create(
      javax.inject.Provider appPreferencesProvider,
      javax.inject.Provider trackingProvider,
      javax.inject.Provider crashTrackingProvider,
      javax.inject.Provider configureShopProvider,
      javax.inject.Provider clientsProvider,
      javax.inject.Provider dsClientMetadataProvider,
      javax.inject.Provider galvelixSDKProvider) {
    // Adapts each javax.inject.Provider so the stored fields all share the Dagger Provider type.
    return new LanguageViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(configureShopProvider), Providers.asDaggerProvider(clientsProvider), Providers.asDaggerProvider(dsClientMetadataProvider), Providers.asDaggerProvider(galvelixSDKProvider));
  }

  public static LanguageViewModel_Factory create(Provider appPreferencesProvider,
      Provider trackingProvider, Provider crashTrackingProvider,
      Provider configureShopProvider, Provider clientsProvider,
      Provider dsClientMetadataProvider,
      Provider galvelixSDKProvider) {
    return new LanguageViewModel_Factory(appPreferencesProvider, trackingProvider, crashTrackingProvider, configureShopProvider, clientsProvider, dsClientMetadataProvider, galvelixSDKProvider);
  }

  /**
   * Constructs the view model directly from ready values, bypassing the providers.
   */
  public static LanguageViewModel newInstance(AppPreferences appPreferences, Tracking tracking,
      CrashTracking crashTracking, ConfigureShop configureShop, List<Client> clients,
      List<DSClientMetadata> dsClientMetadata, GalvelixSDK galvelixSDK) {
    return new LanguageViewModel(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata, galvelixSDK);
  }
}
