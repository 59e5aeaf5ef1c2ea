/*
 * Supplies a RichTextProcessor built from a Context by
 * StoreModule.INSTANCE.provideRichTextProcessor. Each get() resolves the Context from its provider
 * and calls the static method, which checks the result for null. The factory does not cache the
 * processor, so repeated get() calls invoke the module method again.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class StoreModule_ProvideRichTextProcessorFactory implements Factory {
  /**
   * Raw provider cast to Context in get(); a provider of another type fails with a
   * ClassCastException there.
   */
  private final dagger.internal.Provider contextProvider;

  public StoreModule_ProvideRichTextProcessorFactory(dagger.internal.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static StoreModule_ProvideRichTextProcessorFactory create(
      Provider providerSource) {
    return new StoreModule_ProvideRichTextProcessorFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideRichTextProcessorFactory create(dagger.internal.Provider contextProvider) {
    return new StoreModule_ProvideRichTextProcessorFactory(contextProvider);
  }

  public static RichTextProcessor provideRichTextProcessor(Context context) {
    RichTextProcessor processor = StoreModule.INSTANCE.provideRichTextProcessor(context);
    // A null processor from the module throws a NullPointerException here rather than being
    // injected.
    Preconditions.checkNotNull(processor);
    return processor;
  }

  @Override
  public RichTextProcessor get() {
    // The Context is looked up again on each call.
    return provideRichTextProcessor((Context) this.contextProvider.get());
  }
}
