/*
 * Forwards a click on the results screen to one of two static fragment handlers, passing the
 * clicked view through.
 */
package com.galvelix.deichmannapp.store.presentation;

import android.view.View;

// The type selects which StoreSearchResultsFragment click handler is invoked.
public final class StoreSearchResultsFragmentClickListener implements View.OnClickListener {
  public StoreSearchResultsFragmentClickListener(StoreSearchResultsFragment storeSearchResultsFragment, int type) {
    this.type = type;
    this.fragment = storeSearchResultsFragment;
  }

  public final int type;
  public final StoreSearchResultsFragment fragment;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Type 0 is the toolbar navigation handler. Every other value runs the retry handler, so an
    // unexpected type triggers a retry instead of failing.
    switch (this.type) {
      case 0:
        StoreSearchResultsFragment.onToolbarNavigationClicked(this.fragment, view);
        return;
      default:
        StoreSearchResultsFragment.onRetryClicked(this.fragment, view);
        return;
    }
  }
}
