/*
 * Supplies UpdateStoresLauncherDelegate instances to dependency injection. On every get it pulls a
 * Context and an UpdateStoreData from their providers. The create overloads build the factory from
 * either javax.inject or dagger providers. newInstance constructs the delegate directly from
 * values that are already at hand.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.galvelix.deichmannapp.store.domain.UpdateStoreData;

public final class UpdateStoresLauncherDelegate_Factory implements Factory<UpdateStoresLauncherDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateStoreData> updateStoreDataProvider;

  public UpdateStoresLauncherDelegate_Factory(Provider<Context> contextProvider,
      Provider<UpdateStoreData> updateStoreDataProvider) {
    this.contextProvider = contextProvider;
    this.updateStoreDataProvider = updateStoreDataProvider;
  }

  @Override
  public UpdateStoresLauncherDelegate get() {
    // A new delegate is built on every call, with the context fetched before the store data. Any
    // sharing or scoping has to be applied by whatever wraps this factory.
    return newInstance(contextProvider.get(), updateStoreDataProvider.get());
  }

  public static UpdateStoresLauncherDelegate_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UpdateStoreData> updateStoreDataProvider) {
    // The javax providers are converted to the dagger Provider type, so both create overloads end
    // in the same constructor.
    return new UpdateStoresLauncherDelegate_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(updateStoreDataProvider));
  }

  public static UpdateStoresLauncherDelegate_Factory create(Provider<Context> contextProvider,
      Provider<UpdateStoreData> updateStoreDataProvider) {
    return new UpdateStoresLauncherDelegate_Factory(contextProvider, updateStoreDataProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static UpdateStoresLauncherDelegate newInstance(Context context,
      UpdateStoreData updateStoreData) {
    return new UpdateStoresLauncherDelegate(context, updateStoreData);
  }
}
