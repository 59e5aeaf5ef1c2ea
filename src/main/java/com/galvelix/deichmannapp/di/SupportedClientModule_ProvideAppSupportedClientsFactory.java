/*
 * Derives the list of Client entries by passing a List of DSClientMetadata to
 * SupportedClientModule.INSTANCE.provideAppSupportedClients. Each get() reads the metadata list
 * from its provider and passes it to the static method. That method checks the resulting list for
 * null but does not check its elements. An empty input list is passed through unchanged, and what
 * the module returns for it is decided there.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.sdk.models.DSClientMetadata;

import java.util.List;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class SupportedClientModule_ProvideAppSupportedClientsFactory implements Factory {
  /**
   * Raw provider whose value get() casts to a raw List, so the element type is not checked when
   * the value is bound.
   */
  private final dagger.internal.Provider dsClientMetadataProvider;

  public SupportedClientModule_ProvideAppSupportedClientsFactory(
      dagger.internal.Provider dsClientMetadataProvider) {
    this.dsClientMetadataProvider = dsClientMetadataProvider;
  }

  public static SupportedClientModule_ProvideAppSupportedClientsFactory create(
      Provider providerSource) {
    return new SupportedClientModule_ProvideAppSupportedClientsFactory(Providers.asDaggerProvider(providerSource));
  }

  public static SupportedClientModule_ProvideAppSupportedClientsFactory create(
      dagger.internal.Provider dsClientMetadataProvider) {
    return new SupportedClientModule_ProvideAppSupportedClientsFactory(dsClientMetadataProvider);
  }

  public static List<Client> provideAppSupportedClients(List<DSClientMetadata> list) {
    List<Client> clients = SupportedClientModule.INSTANCE.provideAppSupportedClients(list);
    // Only a null list is rejected, with a NullPointerException. An empty list passes this check.
    Preconditions.checkNotNull(clients);
    return clients;
  }

  @Override
  public List<Client> get() {
    // The unchecked cast to List accepts any list. A list with elements other than
    // DSClientMetadata fails only when the module reads them, with a ClassCastException.
    return provideAppSupportedClients((List) this.dsClientMetadataProvider.get());
  }
}
