/*
 * Holds no receiver, only a type, and passes its single argument through one of three static
 * functions.
 */
package com.galvelix.deichmannapp.store.presentation;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

// The type selects which static function is applied to the argument.
public final class StoreViewFunction implements Function1 {
  public StoreViewFunction(int type) {
    this.type = type;
  }

  public final int type;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Type 0 expects a List and passes it to toStoreIds. Types 1 and any other value expect a View
    // and hand it to the search or results layout binder respectively.
    switch (this.type) {
      case 0:
        return StoreSearchResultsViewModel$observeStoreSearch$1.toStoreIds((List) obj);
      case 1:
        return StoreSearchFragment.bindLayout((View) obj);
      default:
        return StoreSearchResultsFragment.bindResultsLayout((View) obj);
    }
  }
}
