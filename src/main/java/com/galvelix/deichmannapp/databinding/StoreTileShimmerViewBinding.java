/*
 * Binds one placeholder store tile laid out in a LinearLayout. It holds a title, street and
 * zip/locality lines, an available sizes title and text, a favorite image button and a select
 * store button of the app's own Button type. bind finds the seven children one by one, casting
 * each to its field's type, and builds the binding only after all are found. The search results
 * loading binding creates three of these, one per tile slot.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class StoreTileShimmerViewBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's root must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView storeTileLoadingAvailableSizesTitle;

  public final TextView storeTileLoadingAvailableSizesView;

  public final ImageButton storeTileLoadingFavoriteButton;

  /**
   * This is the app's Button class from its presentation package, not android.widget.Button; the
   * cast in bind needs the layout to use that class.
   */
  public final Button storeTileLoadingSelectStoreButton;

  public final TextView storeTileLoadingStreetAddressView;

  public final TextView storeTileLoadingTitleView;

  public final TextView storeTileLoadingZipLocalityView;

  private StoreTileShimmerViewBinding(LinearLayout rootView,
      TextView storeTileLoadingAvailableSizesTitle,
      TextView storeTileLoadingAvailableSizesView,
      ImageButton storeTileLoadingFavoriteButton,
      Button storeTileLoadingSelectStoreButton,
      TextView storeTileLoadingStreetAddressView,
      TextView storeTileLoadingTitleView,
      TextView storeTileLoadingZipLocalityView) {
    this.rootView = rootView;
    this.storeTileLoadingAvailableSizesTitle = storeTileLoadingAvailableSizesTitle;
    this.storeTileLoadingAvailableSizesView = storeTileLoadingAvailableSizesView;
    this.storeTileLoadingFavoriteButton = storeTileLoadingFavoriteButton;
    this.storeTileLoadingSelectStoreButton = storeTileLoadingSelectStoreButton;
    this.storeTileLoadingStreetAddressView = storeTileLoadingStreetAddressView;
    this.storeTileLoadingTitleView = storeTileLoadingTitleView;
    this.storeTileLoadingZipLocalityView = storeTileLoadingZipLocalityView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching.
   */
  public static StoreTileShimmerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreTileShimmerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_tile_shimmer_view, parent, false);
    // Adding here rather than through the inflater means both cases end in the same bind call;
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreTileShimmerViewBinding bind(View rootView) {
    // Set before every lookup and read only after leaving the block, where it identifies the
    // missing child.
    int id;
    // Leaving this block early means a required view is missing.
    missingId: {
      // Lookups run in alphabetical order of the ids, so when several children are absent, the
      // first in this order is the one reported.
      id = R.id.store_tile_loading_available_sizes_title;
      TextView storeTileLoadingAvailableSizesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingAvailableSizesTitle == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_available_sizes_view;
      TextView storeTileLoadingAvailableSizesView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingAvailableSizesView == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_favorite_button;
      ImageButton storeTileLoadingFavoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingFavoriteButton == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_select_store_button;
      // A view with this id but a different class fails this cast with a ClassCastException, not
      // the NullPointerException below.
      Button storeTileLoadingSelectStoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingSelectStoreButton == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_street_address_view;
      TextView storeTileLoadingStreetAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingStreetAddressView == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_title_view;
      TextView storeTileLoadingTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingTitleView == null) {
        break missingId;
      }

      id = R.id.store_tile_loading_zip_locality_view;
      TextView storeTileLoadingZipLocalityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileLoadingZipLocalityView == null) {
        break missingId;
      }

      return new StoreTileShimmerViewBinding((LinearLayout) rootView,
          storeTileLoadingAvailableSizesTitle, storeTileLoadingAvailableSizesView,
          storeTileLoadingFavoriteButton, storeTileLoadingSelectStoreButton,
          storeTileLoadingStreetAddressView, storeTileLoadingTitleView,
          storeTileLoadingZipLocalityView);
    }
    // For example, if the first five lookups succeed and the title view is absent, id holds
    // store_tile_loading_title_view and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
