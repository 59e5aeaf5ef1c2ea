/*
 * Declares the one call that fills a StoreSearchResultsFragment's injected members.
 */
package com.galvelix.deichmannapp.store.presentation;

public interface StoreSearchResultsFragment_GeneratedInjector {
  void injectStoreSearchResultsFragment(StoreSearchResultsFragment storeSearchResultsFragment);
}
