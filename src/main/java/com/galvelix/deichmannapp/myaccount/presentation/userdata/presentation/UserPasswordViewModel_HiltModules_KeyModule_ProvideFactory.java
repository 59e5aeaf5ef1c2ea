/*
 * Supplies the Boolean key marker for UserPasswordViewModel as a Dagger factory. Both get and
 * provide delegate to the KeyModule and return true, and create hands out one shared instance.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.internal.Factory;

public final class UserPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create call, which gives a single instance
   * without explicit locking under JVM class initialization rules.
   */
  public static final class InstanceHolder {
    static final UserPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
