/*
 * Supplies the MyAccountStoresViewModel string key as a provider. get and provide both read
 * KeyModule's value and reject null, and create always returns the single instance kept in
 * InstanceHolder.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MyAccountStoresViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if KeyModule ever returns null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so every create call shares this object.
     */
    private static final MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MyAccountStoresViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
