/*
 * Supplies the set of OkHttp interceptors from the held NetworkModule. It takes no providers, so
 * it has a single create overload, and each get() calls the module anew.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorsFactory implements Factory<Set<Interceptor>> {
  private final NetworkModule module;

  public NetworkModule_InterceptorsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return interceptors(module);
  }

  public static NetworkModule_InterceptorsFactory create(NetworkModule module) {
    return new NetworkModule_InterceptorsFactory(module);
  }

  public static Set<Interceptor> interceptors(NetworkModule instance) {
    Set<Interceptor> interceptors = instance.interceptors();
    // An empty set passes this check; only a null set throws.
    Preconditions.checkNotNullFromProvides(interceptors);
    return interceptors;
  }
}
