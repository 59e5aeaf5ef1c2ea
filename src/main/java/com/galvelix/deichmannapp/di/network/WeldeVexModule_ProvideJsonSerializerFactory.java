/*
 * Supplies the kotlinx Json instance from the held WeldeVexModule and checks it for null; each
 * get() calls the module again.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Factory for the JsonFormat from WeldeVexModule. It takes no providers, so there is only one
 * create overload.
 */
public final class WeldeVexModule_ProvideJsonSerializerFactory implements Factory<Json> {
  private final WeldeVexModule module;

  public WeldeVexModule_ProvideJsonSerializerFactory(WeldeVexModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJsonSerializer(module);
  }

  public static WeldeVexModule_ProvideJsonSerializerFactory create(WeldeVexModule module) {
    return new WeldeVexModule_ProvideJsonSerializerFactory(module);
  }

  public static Json provideJsonSerializer(WeldeVexModule instance) {
    // The module is asked on every get(), so whether calls share one Json is up to the module
    // method.
    Json json = instance.provideJsonSerializer();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }
}
