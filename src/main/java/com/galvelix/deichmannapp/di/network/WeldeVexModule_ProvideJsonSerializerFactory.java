package com.galvelix.deichmannapp.di.network;

import binding.ProvisionFactory;

import checks.ProvisionChecks;

import codec.JsonFormat;

/**
 * Factory for the JsonFormat from WeldeVexModule. It takes no providers, so there is only one
 * create overload.
 */
public final class WeldeVexModule_ProvideJsonSerializerFactory implements ProvisionFactory<JsonFormat> {
  private final WeldeVexModule module;

  public WeldeVexModule_ProvideJsonSerializerFactory(WeldeVexModule module) {
    this.module = module;
  }

  @Override
  public JsonFormat get() {
    return provideJsonSerializer(module);
  }

  public static WeldeVexModule_ProvideJsonSerializerFactory create(WeldeVexModule module) {
    return new WeldeVexModule_ProvideJsonSerializerFactory(module);
  }

  /**
   * Each call asks the module again, and the result is checked before it is returned.
   */
  public static JsonFormat provideJsonSerializer(WeldeVexModule instance) {
    JsonFormat json = instance.provideJsonSerializer();
    ProvisionChecks.checkProvided(json);
    return json;
  }
}
