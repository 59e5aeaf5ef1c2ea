/*
 * Binds the cart_item_vendor_loading layout, a FrameLayout root holding a shimmer container, to a
 * binding object: inflate creates the tree and calls bind, which requires the shimmer child and
 * wraps it with the root.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CartItemVendorLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this child is bound; any other views in the layout are reachable only through getRoot.
   */
  @NonNull
  public final ShimmerFrameLayout cartItemVendorShimmerView;

  private CartItemVendorLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout cartItemVendorShimmerView) {
    this.rootView = rootView;
    this.cartItemVendorShimmerView = cartItemVendorShimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemVendorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemVendorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout parameters without
    // adding it; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cart_item_vendor_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemVendorLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_item_vendor_shimmer_view;
      ShimmerFrameLayout cartItemVendorShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemVendorShimmerView == null) {
        break missingId;
      }

      return new CartItemVendorLoadingBinding((FrameLayout) rootView, cartItemVendorShimmerView);
    }
    // Reached only when the shimmer view is absent, so the message always names
    // cart_item_vendor_shimmer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
