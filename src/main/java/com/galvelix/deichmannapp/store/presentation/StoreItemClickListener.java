/*
 * Routes a click on a store list item to one of two callbacks held by the view holder. It passes
 * along the store model that was captured when the listener was built; the clicked view itself is
 * ignored.
 */
package com.galvelix.deichmannapp.store.presentation;

import android.view.View;

import com.galvelix.deichmannapp.store.domain.model.StoreUiModel;

// The type selects which StoreItemViewHolder click handler is invoked.
public final class StoreItemClickListener implements View.OnClickListener {
  public StoreItemClickListener(StoreItemViewHolder holder, StoreUiModel model, int type) {
    this.type = type;
    this.holder = holder;
    this.model = model;
  }

  public final int type;
  public final StoreItemViewHolder holder;
  public final StoreUiModel model;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Only type 0 reaches the store-clicked callback. Every other value, not just 1, falls through
    // to the favorite callback.
    switch (this.type) {
      case 0:
        // The callback is read from the holder at click time, not at construction, so a callback
        // set on the holder later is still the one used.
        this.holder.getOnStoreClickedListener().invoke(this.model);
        break;
      default:
        this.holder.getOnFavoriteClickListener().invoke(this.model);
        break;
    }
  }
}
