/*
 * Binds the location-loading indicator, a LinearLayout root holding a Material circular progress
 * indicator and a text view. The inflate method creates it detached and attaches it only on
 * request. The bind method looks up the progress indicator, then the text, and exposes the root
 * twice, through getRoot and as a named field that is the same object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchLocationLoadingViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Cast right after lookup, so a view of another class under this id throws a ClassCastException
   * instead of the missing-view message.
   */
  public final CircularProgressIndicator storeSearchLocationLoadingProgress;

  public final TextView storeSearchLocationLoadingTextView;

  /**
   * Same object as rootView; the id belongs to the root, which child lookups do not search, so
   * bind obtains it by casting.
   */
  public final LinearLayout storeSearchLocationLoadingView;

  private StoreSearchLocationLoadingViewBinding(LinearLayout rootView,
      CircularProgressIndicator storeSearchLocationLoadingProgress,
      TextView storeSearchLocationLoadingTextView,
      LinearLayout storeSearchLocationLoadingView) {
    this.rootView = rootView;
    this.storeSearchLocationLoadingProgress = storeSearchLocationLoadingProgress;
    this.storeSearchLocationLoadingTextView = storeSearchLocationLoadingTextView;
    this.storeSearchLocationLoadingView = storeSearchLocationLoadingView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreSearchLocationLoadingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchLocationLoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater create matching layout
    // parameters; adding to parent happens below, once, if requested.
    View root = inflater.inflate(R.layout.store_search_location_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchLocationLoadingViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The progress indicator is looked up first; if both children are missing, the message names
      // store_search_location_loading_progress.
      id = R.id.store_search_location_loading_progress;
      CircularProgressIndicator storeSearchLocationLoadingProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLocationLoadingProgress == null) {
        break missingId;
      }

      id = R.id.store_search_location_loading_text_view;
      TextView storeSearchLocationLoadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLocationLoadingTextView == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root surfaces only once the
      // children are found.
      LinearLayout storeSearchLocationLoadingView = (LinearLayout) rootView;

      return new StoreSearchLocationLoadingViewBinding((LinearLayout) rootView,
          storeSearchLocationLoadingProgress, storeSearchLocationLoadingTextView,
          storeSearchLocationLoadingView);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
