/*
 * Supplies a Contentful CDAClient by resolving a ContentfulEnvironment and calling
 * provideContentfulClient on a ContentfulModule object held by this factory, not one reached
 * through a static INSTANCE. The client is null-checked and not kept, so each get() asks the
 * module again.
 */
package com.galvelix.deichmannapp.di.network;

import dagger.internal.Providers;

import dagger.internal.Provider;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.contentful.java.cda.CDAClient;
import com.galvelix.deichmannapp.contentful.ContentfulEnvironment;


public final class ContentfulModule_ProvideContentfulClientFactory implements Factory<CDAClient> {
  /**
   * The module is held directly rather than through a provider, so the same module object serves
   * every get() call; only the environment is resolved per call.
   */
  private final ContentfulModule module;

  private final Provider<ContentfulEnvironment> contentfulEnvironmentProvider;

  public ContentfulModule_ProvideContentfulClientFactory(ContentfulModule module,
      Provider<ContentfulEnvironment> contentfulEnvironmentProvider) {
    this.module = module;
    this.contentfulEnvironmentProvider = contentfulEnvironmentProvider;
  }

  @Override
  public CDAClient get() {
    return provideContentfulClient(module, contentfulEnvironmentProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static ContentfulModule_ProvideContentfulClientFactory create(ContentfulModule module,
      javax.inject.Provider<ContentfulEnvironment> contentfulEnvironmentProvider) {
    return new ContentfulModule_ProvideContentfulClientFactory(module, Providers.asDaggerProvider(contentfulEnvironmentProvider));
  }

  public static ContentfulModule_ProvideContentfulClientFactory create(ContentfulModule module,
      Provider<ContentfulEnvironment> contentfulEnvironmentProvider) {
    return new ContentfulModule_ProvideContentfulClientFactory(module, contentfulEnvironmentProvider);
  }

  public static CDAClient provideContentfulClient(ContentfulModule instance,
      ContentfulEnvironment contentfulEnvironment) {
    CDAClient client = instance.provideContentfulClient(contentfulEnvironment);
    // A null client from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
