/*
 * Binds one recent-search row: a LinearLayout root with two text views for a place's name and
 * address. The inflate method builds the row detached and attaches it only when asked. The bind
 * method looks up the address view and then the name view, throwing with the missing id if either
 * is absent, and casts the root last.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchRecentSearchItemViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The address and name are separate TextViews, so each can be set or styled without affecting
   * the other.
   */
  public final TextView placeAddressView;

  public final TextView placeNameView;

  private StoreSearchRecentSearchItemViewBinding(LinearLayout rootView,
      TextView placeAddressView, TextView placeNameView) {
    this.rootView = rootView;
    this.placeAddressView = placeAddressView;
    this.placeNameView = placeNameView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreSearchRecentSearchItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchRecentSearchItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_search_recent_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchRecentSearchItemViewBinding bind(View rootView) {
    int id;
    // The address is checked before the name; with both missing, the message names
    // place_address_view because the search stops at the first null.
    missingId: {
      id = R.id.place_address_view;
      TextView placeAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeAddressView == null) {
        break missingId;
      }

      id = R.id.place_name_view;
      TextView placeNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameView == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of the wrong class fails with a
      // ClassCastException only once the children exist.
      return new StoreSearchRecentSearchItemViewBinding((LinearLayout) rootView, placeAddressView,
          placeNameView);
    }
    // The id holds the failed lookup; getResourceName produces the readable resource name used in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
