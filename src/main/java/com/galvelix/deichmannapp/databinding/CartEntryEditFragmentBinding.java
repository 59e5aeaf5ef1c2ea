/*
 * Holds direct references to the views of the cart_entry_edit_fragment layout under a
 * CoordinatorLayout root: a toolbar and its title, a CartEntryView, and three
 * CartActionsListItemView rows inside a LinearLayout. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or call bind on a view they already
 * inflated. bind looks up every id once and the constructor stores the results, so later code
 * reads fields instead of searching the view tree again. The fields cannot be reassigned after
 * bind returns.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.CartActionsListItemView;
import com.galvelix.deichmannapp.cart.presentation.ui.CartEntryView;

public final class CartEntryEditFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CartActionsListItemView cartEntryActionRemoveFromCart;

  @NonNull
  public final CartActionsListItemView cartEntryActionSelectSize;

  @NonNull
  public final CartActionsListItemView cartEntryActionToggleWishlist;

  @NonNull
  public final LinearLayout cartEntryContentContainer;

  @NonNull
  public final Toolbar cartEntryEditToolbar;

  @NonNull
  public final TextView cartEntryEditToolbarTitle;

  @NonNull
  public final CartEntryView cartEntryView;

  private CartEntryEditFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CartActionsListItemView cartEntryActionRemoveFromCart,
      @NonNull CartActionsListItemView cartEntryActionSelectSize,
      @NonNull CartActionsListItemView cartEntryActionToggleWishlist,
      @NonNull LinearLayout cartEntryContentContainer, @NonNull Toolbar cartEntryEditToolbar,
      @NonNull TextView cartEntryEditToolbarTitle, @NonNull CartEntryView cartEntryView) {
    this.rootView = rootView;
    this.cartEntryActionRemoveFromCart = cartEntryActionRemoveFromCart;
    this.cartEntryActionSelectSize = cartEntryActionSelectSize;
    this.cartEntryActionToggleWishlist = cartEntryActionToggleWishlist;
    this.cartEntryContentContainer = cartEntryContentContainer;
    this.cartEntryEditToolbar = cartEntryEditToolbar;
    this.cartEntryEditToolbarTitle = cartEntryEditToolbarTitle;
    this.cartEntryView = cartEntryView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEntryEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEntryEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and the inflated root is
    // returned rather than parent; attaching is done by hand below. Passing attachToParent as true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.cart_entry_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEntryEditFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // which skips the return. The checks run in field order, so if both cart_entry_edit_toolbar
    // and cart_entry_edit_toolbar_title are missing, only the toolbar's id is reported.
    missingId: {
      id = R.id.cart_entry_action_remove_from_cart;
      CartActionsListItemView cartEntryActionRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryActionRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.cart_entry_action_select_size;
      CartActionsListItemView cartEntryActionSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryActionSelectSize == null) {
        break missingId;
      }

      id = R.id.cart_entry_action_toggle_wishlist;
      CartActionsListItemView cartEntryActionToggleWishlist = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryActionToggleWishlist == null) {
        break missingId;
      }

      id = R.id.cart_entry_content_container;
      LinearLayout cartEntryContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryContentContainer == null) {
        break missingId;
      }

      id = R.id.cart_entry_edit_toolbar;
      Toolbar cartEntryEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryEditToolbar == null) {
        break missingId;
      }

      id = R.id.cart_entry_edit_toolbar_title;
      TextView cartEntryEditToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryEditToolbarTitle == null) {
        break missingId;
      }

      id = R.id.cart_entry_view;
      CartEntryView cartEntryView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryView == null) {
        break missingId;
      }

      // Only the children were checked above, so a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new CartEntryEditFragmentBinding((CoordinatorLayout) rootView,
          cartEntryActionRemoveFromCart, cartEntryActionSelectSize, cartEntryActionToggleWishlist,
          cartEntryContentContainer, cartEntryEditToolbar, cartEntryEditToolbarTitle, cartEntryView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/cart_entry_view when that was the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
