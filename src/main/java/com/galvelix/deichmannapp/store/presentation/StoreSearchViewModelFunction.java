/*
 * Adapts three StoreSearchViewModel result handlers to a one-argument Kotlin function that
 * receives an arrow Either, a value holding either a failure or a success.
 */
package com.galvelix.deichmannapp.store.presentation;

import arrow.core.Either;

import kotlin.jvm.functions.Function1;

// The type selects which StoreSearchViewModel result handler is invoked.
public final class StoreSearchViewModelFunction implements Function1 {
  public StoreSearchViewModelFunction(StoreSearchViewModel storeSearchViewModel, int type) {
    this.type = type;
    this.viewModel = storeSearchViewModel;
  }

  public final int type;
  public final StoreSearchViewModel viewModel;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Each case hands the same Either to a different handler: 0 to onLocationResult, 1 to
    // onRecentSearchesResult, and anything else to onStoreSearchResult. The handler's return value
    // is returned unchanged.
    switch (this.type) {
      case 0:
        return StoreSearchViewModel.onLocationResult(this.viewModel, (Either) obj);
      case 1:
        return StoreSearchViewModel.onRecentSearchesResult(this.viewModel, (Either) obj);
      default:
        return StoreSearchViewModel.onStoreSearchResult(this.viewModel, (Either) obj);
    }
  }
}
