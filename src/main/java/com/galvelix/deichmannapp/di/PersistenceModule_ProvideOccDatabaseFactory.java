/*
 * Supplies a Storage for injection by passing a Context to
 * PersistenceModule.INSTANCE.provideOccDatabase. The instance's get() reads the Context from its
 * provider on each call and goes through the static provideOccDatabase, so injected and direct
 * calls share one null check. Whether callers see one Storage depends on how the module method and
 * the binding are scoped.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.core.data.persistence.Storage;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PersistenceModule_ProvideOccDatabaseFactory implements Factory {
  /**
   * Raw provider whose result get() casts to Context, so a provider of any other type fails with a
   * ClassCastException.
   */
  private final dagger.internal.Provider contextProvider;

  public PersistenceModule_ProvideOccDatabaseFactory(dagger.internal.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceModule_ProvideOccDatabaseFactory create(Provider providerSource) {
    return new PersistenceModule_ProvideOccDatabaseFactory(Providers.asDaggerProvider(providerSource));
  }

  public static PersistenceModule_ProvideOccDatabaseFactory create(dagger.internal.Provider contextProvider) {
    return new PersistenceModule_ProvideOccDatabaseFactory(contextProvider);
  }

  public static Storage provideOccDatabase(Context context) {
    Storage storage = PersistenceModule.INSTANCE.provideOccDatabase(context);
    // A null from the module method stops here with a NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNull(storage);
    return storage;
  }

  @Override
  public Storage get() {
    return provideOccDatabase((Context) this.contextProvider.get());
  }
}
