/*
 * Wraps the product_list_tile_shimmer_view layout, whose root ShimmerFrameLayout is the only view
 * it exposes; inflate routes through bind, which checks for null and casts the root.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductListTileShimmerViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root as both constructor arguments.
   */
  public final ShimmerFrameLayout loadingContainer;

  private ProductListTileShimmerViewBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ProductListTileShimmerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListTileShimmerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.product_list_tile_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductListTileShimmerViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

    return new ProductListTileShimmerViewBinding((ShimmerFrameLayout) rootView, container);
  }
}
