/*
 * Produces a store-selected tracking event for one store. It combines the store model captured at
 * construction with the TrackingContextProvider supplied later to invoke.
 */
package com.galvelix.deichmannapp.store.presentation;

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import kotlin.jvm.functions.Function1;

// The type selects which view model builds the store selection event.
public final class StoreUiModelTrackingFunction implements Function1 {
  public StoreUiModelTrackingFunction(StoreUiModel storeUiModel, int type) {
    this.type = type;
    this.storeUiModel = storeUiModel;
  }

  public final int type;
  public final StoreUiModel storeUiModel;

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Type 0 uses the results view model's builder and every other value uses the search view
    // model's, so the same store can yield an event from either screen. The argument must be a
    // TrackingContextProvider, or the cast throws.
    switch (this.type) {
      case 0:
        return StoreSearchResultsViewModel.createStoreSelectedEvent(this.storeUiModel, (TrackingContextProvider) obj);
      default:
        return StoreSearchViewModel.createStoreSelectedTrackingEvent(this.storeUiModel, (TrackingContextProvider) obj);
    }
  }
}
