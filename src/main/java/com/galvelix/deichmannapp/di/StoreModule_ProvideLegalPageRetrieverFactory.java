/*
 * Turns a LegalPageRetriever into the GetLegalPage type through
 * StoreModule.INSTANCE.provideLegalPageRetriever. Each get() fetches the retriever from its
 * provider and goes through the static method, which checks the result for null. Whether one
 * retriever is shared depends on the provider's scope.
 */
package com.galvelix.deichmannapp.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.contentful.data.source.LegalPageRetriever;
import com.galvelix.deichmannapp.myaccount.domain.GetLegalPage;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

public final class StoreModule_ProvideLegalPageRetrieverFactory implements Factory {
  /**
   * Raw provider; get() casts its value to LegalPageRetriever, and a mismatched binding throws a
   * ClassCastException.
   */
  private final dagger.internal.Provider legalPageRetrieverProvider;

  public StoreModule_ProvideLegalPageRetrieverFactory(dagger.internal.Provider legalPageRetrieverProvider) {
    this.legalPageRetrieverProvider = legalPageRetrieverProvider;
  }

  public static StoreModule_ProvideLegalPageRetrieverFactory create(
      Provider providerSource) {
    return new StoreModule_ProvideLegalPageRetrieverFactory(Providers.asDaggerProvider(providerSource));
  }

  public static StoreModule_ProvideLegalPageRetrieverFactory create(
      dagger.internal.Provider legalPageRetrieverProvider) {
    return new StoreModule_ProvideLegalPageRetrieverFactory(legalPageRetrieverProvider);
  }

  public static GetLegalPage provideLegalPageRetriever(LegalPageRetriever legalPageRetriever) {
    GetLegalPage page = StoreModule.INSTANCE.provideLegalPageRetriever(legalPageRetriever);
    // The checked value is the GetLegalPage returned by the module, despite the local name. A null
    // result throws a NullPointerException here.
    Preconditions.checkNotNull(page);
    return page;
  }

  @Override
  public GetLegalPage get() {
    // Resolves the retriever again on each call and keeps no instance in this factory.
    return provideLegalPageRetriever((LegalPageRetriever) this.legalPageRetrieverProvider.get());
  }
}
