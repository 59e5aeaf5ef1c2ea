/*
 * Binds the cart_item_cart_entry layout: a LinearLayout root holding a CartEntryView and a plain
 * View with the id cart_entry_bottom_divider. Both inflate overloads end in bind, which finds the
 * two children, casts the root to LinearLayout and builds the binding. If a child is missing, its
 * id is reported by name in a NullPointerException.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.ui.CartEntryView;

public final class CartItemCartEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cartEntryBottomDivider;

  @NonNull
  public final CartEntryView cartEntryView;

  private CartItemCartEntryBinding(@NonNull LinearLayout rootView,
      @NonNull View cartEntryBottomDivider, @NonNull CartEntryView cartEntryView) {
    this.rootView = rootView;
    this.cartEntryBottomDivider = cartEntryBottomDivider;
    this.cartEntryView = cartEntryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCartEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCartEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_item_cart_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCartEntryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id holding the id just tried. If the divider is missing, the
    // message names cart_entry_bottom_divider and the CartEntryView is not looked up.
    missingId: {
      id = R.id.cart_entry_bottom_divider;
      // The divider is declared as plain View, so a view of any class with this id satisfies the
      // lookup.
      View cartEntryBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryBottomDivider == null) {
        break missingId;
      }

      id = R.id.cart_entry_view;
      CartEntryView cartEntryView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new CartItemCartEntryBinding((LinearLayout) rootView, cartEntryBottomDivider,
          cartEntryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
