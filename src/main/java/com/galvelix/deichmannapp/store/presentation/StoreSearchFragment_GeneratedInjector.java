/*
 * Declares the one call that fills a StoreSearchFragment's injected members.
 */
package com.galvelix.deichmannapp.store.presentation;

public interface StoreSearchFragment_GeneratedInjector {
  void injectStoreSearchFragment(StoreSearchFragment storeSearchFragment);
}
