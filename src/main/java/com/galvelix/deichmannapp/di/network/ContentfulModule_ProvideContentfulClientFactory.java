package com.galvelix.deichmannapp.di.network;

import adapter.ProviderAdapter;

import binding.Provider2;
import binding.ProvisionFactory;

import checks.ProvisionChecks;

import com.contentful.java.cda.CDAClient;
import com.galvelix.deichmannapp.contentful.ContentfulEnvironment;

import provision.ProviderSource;

/**
 * Provision factory for the Contentful CDAClient. It uses the ContentfulModule instance given at
 * creation, not a shared object, so the client comes from that module.
 */
public final class ContentfulModule_ProvideContentfulClientFactory implements ProvisionFactory<CDAClient> {
  private final ContentfulModule module;

  private final Provider2<ContentfulEnvironment> contentfulEnvironmentProvider;

  public ContentfulModule_ProvideContentfulClientFactory(ContentfulModule module,
      Provider2<ContentfulEnvironment> contentfulEnvironmentProvider) {
    this.module = module;
    this.contentfulEnvironmentProvider = contentfulEnvironmentProvider;
  }

  @Override
  public CDAClient get() {
    // The environment is resolved again on each call, and provideContentfulClient runs again as
    // well. Nothing here reuses an earlier client.
    return provideContentfulClient(module, contentfulEnvironmentProvider.get());
  }

  // Wraps a plain provider source before storing it.
  public static ContentfulModule_ProvideContentfulClientFactory create(ContentfulModule module,
      ProviderSource<ContentfulEnvironment> contentfulEnvironmentProvider) {
    return new ContentfulModule_ProvideContentfulClientFactory(module, ProviderAdapter.adapt(contentfulEnvironmentProvider));
  }

  public static ContentfulModule_ProvideContentfulClientFactory create(ContentfulModule module,
      Provider2<ContentfulEnvironment> contentfulEnvironmentProvider) {
    return new ContentfulModule_ProvideContentfulClientFactory(module, contentfulEnvironmentProvider);
  }

  /**
   * The module instance is passed explicitly, so callers without a factory can use the same
   * binding.
   */
  public static CDAClient provideContentfulClient(ContentfulModule instance,
      ContentfulEnvironment contentfulEnvironment) {
    CDAClient client = instance.provideContentfulClient(contentfulEnvironment);
    ProvisionChecks.checkProvided(client);
    return client;
  }
}
