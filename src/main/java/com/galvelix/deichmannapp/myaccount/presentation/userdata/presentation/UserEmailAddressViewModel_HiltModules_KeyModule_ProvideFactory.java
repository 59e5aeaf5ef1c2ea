/*
 * Hands out the constant true from KeyModule, using one shared factory object that every create
 * call returns.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.internal.Factory;

public final class UserEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserEmailAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is made only when this holder class is first touched, on the first create
   * call.
   */
  public static final class InstanceHolder {
    static final UserEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEmailAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
