/*
 * Wraps two zero-argument StoreSearchResultsFragment factories as a Kotlin Function0, so they can
 * be handed to code that creates a value only when it is asked for.
 */
package com.galvelix.deichmannapp.store.presentation;

import kotlin.jvm.functions.Function0;

// The type selects which StoreSearchResultsFragment factory is invoked.
public final class StoreSearchResultsFragmentSupplier implements Function0 {
  public StoreSearchResultsFragmentSupplier(StoreSearchResultsFragment storeSearchResultsFragment, int type) {
    this.type = type;
    this.fragment = storeSearchResultsFragment;
  }

  public final int type;
  public final StoreSearchResultsFragment fragment;

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Each invoke calls the factory again and nothing is cached here, so a caller wanting one
    // shared result must keep the first one. Type 0 calls createAdapter; any other value calls
    // createViewModelLazy.
    switch (this.type) {
      case 0:
        return StoreSearchResultsFragment.createAdapter(this.fragment);
      default:
        return StoreSearchResultsFragment.createViewModelLazy(this.fragment);
    }
  }
}
