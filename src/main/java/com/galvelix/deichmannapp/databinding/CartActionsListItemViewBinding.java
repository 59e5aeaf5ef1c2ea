/*
 * Binds the icon ImageView and label TextView of the cart_actions_list_item_view layout after
 * inflating them straight into a given parent, which then serves as the root. bind fails with a
 * NullPointerException naming the first missing ID.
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

public final class CartActionsListItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIconImageView;

  @NonNull
  public final TextView actionTextView;

  private CartActionsListItemViewBinding(@NonNull View rootView,
      @NonNull ImageView actionIconImageView, @NonNull TextView actionTextView) {
    this.rootView = rootView;
    this.actionIconImageView = actionIconImageView;
    this.actionTextView = actionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartActionsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the children have nowhere else to go and bind needs a
    // view to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cart_actions_list_item_view, parent);
    // Binds the parent, not a new root: the inflated views now live among parent's children, where
    // bind finds them by ID.
    return bind(parent);
  }

  @NonNull
  public static CartActionsListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks the icon before the label, so with both missing the exception names
    // R.id.action_icon_image_view.
    missingId: {
      id = R.id.action_icon_image_view;
      ImageView actionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconImageView == null) {
        break missingId;
      }

      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      return new CartActionsListItemViewBinding(rootView, actionIconImageView, actionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
