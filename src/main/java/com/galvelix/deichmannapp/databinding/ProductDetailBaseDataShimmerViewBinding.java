/*
 * Binds the product detail base-data loading layout, whose root is a ShimmerFrameLayout holding
 * brand, price and title placeholder text views. inflate creates the view and calls bind, which
 * finds the three text views below the root, then takes the root itself as the shimmer container.
 * bind either builds the instance or throws a NullPointerException naming the first missing ID; a
 * root of the wrong type fails with ClassCastException instead.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailBaseDataShimmerViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final TextView productBaseBrandLoadingView;

  public final TextView productBasePriceLoadingView;

  public final TextView productBaseTitleLoadingView;

  /**
   * Set from the root itself, so this field and getRoot() are the same object.
   */
  public final ShimmerFrameLayout productDetailBaseDataLoadingView;

  private ProductDetailBaseDataShimmerViewBinding(ShimmerFrameLayout rootView,
      TextView productBaseBrandLoadingView,
      TextView productBasePriceLoadingView,
      TextView productBaseTitleLoadingView,
      ShimmerFrameLayout productDetailBaseDataLoadingView) {
    this.rootView = rootView;
    this.productBaseBrandLoadingView = productBaseBrandLoadingView;
    this.productBasePriceLoadingView = productBasePriceLoadingView;
    this.productBaseTitleLoadingView = productBaseTitleLoadingView;
    this.productDetailBaseDataLoadingView = productDetailBaseDataLoadingView;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ProductDetailBaseDataShimmerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductDetailBaseDataShimmerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the view is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.product_detail_base_data_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductDetailBaseDataShimmerViewBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID available for the
    // message.
    missingId: {
      id = R.id.product_base_brand_loading_view;
      TextView productBaseBrandLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseBrandLoadingView == null) {
        break missingId;
      }

      id = R.id.product_base_price_loading_view;
      TextView productBasePriceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productBasePriceLoadingView == null) {
        break missingId;
      }

      id = R.id.product_base_title_loading_view;
      TextView productBaseTitleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseTitleLoadingView == null) {
        break missingId;
      }

      // Taken without a lookup, because findChildViewById searches only below rootView and would
      // never return the root.
      ShimmerFrameLayout productDetailBaseDataLoadingView = (ShimmerFrameLayout) rootView;

      return new ProductDetailBaseDataShimmerViewBinding((ShimmerFrameLayout) rootView,
          productBaseBrandLoadingView, productBasePriceLoadingView, productBaseTitleLoadingView,
          productDetailBaseDataLoadingView);
    }
    // Example: brand view present but price view absent leaves id at
    // R.id.product_base_price_loading_view, so the message names that entry and the title lookup
    // is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
