/*
 * Wraps the product_store_availability_shimmer_view layout, whose ShimmerFrameLayout root is also
 * its only exposed view; inflate creates the view and bind wraps it.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductStoreAvailabilityShimmerViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root as both arguments.
   */
  public final ShimmerFrameLayout productStoreAvailabilitySizesLoadingView;

  private ProductStoreAvailabilityShimmerViewBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout productStoreAvailabilitySizesLoadingView) {
    this.rootView = rootView;
    this.productStoreAvailabilitySizesLoadingView = productStoreAvailabilitySizesLoadingView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ProductStoreAvailabilityShimmerViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductStoreAvailabilityShimmerViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_store_availability_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductStoreAvailabilityShimmerViewBinding bind(View rootView) {
    // The explicit check gives a named NullPointerException, since the cast below would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, and the same failure comes out of
    // ProductOnlineAvailabilityViewBinding.bind when its nested shimmer view has the wrong type.
    ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

    return new ProductStoreAvailabilityShimmerViewBinding((ShimmerFrameLayout) rootView, container);
  }
}
