/*
 * Binds two placeholder tiles inside the ShimmerFrameLayout root of the
 * product_detail_colors_shimmer_view layout. bind finds each tile container by ID and hands it to
 * ProductDetailColorItemShimmerViewBinding.bind, so each tile gets its own nested binding with its
 * own shimmer view. ProductDetailColorsViewBinding in turn binds this whole layout as its loading
 * view.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailColorsShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Both tiles use the same nested binding class, so each tile's layout must contain the child
   * that class requires.
   */
  @NonNull
  public final ProductDetailColorItemShimmerViewBinding tile1ShimmerView;

  @NonNull
  public final ProductDetailColorItemShimmerViewBinding tile2ShimmerView;

  private ProductDetailColorsShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ProductDetailColorItemShimmerViewBinding tile1ShimmerView,
      @NonNull ProductDetailColorItemShimmerViewBinding tile2ShimmerView) {
    this.rootView = rootView;
    this.tile1ShimmerView = tile1ShimmerView;
    this.tile2ShimmerView = tile2ShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailColorsShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailColorsShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root handed to bind is the inflated ShimmerFrameLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.product_detail_colors_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailColorsShimmerViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // tile1 is found and fully bound before tile2 is looked up, so a failure inside tile1 throws
    // before tile2 is checked.
    missingId: {
      id = R.id.tile1_shimmer_view;
      View tile1ShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (tile1ShimmerView == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException, naming the inner ID, if the tile
      // lacks its shimmer child.
      ProductDetailColorItemShimmerViewBinding binding_tile1ShimmerView = ProductDetailColorItemShimmerViewBinding.bind(tile1ShimmerView);

      id = R.id.tile2_shimmer_view;
      View tile2ShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (tile2ShimmerView == null) {
        break missingId;
      }
      ProductDetailColorItemShimmerViewBinding binding_tile2ShimmerView = ProductDetailColorItemShimmerViewBinding.bind(tile2ShimmerView);

      // The cast throws ClassCastException if the view passed to bind is not a ShimmerFrameLayout.
      return new ProductDetailColorsShimmerViewBinding((ShimmerFrameLayout) rootView,
          binding_tile1ShimmerView, binding_tile2ShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
