/*
 * Binds the cart limit warning banner layout, exposing its icon ImageView and message TextView
 * under a ConstraintLayout root. inflate creates R.layout.cart_item_limit_warning_banner and
 * passes its root to bind. bind looks up the icon, then the text. It throws a NullPointerException
 * naming the first absent one, so a returned binding always has both fields set.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CartItemLimitWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartItemLimitWarningBannerIcon;

  @NonNull
  public final TextView cartItemLimitWarningBannerTextView;

  private CartItemLimitWarningBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartItemLimitWarningBannerIcon,
      @NonNull TextView cartItemLimitWarningBannerTextView) {
    this.rootView = rootView;
    this.cartItemLimitWarningBannerIcon = cartItemLimitWarningBannerIcon;
    this.cartItemLimitWarningBannerTextView = cartItemLimitWarningBannerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemLimitWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemLimitWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the root handed to bind the layout's own
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_item_limit_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemLimitWarningBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Icon is checked first, so if both views are missing the message names the icon's ID.
    missingId: {
      id = R.id.cart_item_limit_warning_banner_icon;
      // The casts assume the IDs are declared on an ImageView and a TextView; mismatched types
      // throw ClassCastException.
      ImageView cartItemLimitWarningBannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemLimitWarningBannerIcon == null) {
        break missingId;
      }

      id = R.id.cart_item_limit_warning_banner_text_view;
      TextView cartItemLimitWarningBannerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemLimitWarningBannerTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CartItemLimitWarningBannerBinding((ConstraintLayout) rootView,
          cartItemLimitWarningBannerIcon, cartItemLimitWarningBannerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
