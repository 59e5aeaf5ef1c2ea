/*
 * Binds the cart_value_warning_view layout by inflating it straight into a caller-supplied parent
 * and then treating that parent as the binding's root. bind looks up the five required children
 * under that root and stores them with it, so getRoot returns the parent passed to inflate, not a
 * view the layout created. There is no inflate variant without a parent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CartValueWarningViewBinding implements ViewBinding {
  /**
   * Typed as plain View, since the root is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cartWarningCloseArea;

  @NonNull
  public final ImageView cartWarningCloseIcon;

  @NonNull
  public final TextView cartWarningHeadline;

  @NonNull
  public final ImageView cartWarningIcon;

  @NonNull
  public final TextView cartWarningText;

  private CartValueWarningViewBinding(@NonNull View rootView,
      @NonNull ImageView cartWarningCloseArea, @NonNull ImageView cartWarningCloseIcon,
      @NonNull TextView cartWarningHeadline, @NonNull ImageView cartWarningIcon,
      @NonNull TextView cartWarningText) {
    this.rootView = rootView;
    this.cartWarningCloseArea = cartWarningCloseArea;
    this.cartWarningCloseIcon = cartWarningCloseIcon;
    this.cartWarningHeadline = cartWarningHeadline;
    this.cartWarningIcon = cartWarningIcon;
    this.cartWarningText = cartWarningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartValueWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check fails with the message
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling this twice on the
    // same parent adds the warning views twice, and bind would then search a parent holding both
    // copies.
    inflater.inflate(R.layout.cart_value_warning_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CartValueWarningViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_warning_close_area;
      ImageView cartWarningCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningCloseArea == null) {
        break missingId;
      }

      id = R.id.cart_warning_close_icon;
      ImageView cartWarningCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningCloseIcon == null) {
        break missingId;
      }

      id = R.id.cart_warning_headline;
      TextView cartWarningHeadline = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningHeadline == null) {
        break missingId;
      }

      id = R.id.cart_warning_icon;
      ImageView cartWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningIcon == null) {
        break missingId;
      }

      id = R.id.cart_warning_text;
      TextView cartWarningText = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningText == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View; bind accepts any view whose
      // children contain these five ids.
      return new CartValueWarningViewBinding(rootView, cartWarningCloseArea, cartWarningCloseIcon,
          cartWarningHeadline, cartWarningIcon, cartWarningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
