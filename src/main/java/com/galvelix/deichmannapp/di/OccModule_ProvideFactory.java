/*
 * Binds UUIDWebViewUrlHashGenerator as the WebViewUrlHashGenerator type by passing it through
 * OccModule.INSTANCE.provide. Each get() fetches the concrete generator from its provider before
 * making the module call.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.core.presentation.webview.UUIDWebViewUrlHashGenerator;
import com.galvelix.deichmannapp.core.presentation.webview.WebViewUrlHashGenerator;

import dagger.internal.Preconditions;

public final class OccModule_ProvideFactory implements Factory<WebViewUrlHashGenerator> {
  private final dagger.internal.Provider<UUIDWebViewUrlHashGenerator> implProvider;

  public OccModule_ProvideFactory(dagger.internal.Provider<UUIDWebViewUrlHashGenerator> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WebViewUrlHashGenerator get() {
    // Nothing is cached here, so repeated calls repeat both the provider lookup and the module
    // call.
    return provide(implProvider.get());
  }

  public static OccModule_ProvideFactory create(
      Provider<UUIDWebViewUrlHashGenerator> implProvider) {
    // Adapts the plain provider to the internal provider type.
    return new OccModule_ProvideFactory(dagger.internal.Providers.asDaggerProvider(implProvider));
  }

  public static OccModule_ProvideFactory create(
      dagger.internal.Provider<UUIDWebViewUrlHashGenerator> implProvider) {
    return new OccModule_ProvideFactory(implProvider);
  }

  public static WebViewUrlHashGenerator provide(UUIDWebViewUrlHashGenerator impl) {
    WebViewUrlHashGenerator generator = OccModule.INSTANCE.provide(impl);
    // NullPointerException is thrown instead of returning null.
    Preconditions.checkNotNull(generator);
    return generator;
  }
}
