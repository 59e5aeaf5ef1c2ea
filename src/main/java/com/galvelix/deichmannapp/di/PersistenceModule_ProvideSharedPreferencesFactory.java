/*
 * Supplies SharedPreferences for injection by passing a Context to
 * PersistenceModule.INSTANCE.provideSharedPreferences. get() asks the context provider again on
 * every call and sends the result through the static method, so both paths get the same non-null
 * check. Which preferences file comes back is decided inside the module method.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory {
  /**
   * Raw provider, unwrapped in get() with a cast to Context, which throws ClassCastException if
   * the bound value is not a Context.
   */
  private final dagger.internal.Provider contextProvider;

  public PersistenceModule_ProvideSharedPreferencesFactory(dagger.internal.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(Provider providerSource) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(Providers.asDaggerProvider(providerSource));
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(dagger.internal.Provider contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = PersistenceModule.INSTANCE.provideSharedPreferences(context);
    // If the module method returns null, this throws a NullPointerException at provision time
    // rather than later at the use site.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    // A new Context lookup happens on each call, so nothing is cached in this factory itself.
    return provideSharedPreferences((Context) this.contextProvider.get());
  }
}
