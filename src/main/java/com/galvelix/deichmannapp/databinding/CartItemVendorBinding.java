/*
 * Binds the cart_item_vendor layout to typed fields: inflate builds a LinearLayout-rooted tree and
 * calls bind, which finds the label and name text views by id and passes them with the root to the
 * private constructor. The root is stored twice, as the private rootView and as the public
 * cartVendorLinearLayout, so both refer to the same view.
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

public final class CartItemVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartVendorLabelTextView;

  /**
   * Same object as rootView; bind takes it from the root instead of a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout cartVendorLinearLayout;

  @NonNull
  public final TextView cartVendorNameTextView;

  private CartItemVendorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartVendorLabelTextView,
      @NonNull LinearLayout cartVendorLinearLayout, @NonNull TextView cartVendorNameTextView) {
    this.rootView = rootView;
    this.cartVendorLabelTextView = cartVendorLabelTextView;
    this.cartVendorLinearLayout = cartVendorLinearLayout;
    this.cartVendorNameTextView = cartVendorNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemVendorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_vendor_label_text_view;
      TextView cartVendorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorLabelTextView == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here, after the label lookup has already passed.
      LinearLayout cartVendorLinearLayout = (LinearLayout) rootView;

      id = R.id.cart_vendor_name_text_view;
      TextView cartVendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorNameTextView == null) {
        break missingId;
      }

      return new CartItemVendorBinding((LinearLayout) rootView, cartVendorLabelTextView,
          cartVendorLinearLayout, cartVendorNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
