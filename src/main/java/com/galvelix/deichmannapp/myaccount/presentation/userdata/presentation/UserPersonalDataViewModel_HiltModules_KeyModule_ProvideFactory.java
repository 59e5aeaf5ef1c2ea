/*
 * Exposes the UserPersonalDataViewModel key marker as a Dagger Boolean factory. get and provide
 * both forward to the KeyModule, so they always yield true, and create returns one shared
 * instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.internal.Factory;

public final class UserPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPersonalDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access from create, so the single instance is built lazily
   * and once under JVM class initialization rules.
   */
  public static final class InstanceHolder {
    static final UserPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
