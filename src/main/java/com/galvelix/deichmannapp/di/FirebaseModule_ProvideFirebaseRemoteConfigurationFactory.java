/*
 * Supplies FirebaseRemoteConfig from FirebaseModule.INSTANCE with no inputs, so a single stateless
 * factory object is shared through a nested holder class.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseRemoteConfigurationFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfiguration();
  }

  public static FirebaseModule_ProvideFirebaseRemoteConfigurationFactory create() {
    // The holder's class initialization creates the factory on first use, and every later call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfiguration() {
    FirebaseRemoteConfig remoteConfiguration = FirebaseModule.INSTANCE.provideFirebaseRemoteConfiguration();
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNull(remoteConfiguration);
    return remoteConfiguration;
  }

  public static final class InstanceHolder {
    static final FirebaseModule_ProvideFirebaseRemoteConfigurationFactory INSTANCE = new FirebaseModule_ProvideFirebaseRemoteConfigurationFactory();

    private InstanceHolder() {}
  }
}
