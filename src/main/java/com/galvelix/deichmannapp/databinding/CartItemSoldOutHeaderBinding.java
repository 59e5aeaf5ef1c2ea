/*
 * Binds the cart_item_sold_out_header layout, rooted at a LinearLayout, to one required text view:
 * inflate builds the tree and calls bind, which finds the child and wraps it with the root for
 * getRoot and the public field.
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

public final class CartItemSoldOutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView soldOutHeaderText;

  private CartItemSoldOutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView soldOutHeaderText) {
    this.rootView = rootView;
    this.soldOutHeaderText = soldOutHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemSoldOutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSoldOutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself only when asked; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.cart_item_sold_out_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSoldOutHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sold_out_header_text;
      TextView soldOutHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (soldOutHeaderText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a tree with a
      // different root type.
      return new CartItemSoldOutHeaderBinding((LinearLayout) rootView, soldOutHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
