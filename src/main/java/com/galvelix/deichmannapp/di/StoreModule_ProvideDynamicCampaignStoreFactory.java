package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.dynamicelements.domain.DynamicCampaignStore;
import com.galvelix.deichmannapp.weldevex.data.WeldeVexCampaignStore;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

/**
 * Exposes a WeldeVexCampaignStore as the DynamicCampaignStore type through StoreModule. Each
 * get() asks the provider for the store again, so whether the store is shared depends on how that
 * provider is scoped.
 */
public final class StoreModule_ProvideDynamicCampaignStoreFactory implements Factory {
  private final dagger.internal.Provider weldeVexCampaignStoreProvider;

  public StoreModule_ProvideDynamicCampaignStoreFactory(
      dagger.internal.Provider weldeVexCampaignStoreProvider) {
    this.weldeVexCampaignStoreProvider = weldeVexCampaignStoreProvider;
  }

  public static StoreModule_ProvideDynamicCampaignStoreFactory create(
      Provider providerSource) {
    return new StoreModule_ProvideDynamicCampaignStoreFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideDynamicCampaignStoreFactory create(
      dagger.internal.Provider weldeVexCampaignStoreProvider) {
    return new StoreModule_ProvideDynamicCampaignStoreFactory(weldeVexCampaignStoreProvider);
  }

  public static DynamicCampaignStore provideDynamicCampaignStore(WeldeVexCampaignStore weldeVexCampaignStore) {
    DynamicCampaignStore campaignStore = StoreModule.INSTANCE.provideDynamicCampaignStore(weldeVexCampaignStore);
    // Stops a null store from reaching callers; the failure happens here at creation instead.
    Preconditions.checkNotNull(campaignStore);
    return campaignStore;
  }

  @Override
  public DynamicCampaignStore get() {
    // The provider must yield a WeldeVexCampaignStore, or this cast throws a
    // ClassCastException.
    return provideDynamicCampaignStore((WeldeVexCampaignStore) this.weldeVexCampaignStoreProvider.get());
  }
}
