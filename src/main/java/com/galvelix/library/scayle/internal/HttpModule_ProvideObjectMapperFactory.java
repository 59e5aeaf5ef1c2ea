/*
 * Supplies an ObjectMapper by calling HttpModule.provideObjectMapper, which takes no arguments, so
 * this factory holds only the module. Every get() calls the module method again, and the static
 * provideObjectMapper rejects a null mapper with a NullPointerException.
 */
package com.galvelix.library.scayle.internal;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

public final class HttpModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final HttpModule module;

  public HttpModule_ProvideObjectMapperFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper(module);
  }

  public static HttpModule_ProvideObjectMapperFactory create(HttpModule module) {
    return new HttpModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(HttpModule instance) {
    ObjectMapper mapper = instance.provideObjectMapper();
    Preconditions.checkNotNull(mapper);
    return mapper;
  }
}
