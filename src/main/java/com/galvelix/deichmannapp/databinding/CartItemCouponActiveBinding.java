/*
 * Binds the active coupon layout, exposing its coupon code Chip and title TextView. inflate builds
 * R.layout.cart_item_coupon_active and passes the root to bind, which looks up the chip and then
 * the title. If either is absent, bind throws a NullPointerException naming the first missing ID,
 * so the private constructor runs only when both were found.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

public final class CartItemCouponActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip cartActiveCouponCouponCodeChip;

  @NonNull
  public final TextView cartActiveCouponTitleTextView;

  private CartItemCouponActiveBinding(@NonNull LinearLayout rootView,
      @NonNull Chip cartActiveCouponCouponCodeChip,
      @NonNull TextView cartActiveCouponTitleTextView) {
    this.rootView = rootView;
    this.cartActiveCouponCouponCodeChip = cartActiveCouponCouponCodeChip;
    this.cartActiveCouponTitleTextView = cartActiveCouponTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCouponActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCouponActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below so bind always
    // gets the inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_coupon_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCouponActiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The chip is checked before the title, so if both are absent the exception names the chip's
    // ID.
    missingId: {
      id = R.id.cart_active_coupon_coupon_code_chip;
      Chip cartActiveCouponCouponCodeChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (cartActiveCouponCouponCodeChip == null) {
        break missingId;
      }

      id = R.id.cart_active_coupon_title_text_view;
      TextView cartActiveCouponTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartActiveCouponTitleTextView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CartItemCouponActiveBinding((LinearLayout) rootView,
          cartActiveCouponCouponCodeChip, cartActiveCouponTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
