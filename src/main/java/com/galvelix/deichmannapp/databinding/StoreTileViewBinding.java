/*
 * Binds the full store tile. Its ConstraintLayout root holds title, address and distance text,
 * favorite and select store buttons, and an available sizes area made of a title, a flow
 * container, an error text and a ShimmerFrameLayout loading view. Two ConstraintLayout Barrier
 * helpers are also bound, so code can reach them even though they draw nothing. bind checks eleven
 * children in one pass and returns a binding only when each is present with its declared type.
 * Otherwise it reports the first absent id in a NullPointerException. Unlike the loading layouts,
 * it builds no nested bindings.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StoreTileViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so any other root type throws a
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView storeTileAddressView;

  /**
   * A Barrier only positions other children, yet it is found by id and required like any visible
   * view.
   */
  public final Barrier storeTileAvailableSizesBarrier;

  public final TextView storeTileAvailableSizesErrorText;

  /**
   * A second ConstraintLayout inside the root, so the bind cast needs that class at this id as
   * well as at the root.
   */
  public final ConstraintLayout storeTileAvailableSizesFlowContainer;

  /**
   * This shimmer is a child of the tile, not its root, so it comes from a lookup rather than a
   * cast of rootView.
   */
  public final ShimmerFrameLayout storeTileAvailableSizesLoadingView;

  public final TextView storeTileAvailableSizesTitle;

  public final TextView storeTileDistanceView;

  public final ImageButton storeTileFavoriteButton;

  public final Button storeTileSelectStoreButton;

  public final TextView storeTileTitleView;

  public final Barrier visiblePartBarrier;

  private StoreTileViewBinding(ConstraintLayout rootView,
      TextView storeTileAddressView,
      Barrier storeTileAvailableSizesBarrier,
      TextView storeTileAvailableSizesErrorText,
      ConstraintLayout storeTileAvailableSizesFlowContainer,
      ShimmerFrameLayout storeTileAvailableSizesLoadingView,
      TextView storeTileAvailableSizesTitle, TextView storeTileDistanceView,
      ImageButton storeTileFavoriteButton,
      Button storeTileSelectStoreButton, TextView storeTileTitleView,
      Barrier visiblePartBarrier) {
    this.rootView = rootView;
    this.storeTileAddressView = storeTileAddressView;
    this.storeTileAvailableSizesBarrier = storeTileAvailableSizesBarrier;
    this.storeTileAvailableSizesErrorText = storeTileAvailableSizesErrorText;
    this.storeTileAvailableSizesFlowContainer = storeTileAvailableSizesFlowContainer;
    this.storeTileAvailableSizesLoadingView = storeTileAvailableSizesLoadingView;
    this.storeTileAvailableSizesTitle = storeTileAvailableSizesTitle;
    this.storeTileDistanceView = storeTileDistanceView;
    this.storeTileFavoriteButton = storeTileFavoriteButton;
    this.storeTileSelectStoreButton = storeTileSelectStoreButton;
    this.storeTileTitleView = storeTileTitleView;
    this.visiblePartBarrier = visiblePartBarrier;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StoreTileViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; the tile is added afterwards only when asked,
   * and that needs a non-null parent.
   */
  public static StoreTileViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreTileViewBinding bind(View rootView) {
    // Holds the resource id of the lookup in progress; after a break it is the id reported.
    int id;
    // Leaving this block early means a required view is missing.
    missingId: {
      // The first lookup that returns null ends the block, so later lookups are skipped and only
      // one missing id is ever reported.
      id = R.id.store_tile_address_view;
      TextView storeTileAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAddressView == null) {
        break missingId;
      }

      id = R.id.store_tile_available_sizes_barrier;
      Barrier storeTileAvailableSizesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAvailableSizesBarrier == null) {
        break missingId;
      }

      id = R.id.store_tile_available_sizes_error_text;
      TextView storeTileAvailableSizesErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAvailableSizesErrorText == null) {
        break missingId;
      }

      id = R.id.store_tile_available_sizes_flow_container;
      ConstraintLayout storeTileAvailableSizesFlowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAvailableSizesFlowContainer == null) {
        break missingId;
      }

      id = R.id.store_tile_available_sizes_loading_view;
      // The loading view is required like the rest, so a layout without it fails here even if the
      // flow container above was found.
      ShimmerFrameLayout storeTileAvailableSizesLoadingView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAvailableSizesLoadingView == null) {
        break missingId;
      }

      id = R.id.store_tile_available_sizes_title;
      TextView storeTileAvailableSizesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileAvailableSizesTitle == null) {
        break missingId;
      }

      id = R.id.store_tile_distance_view;
      TextView storeTileDistanceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileDistanceView == null) {
        break missingId;
      }

      id = R.id.store_tile_favorite_button;
      ImageButton storeTileFavoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (storeTileFavoriteButton == null) {
        break missingId;
      }

      id = R.id.store_tile_select_store_button;
      Button storeTileSelectStoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (storeTileSelectStoreButton == null) {
        break missingId;
      }

      id = R.id.store_tile_title_view;
      TextView storeTileTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTileTitleView == null) {
        break missingId;
      }

      id = R.id.visible_part_barrier;
      // Last lookup; reaching the return below means all eleven children were found.
      Barrier visiblePartBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (visiblePartBarrier == null) {
        break missingId;
      }

      return new StoreTileViewBinding((ConstraintLayout) rootView, storeTileAddressView,
          storeTileAvailableSizesBarrier, storeTileAvailableSizesErrorText,
          storeTileAvailableSizesFlowContainer, storeTileAvailableSizesLoadingView,
          storeTileAvailableSizesTitle, storeTileDistanceView, storeTileFavoriteButton,
          storeTileSelectStoreButton, storeTileTitleView, visiblePartBarrier);
    }
    // For example, if only store_tile_distance_view is absent, the six earlier lookups pass, id
    // stays on the distance view's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
