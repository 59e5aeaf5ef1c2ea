/*
 * Binds the coupon loading layout, holding its FrameLayout root and one ShimmerFrameLayout.
 * inflate builds R.layout.cart_item_coupon_loading and passes the root to bind. bind either finds
 * the shimmer view and constructs the binding, or throws a NullPointerException naming the missing
 * ID.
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

public final class CartItemCouponLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child held; nothing in this class starts or stops its shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout cartItemCouponsLoadingShimmerView;

  private CartItemCouponLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout cartItemCouponsLoadingShimmerView) {
    this.rootView = rootView;
    this.cartItemCouponsLoadingShimmerView = cartItemCouponsLoadingShimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCouponLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCouponLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used just for layout params; attaching is manual below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_coupon_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCouponLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only one ID is checked, so any exception thrown after this block names the shimmer view.
    missingId: {
      id = R.id.cart_item_coupons_loading_shimmer_view;
      ShimmerFrameLayout cartItemCouponsLoadingShimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartItemCouponsLoadingShimmerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout and the found view to ShimmerFrameLayout means a layout
      // with other types fails with ClassCastException.
      return new CartItemCouponLoadingBinding((FrameLayout) rootView,
          cartItemCouponsLoadingShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
