/*
 * Binds the payment icons layout, keeping its ConstraintLayout root and one ImageView. Both
 * inflate overloads end in bind, which finds that ImageView by ID. bind either wraps it or throws
 * a NullPointerException with the ID's resource name.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CartItemPaymentIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentIcons;

  private CartItemPaymentIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentIcons) {
    this.rootView = rootView;
    this.paymentIcons = paymentIcons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemPaymentIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemPaymentIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.cart_item_payment_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemPaymentIconsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, any exception thrown after this block names payment_icons.
    missingId: {
      id = R.id.payment_icons;
      ImageView paymentIcons = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentIcons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout and the found view an ImageView, or the casts throw
      // ClassCastException.
      return new CartItemPaymentIconsBinding((ConstraintLayout) rootView, paymentIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
