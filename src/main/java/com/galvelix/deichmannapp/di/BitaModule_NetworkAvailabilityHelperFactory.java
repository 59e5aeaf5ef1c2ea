/*
 * Provides a NetworkAvailabilityHelper by obtaining an AndroidDeviceNetworkAvailabilityHelper from
 * its provider and passing it to BitaModule's shared INSTANCE. Control runs from get() to the
 * static networkAvailabilityHelper, which calls the module and then rejects a null result. The
 * factory's only state is that provider, set once in the constructor.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.occ.bridge.android.core.AndroidDeviceNetworkAvailabilityHelper;
import com.galvelix.occ.bridge.android.core.NetworkAvailabilityHelper;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BitaModule_NetworkAvailabilityHelperFactory implements Factory<NetworkAvailabilityHelper> {
  // Supplies the Android-specific helper; the module method receives it and returns the
  // NetworkAvailabilityHelper that injection sites see.
  private final dagger.internal.Provider<AndroidDeviceNetworkAvailabilityHelper> androidDeviceNetworkAvailabilityHelperProvider;

  public BitaModule_NetworkAvailabilityHelperFactory(
      dagger.internal.Provider<AndroidDeviceNetworkAvailabilityHelper> androidDeviceNetworkAvailabilityHelperProvider) {
    this.androidDeviceNetworkAvailabilityHelperProvider = androidDeviceNetworkAvailabilityHelperProvider;
  }

  @Override
  public NetworkAvailabilityHelper get() {
    return networkAvailabilityHelper(androidDeviceNetworkAvailabilityHelperProvider.get());
  }

  public static BitaModule_NetworkAvailabilityHelperFactory create(
      dagger.internal.Provider<AndroidDeviceNetworkAvailabilityHelper> androidDeviceNetworkAvailabilityHelperProvider) {
    return new BitaModule_NetworkAvailabilityHelperFactory(androidDeviceNetworkAvailabilityHelperProvider);
  }

  public static BitaModule_NetworkAvailabilityHelperFactory create(
      Provider<AndroidDeviceNetworkAvailabilityHelper> androidDeviceNetworkAvailabilityHelperProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the field type stays
    // Dagger's Provider.
    return new BitaModule_NetworkAvailabilityHelperFactory(Providers.asDaggerProvider(androidDeviceNetworkAvailabilityHelperProvider));
  }

  public static NetworkAvailabilityHelper networkAvailabilityHelper(
      AndroidDeviceNetworkAvailabilityHelper androidDeviceNetworkAvailabilityHelper) {
    NetworkAvailabilityHelper helper = BitaModule.INSTANCE.networkAvailabilityHelper(androidDeviceNetworkAvailabilityHelper);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
