/*
 * Adapts six static StoreSearchFragment handlers to a single Kotlin one-argument function, so one
 * class can serve as the callback for a selected place, loading and recent-search flags, one-time
 * events, and two kinds of lists. The integer fixed at construction decides both the handler and
 * the argument type that invoke expects for the object's whole lifetime.
 */
package com.galvelix.deichmannapp.store.presentation;

import com.galvelix.deichmannapp.store.domain.model.Place;
import com.galvelix.occ.bridge.android.core.OneTimeEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

// The type selects which StoreSearchFragment callback receives the value.
public final class StoreSearchFragmentCallback implements Function1 {
  public StoreSearchFragmentCallback(StoreSearchFragment storeSearchFragment, int type) {
    this.type = type;
    this.fragment = storeSearchFragment;
  }

  public final int type;
  public final StoreSearchFragment fragment;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Each case casts the argument to the type its handler takes, so a value of another type
    // throws ClassCastException. Any type outside 0 to 4 lands on the search-results handler, and
    // each handler's return value is passed back unchanged.
    switch (this.type) {
      case 0:
        return StoreSearchFragment.onRecentSearchPlaceSelected(this.fragment, (Place) obj);
      case 1:
        return StoreSearchFragment.onLoadingStateChanged(this.fragment, (Boolean) obj);
      case 2:
        return StoreSearchFragment.onRecentSearchesStateChanged(this.fragment, (Boolean) obj);
      case 3:
        return StoreSearchFragment.onEvent(this.fragment, (OneTimeEvent) obj);
      case 4:
        return StoreSearchFragment.onRecentSearchesLoaded(this.fragment, (List) obj);
      default:
        return StoreSearchFragment.onSearchResultsLoaded(this.fragment, (List) obj);
    }
  }
}
