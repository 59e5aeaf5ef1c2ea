/*
 * Binds the coupon layout, whose only tracked child is the redeem FlatButton. Both inflate
 * overloads end in bind, which finds the button by ID. It then either wraps it with the
 * LinearLayout root or throws a NullPointerException carrying the ID's resource name.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class CartItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton cartCouponRedeemButton;

  private CartItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButton cartCouponRedeemButton) {
    this.rootView = rootView;
    this.cartCouponRedeemButton = cartCouponRedeemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_coupon, parent, false);
    // Requires a non-null parent when attachToParent is true; attaching after inflation keeps the
    // root passed to bind the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cart_coupon_redeem_button;
      // The cast assumes this ID sits on a FlatButton in the layout; another view type throws
      // ClassCastException.
      FlatButton cartCouponRedeemButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (cartCouponRedeemButton == null) {
        break missingId;
      }

      return new CartItemCouponBinding((LinearLayout) rootView, cartCouponRedeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
