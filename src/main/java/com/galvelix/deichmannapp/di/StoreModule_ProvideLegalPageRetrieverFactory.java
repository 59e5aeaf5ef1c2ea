package com.galvelix.deichmannapp.di;

import providers.ProviderSource;

import injection.Factory;
import injection.Provider2;

import com.galvelix.deichmannapp.contentful.data.source.LegalPageRetriever;
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage;

import checks.Preconditions;

import adapters.DelegatingProvider;

/**
 * Turns a LegalPageRetriever into the GetLegalPage type through StoreModule; the method name says
 * retriever but the result type is GetLegalPage.
 */
public final class StoreModule_ProvideLegalPageRetrieverFactory implements Factory {
  private final Provider2 legalPageRetrieverProvider;

  public StoreModule_ProvideLegalPageRetrieverFactory(Provider2 legalPageRetrieverProvider) {
    this.legalPageRetrieverProvider = legalPageRetrieverProvider;
  }

  public static StoreModule_ProvideLegalPageRetrieverFactory create(
      ProviderSource providerSource) {
    return new StoreModule_ProvideLegalPageRetrieverFactory(DelegatingProvider.asProvider(providerSource));
  }

  public static StoreModule_ProvideLegalPageRetrieverFactory create(
      Provider2 legalPageRetrieverProvider) {
    return new StoreModule_ProvideLegalPageRetrieverFactory(legalPageRetrieverProvider);
  }

  public static GetLegalPage provideLegalPageRetriever(LegalPageRetriever legalPageRetriever) {
    GetLegalPage page = StoreModule.INSTANCE.provideLegalPageRetriever(legalPageRetriever);
    // Fails at once if StoreModule returns null, so callers always get a usable result.
    Preconditions.checkNotNull(page);
    return page;
  }

  @Override
  public GetLegalPage get() {
    // The provider must yield a LegalPageRetriever, or this cast throws a ClassCastException.
    return provideLegalPageRetriever((LegalPageRetriever) this.legalPageRetrieverProvider.get());
  }
}
