/*
 * Builds SaveCartTrackingData from a CartRepository and AppPreferences, each reached through a
 * provider held in a final field. get() fetches the repository, then the preferences, and passes
 * them to newInstance. The javax.inject.Provider overload of create wraps each source with
 * Providers.asDaggerProvider before the constructor stores it.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;

public final class SaveCartTrackingData_Factory implements Factory {
  private final dagger.internal.Provider cartRepositoryProvider;

  private final dagger.internal.Provider appPreferencesProvider;

  public SaveCartTrackingData_Factory(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider appPreferencesProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SaveCartTrackingData get() {
    // The order here is repository, then preferences, which is the reverse of
    // ObserveCartThresholdWarning_Factory. Passing the providers swapped into the constructor
    // makes these casts fail at run time.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (AppPreferences) appPreferencesProvider.get());
  }

  public static SaveCartTrackingData_Factory create(dagger.internal.Provider cartRepositoryProvider,
      dagger.internal.Provider appPreferencesProvider) {
    return new SaveCartTrackingData_Factory(cartRepositoryProvider, appPreferencesProvider);
  }

  public static SaveCartTrackingData_Factory create(Provider cartRepositoryProvider,
      Provider appPreferencesProvider) {
    return new SaveCartTrackingData_Factory(dagger.internal.Providers.asDaggerProvider(cartRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appPreferencesProvider));
  }

  public static SaveCartTrackingData newInstance(CartRepository cartRepository,
      AppPreferences appPreferences) {
    return new SaveCartTrackingData(cartRepository, appPreferences);
  }
}
