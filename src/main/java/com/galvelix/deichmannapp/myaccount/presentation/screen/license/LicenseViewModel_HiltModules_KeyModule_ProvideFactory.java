package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

import ei.a_2;

import gb.m9_2;

public final class LicenseViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance serves every caller.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = LicenseViewModel_HiltModules.KeyModule.provide();
    // The key passes through m9_2.c before being returned; as a constant it is the same string
    // each time.
    m9_2.c(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final LicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LicenseViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LicenseViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
