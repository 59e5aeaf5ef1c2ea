/*
 * Forwards a click from one of the store search screen's buttons to the matching static handler on
 * the fragment. The clicked view is passed through to that handler.
 */
package com.galvelix.deichmannapp.store.presentation;

import android.view.View;

// The type selects which StoreSearchFragment click handler is invoked.
public final class StoreSearchFragmentClickListener implements View.OnClickListener {
  public StoreSearchFragmentClickListener(StoreSearchFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  public final int type;
  public final StoreSearchFragment fragment;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Type 0 runs the close handler and 1 runs the location button handler. Any other value,
    // including negatives, resets the recent searches, so a wrong type is never rejected.
    switch (this.type) {
      case 0:
        StoreSearchFragment.onCloseClicked(this.fragment, view);
        return;
      case 1:
        StoreSearchFragment.onLocationButtonClicked(this.fragment, view);
        return;
      default:
        StoreSearchFragment.onResetRecentSearchesClicked(this.fragment, view);
        return;
    }
  }
}
