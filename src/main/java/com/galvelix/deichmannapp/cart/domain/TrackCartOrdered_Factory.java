/*
 * Supplies TrackCartOrdered objects, each built from AppPreferences, Tracking and GalvelixSDK. The
 * constructor stores their providers once, and every get() reads them again in that fixed order,
 * casts the results and passes them to newInstance. Callers that hold plain javax.inject.Provider
 * values use the second create overload, which wraps them before storing. Callers with ready
 * values can call newInstance directly.
 */
package com.galvelix.deichmannapp.cart.domain;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences;
import com.galvelix.deichmannapp.tracking.Tracking;
import com.galvelix.sdk.GalvelixSDK;

public final class TrackCartOrdered_Factory implements Factory {
  private final dagger.internal.Provider appPreferencesProvider;

  private final dagger.internal.Provider trackingProvider;

  private final dagger.internal.Provider galvelixSDKProvider;

  public TrackCartOrdered_Factory(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider trackingProvider, dagger.internal.Provider galvelixSDKProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.trackingProvider = trackingProvider;
    this.galvelixSDKProvider = galvelixSDKProvider;
  }

  @Override
  public TrackCartOrdered get() {
    // Reads each provider once, left to right. If any provider throws, the exception propagates
    // and no TrackCartOrdered is built.
    return newInstance((AppPreferences) appPreferencesProvider.get(), (Tracking) trackingProvider.get(), (GalvelixSDK) galvelixSDKProvider.get());
  }

  /**
   * Returns a new factory on every call, since this class keeps no shared instance.
   */
  public static TrackCartOrdered_Factory create(dagger.internal.Provider appPreferencesProvider,
      dagger.internal.Provider trackingProvider, dagger.internal.Provider galvelixSDKProvider) {
    return new TrackCartOrdered_Factory(appPreferencesProvider, trackingProvider, galvelixSDKProvider);
  }

  public static TrackCartOrdered_Factory create(Provider appPreferencesProvider,
      Provider trackingProvider, Provider galvelixSDKProvider) {
    // Each source is wrapped one by one, keeping the same three-argument order as the dagger.internal.Provider
    // overload.
    return new TrackCartOrdered_Factory(dagger.internal.Providers.asDaggerProvider(appPreferencesProvider), dagger.internal.Providers.asDaggerProvider(trackingProvider), dagger.internal.Providers.asDaggerProvider(galvelixSDKProvider));
  }

  public static TrackCartOrdered newInstance(AppPreferences appPreferences, Tracking tracking,
      GalvelixSDK galvelixSDK) {
    return new TrackCartOrdered(appPreferences, tracking, galvelixSDK);
  }
}
