/*
 * Builds ClientViewModel instances for the Dagger object graph from six held providers. The
 * constructor or either create overload stores the providers once in final fields. Each get() call
 * then pulls one value from every provider and passes them to newInstance, which runs the
 * ClientViewModel constructor. The javax.inject overload of create first wraps each provider with
 * Providers.asDaggerProvider, while the other overload passes them through unchanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.startup.domain.ConfigureShop;
import com.galvelix.deichmannapp.tracking.CrashTracking;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Providers;

public final class ClientViewModel_Factory implements Factory {
  /**
   * Raw-typed providers: the type each one must supply is enforced only by the casts in get().
   */
  private final Provider appPreferencesProvider;

  private final Provider trackingProvider;

  private final Provider crashTrackingProvider;

  private final Provider configureShopProvider;

  /**
   * Supplies the List handed to the view model as its clients. The cast in get() does not check
   * element types, so any mismatch shows up later, where an element is used as a Client.
   */
  private final Provider clientsProvider;

  private final Provider dsClientMetadataProvider;

  public ClientViewModel_Factory(Provider appPreferencesProvider,
      Provider trackingProvider, Provider crashTrackingProvider,
      Provider configureShopProvider, Provider clientsProvider,
      Provider dsClientMetadataProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.crashTrackingProvider = crashTrackingProvider;
    this.configureShopProvider = configureShopProvider;
    this.clientsProvider = clientsProvider;
    this.dsClientMetadataProvider = dsClientMetadataProvider;
  }

  @Override
  public ClientViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried from preferences
    // through metadata. A provider that returns an object of the wrong type throws
    // ClassCastException here. Each call constructs a new ClientViewModel.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Tracking) trackingProvider.get(), (CrashTracking) crashTrackingProvider.get(), (ConfigureShop) configureShopProvider.get(), (List) clientsProvider.get(), (List) dsClientMetadataProvider.get());
  }

  public static ClientViewModel_Factory create(
      javax.inject.Provider appPreferencesProvider,
      javax.inject.Provider trackingProvider,
      javax.inject.Provider crashTrackingProvider,
      javax.inject.Provider configureShopProvider,
      javax.inject.Provider clientsProvider,
      javax.inject.Provider dsClientMetadataProvider) {
    return new ClientViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(trackingProvider), Providers.asDaggerProvider(crashTrackingProvider), Providers.asDaggerProvider(configureShopProvider), Providers.asDaggerProvider(clientsProvider), Providers.asDaggerProvider(dsClientMetadataProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values, so no wrapping is needed.
   */
  public static ClientViewModel_Factory create(
      Provider appPreferencesProvider, Provider trackingProvider,
      Provider crashTrackingProvider, Provider configureShopProvider,
      Provider clientsProvider,
      Provider dsClientMetadataProvider) {
    return new ClientViewModel_Factory(appPreferencesProvider, trackingProvider, crashTrackingProvider, configureShopProvider, clientsProvider, dsClientMetadataProvider);
  }

  /**
   * Static entry point that skips providers altogether, for callers that already hold the
   * dependencies.
   */
  public static ClientViewModel newInstance(AppPreferences appPreferences, Tracking tracking,
      CrashTracking crashTracking, ConfigureShop configureShop, List<Client> clients,
      List<DSClientMetadata> dsClientMetadata) {
    return new ClientViewModel(appPreferences, tracking, crashTracking, configureShop, clients, dsClientMetadata);
  }
}
