/*
 * Binds the coupon info banner layout to its single redeem info TextView. inflate reads
 * R.layout.cart_item_coupon_info_banner and calls bind, which looks up that TextView. If it is
 * absent, bind throws a NullPointerException with its resource name; otherwise it returns a
 * binding rooted at the LinearLayout.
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

import androidx.viewbinding.ViewBinding;

public final class CartItemCouponInfoBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartCouponRedeemInfoTextView;

  private CartItemCouponInfoBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartCouponRedeemInfoTextView) {
    this.rootView = rootView;
    this.cartCouponRedeemInfoTextView = cartCouponRedeemInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCouponInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCouponInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cart_item_coupon_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCouponInfoBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, reaching the code after this block always means the redeem info text
    // view was missing.
    missingId: {
      id = R.id.cart_coupon_redeem_info_text_view;
      TextView cartCouponRedeemInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartCouponRedeemInfoTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new CartItemCouponInfoBannerBinding((LinearLayout) rootView,
          cartCouponRedeemInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
