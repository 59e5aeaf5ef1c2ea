/*
 * Serves MyAccountViewModel's string key as a provider. get delegates to provide, which reads
 * KeyModule and rejects null, and create returns the one instance kept in InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MyAccountViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so every create call returns this same object.
     */
    private static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
