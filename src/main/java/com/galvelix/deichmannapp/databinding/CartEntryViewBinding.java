/*
 * Binds the views of the cart_entry_view layout: a product image, brand and product name text
 * views, colour and size label and value pairs, several price text views including a
 * StrikethroughTextView, an edit ImageButton, and the Barrier and Space helpers used for
 * positioning inside the ConstraintLayout. The other bindings here inflate a new root. This one
 * inflates the layout straight into a parent the caller supplies, and that parent becomes the
 * binding's root, so the looked-up views are children of an existing container. bind accepts any
 * View as root, looks up all sixteen ids in order, and fails on the first one that is absent.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.StrikethroughTextView;

public final class CartEntryViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is either the parent given to inflate or the view given to
   * bind, and neither is cast to a narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cartAdditionalInfoNameColourPriceLayout;

  @NonNull
  public final Barrier cartContentBottomBarrier;

  @NonNull
  public final Barrier cartEntryBarrier;

  @NonNull
  public final Space cartEntryBottomSpace;

  @NonNull
  public final TextView cartEntryBrandNameTextView;

  @NonNull
  public final TextView cartEntryColorLabelTextView;

  @NonNull
  public final TextView cartEntryColorValueTextView;

  @NonNull
  public final ImageButton cartEntryEditButton;

  @NonNull
  public final TextView cartEntryLowestPriceTextView;

  @NonNull
  public final StrikethroughTextView cartEntryPriceOldTextView;

  @NonNull
  public final TextView cartEntryPriceTextView;

  @NonNull
  public final TextView cartEntryPriceWithPlusTextView;

  @NonNull
  public final ImageView cartEntryProductImageView;

  @NonNull
  public final TextView cartEntryProductNameTextView;

  @NonNull
  public final TextView cartEntrySizeLabelTextView;

  @NonNull
  public final TextView cartEntrySizeValueTextView;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have succeeded.
   */
  private CartEntryViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cartAdditionalInfoNameColourPriceLayout,
      @NonNull Barrier cartContentBottomBarrier, @NonNull Barrier cartEntryBarrier,
      @NonNull Space cartEntryBottomSpace, @NonNull TextView cartEntryBrandNameTextView,
      @NonNull TextView cartEntryColorLabelTextView,
      @NonNull TextView cartEntryColorValueTextView, @NonNull ImageButton cartEntryEditButton,
      @NonNull TextView cartEntryLowestPriceTextView,
      @NonNull StrikethroughTextView cartEntryPriceOldTextView,
      @NonNull TextView cartEntryPriceTextView, @NonNull TextView cartEntryPriceWithPlusTextView,
      @NonNull ImageView cartEntryProductImageView, @NonNull TextView cartEntryProductNameTextView,
      @NonNull TextView cartEntrySizeLabelTextView, @NonNull TextView cartEntrySizeValueTextView) {
    this.rootView = rootView;
    this.cartAdditionalInfoNameColourPriceLayout = cartAdditionalInfoNameColourPriceLayout;
    this.cartContentBottomBarrier = cartContentBottomBarrier;
    this.cartEntryBarrier = cartEntryBarrier;
    this.cartEntryBottomSpace = cartEntryBottomSpace;
    this.cartEntryBrandNameTextView = cartEntryBrandNameTextView;
    this.cartEntryColorLabelTextView = cartEntryColorLabelTextView;
    this.cartEntryColorValueTextView = cartEntryColorValueTextView;
    this.cartEntryEditButton = cartEntryEditButton;
    this.cartEntryLowestPriceTextView = cartEntryLowestPriceTextView;
    this.cartEntryPriceOldTextView = cartEntryPriceOldTextView;
    this.cartEntryPriceTextView = cartEntryPriceTextView;
    this.cartEntryPriceWithPlusTextView = cartEntryPriceWithPlusTextView;
    this.cartEntryProductImageView = cartEntryProductImageView;
    this.cartEntryProductNameTextView = cartEntryProductNameTextView;
    this.cartEntrySizeLabelTextView = cartEntrySizeLabelTextView;
    this.cartEntrySizeValueTextView = cartEntrySizeValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, with a required parent, because the content is added directly to
   * that parent rather than returned as a separate root.
   */
  @NonNull
  public static CartEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is an annotation only and is not checked at run time, so this explicit test turns a
    // null parent into a NullPointerException with the message "parent" before the inflater is
    // used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, so its
    // result is not needed; the lookups below search from parent.
    inflater.inflate(R.layout.cart_entry_view, parent);
    // Because bind receives parent, getRoot on the result returns the caller's container, not a
    // view created by this call.
    return bind(parent);
  }

  @NonNull
  public static CartEntryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup leaves id at the id just tried and skips the return. For example, if
    // cart_entry_edit_button is the first absent view, the eight lookups before it succeed and the
    // message names cart_entry_edit_button, even if later ids are missing too.
    missingId: {
      id = R.id.cart_additional_info_name_colour_price_layout;
      // ViewBindings.findChildViewById returns null when no view with the id is found, and each
      // null check below relies on that.
      ConstraintLayout cartAdditionalInfoNameColourPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartAdditionalInfoNameColourPriceLayout == null) {
        break missingId;
      }

      id = R.id.cart_content_bottom_barrier;
      Barrier cartContentBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cartContentBottomBarrier == null) {
        break missingId;
      }

      id = R.id.cart_entry_barrier;
      Barrier cartEntryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryBarrier == null) {
        break missingId;
      }

      id = R.id.cart_entry_bottom_space;
      Space cartEntryBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryBottomSpace == null) {
        break missingId;
      }

      id = R.id.cart_entry_brand_name_text_view;
      TextView cartEntryBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_color_label_text_view;
      TextView cartEntryColorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryColorLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_color_value_text_view;
      TextView cartEntryColorValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryColorValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_edit_button;
      ImageButton cartEntryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryEditButton == null) {
        break missingId;
      }

      id = R.id.cart_entry_lowest_price_text_view;
      TextView cartEntryLowestPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLowestPriceTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_price_old_text_view;
      // The declared type drives the cast of the lookup result, so a view with this id but of
      // another class throws ClassCastException here, not the missing-view exception.
      StrikethroughTextView cartEntryPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_price_text_view;
      TextView cartEntryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryPriceTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_price_with_plus_text_view;
      TextView cartEntryPriceWithPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryPriceWithPlusTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_product_image_view;
      ImageView cartEntryProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryProductImageView == null) {
        break missingId;
      }

      id = R.id.cart_entry_product_name_text_view;
      TextView cartEntryProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryProductNameTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_size_label_text_view;
      TextView cartEntrySizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntrySizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_size_value_text_view;
      TextView cartEntrySizeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntrySizeValueTextView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type works as the root; the other bindings
      // here cast it to their layout's root class.
      return new CartEntryViewBinding(rootView, cartAdditionalInfoNameColourPriceLayout, cartContentBottomBarrier, cartEntryBarrier, cartEntryBottomSpace, cartEntryBrandNameTextView, cartEntryColorLabelTextView, cartEntryColorValueTextView, cartEntryEditButton, cartEntryLowestPriceTextView, cartEntryPriceOldTextView, cartEntryPriceTextView, cartEntryPriceWithPlusTextView, cartEntryProductImageView, cartEntryProductNameTextView, cartEntrySizeLabelTextView, cartEntrySizeValueTextView);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
