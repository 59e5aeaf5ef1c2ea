package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import android.content.Context;

import com.galvelix.deichmannapp.contentful.data.utils.RichTextProcessor;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Factory for RichTextProcessor built from a Context; each get() resolves the Context again and
 * asks StoreModule for a processor.
 */
public final class StoreModule_ProvideRichTextProcessorFactory implements Factory {
  private final Provider2 contextProvider;

  public StoreModule_ProvideRichTextProcessorFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static StoreModule_ProvideRichTextProcessorFactory create(
      ProviderSource providerSource) {
    return new StoreModule_ProvideRichTextProcessorFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static StoreModule_ProvideRichTextProcessorFactory create(Provider2 contextProvider) {
    return new StoreModule_ProvideRichTextProcessorFactory(contextProvider);
  }

  public static RichTextProcessor provideRichTextProcessor(Context context) {
    RichTextProcessor processor = StoreModule.INSTANCE.provideRichTextProcessor(context);
    // A null processor from StoreModule fails here, so callers get a non-null result.
    Preconditions.checkNotNull(processor);
    return processor;
  }

  @Override
  public RichTextProcessor get() {
    return provideRichTextProcessor((Context) this.contextProvider.get());
  }
}
