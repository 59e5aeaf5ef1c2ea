/*
 * Supplies to Dagger the Boolean produced by
 * ResetPasswordViewModel_HiltModules.KeyModule.provide(), through one shared stateless factory.
 * get leads to that one static call.
 */
package com.galvelix.deichmannapp.user.presentation;

import dagger.internal.Factory;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, which the JVM creates when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
