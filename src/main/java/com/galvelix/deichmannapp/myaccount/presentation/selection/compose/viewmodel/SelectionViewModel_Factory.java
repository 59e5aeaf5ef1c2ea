/*
 * Builds SelectionViewModel instances from four held providers: preferences, the clients list, the
 * client metadata list and a Router. Values flow from the create overloads or the constructor into
 * final fields, then on each get() through the providers into newInstance and the
 * SelectionViewModel constructor. Unlike the client and language factories, it takes no tracking,
 * crash tracking or shop configuration dependency.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.core.presentation.navigation.Router;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Providers;

public final class SelectionViewModel_Factory implements Factory {
  private final Provider appPreferencesProvider;

  private final Provider clientsProvider;

  private final Provider dsClientMetadataProvider;

  private final Provider routerProvider;

  public SelectionViewModel_Factory(Provider appPreferencesProvider,
      Provider clientsProvider,
      Provider dsClientMetadataProvider, Provider routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.clientsProvider = clientsProvider;
    this.dsClientMetadataProvider = dsClientMetadataProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SelectionViewModel get() {
    // Providers are read left to right. A wrong-typed value throws ClassCastException, while the
    // two List casts leave element types unchecked. Every call yields a fresh view model.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (List) clientsProvider.get(), (List) dsClientMetadataProvider.get(), (Router) routerProvider.get());
  }

  public static SelectionViewModel_Factory create(
      javax.inject.Provider appPreferencesProvider,
      javax.inject.Provider clientsProvider,
      javax.inject.Provider dsClientMetadataProvider,
      javax.inject.Provider routerProvider) {
    // Wraps the javax.inject providers so both create paths store the same provider type.
    return new SelectionViewModel_Factory(Providers.asDaggerProvider(appPreferencesProvider), Providers.asDaggerProvider(clientsProvider), Providers.asDaggerProvider(dsClientMetadataProvider), Providers.asDaggerProvider(routerProvider));
  }

  public static SelectionViewModel_Factory create(Provider appPreferencesProvider,
      Provider clientsProvider,
      Provider dsClientMetadataProvider, Provider routerProvider) {
    return new SelectionViewModel_Factory(appPreferencesProvider, clientsProvider, dsClientMetadataProvider, routerProvider);
  }

  public static SelectionViewModel newInstance(AppPreferences appPreferences, List<Client> clients,
      List<DSClientMetadata> dsClientMetadata, Router router) {
    return new SelectionViewModel(appPreferences, clients, dsClientMetadata, router);
  }
}
