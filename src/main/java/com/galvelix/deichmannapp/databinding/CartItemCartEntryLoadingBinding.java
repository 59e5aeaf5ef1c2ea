/*
 * Holds typed references to the views of the cart entry loading layout so callers reach them
 * without repeated lookups. Both inflate overloads turn R.layout.cart_item_cart_entry_loading into
 * a view tree and hand its root to bind. bind finds nine required children by ID, stops at the
 * first absent one and throws, or else builds the binding through the private constructor. Every
 * field is final and set once there, so an instance exists only when all nine views were found.
 * getRoot returns the FrameLayout that bind was given.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CartItemCartEntryLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Seven of these fields (brand name, color, divider, image, price, product name and size) are
   * typed as plain View, so no TextView or ImageView methods are reachable on them without a cast.
   */
  @NonNull
  public final View cartEntryLoadingBrandNameTextView;

  @NonNull
  public final View cartEntryLoadingColorTextView;

  @NonNull
  public final View cartEntryLoadingDivider;

  @NonNull
  public final View cartEntryLoadingImageView;

  @NonNull
  public final ImageButton cartEntryLoadingMoreButton;

  @NonNull
  public final View cartEntryLoadingPriceTextView;

  @NonNull
  public final View cartEntryLoadingProductNameTextView;

  @NonNull
  public final View cartEntryLoadingSizeTextView;

  /**
   * Fetched by ID like the rest; nothing in this class starts or stops its shimmer animation.
   */
  @NonNull
  public final ShimmerFrameLayout cartItemEntryLoadingShimmerView;

  private CartItemCartEntryLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull View cartEntryLoadingBrandNameTextView,
      @NonNull View cartEntryLoadingColorTextView, @NonNull View cartEntryLoadingDivider,
      @NonNull View cartEntryLoadingImageView, @NonNull ImageButton cartEntryLoadingMoreButton,
      @NonNull View cartEntryLoadingPriceTextView,
      @NonNull View cartEntryLoadingProductNameTextView,
      @NonNull View cartEntryLoadingSizeTextView,
      @NonNull ShimmerFrameLayout cartItemEntryLoadingShimmerView) {
    this.rootView = rootView;
    this.cartEntryLoadingBrandNameTextView = cartEntryLoadingBrandNameTextView;
    this.cartEntryLoadingColorTextView = cartEntryLoadingColorTextView;
    this.cartEntryLoadingDivider = cartEntryLoadingDivider;
    this.cartEntryLoadingImageView = cartEntryLoadingImageView;
    this.cartEntryLoadingMoreButton = cartEntryLoadingMoreButton;
    this.cartEntryLoadingPriceTextView = cartEntryLoadingPriceTextView;
    this.cartEntryLoadingProductNameTextView = cartEntryLoadingProductNameTextView;
    this.cartEntryLoadingSizeTextView = cartEntryLoadingSizeTextView;
    this.cartItemEntryLoadingShimmerView = cartItemEntryLoadingShimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemCartEntryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not applied and the view stays
    // detached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemCartEntryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only lets the root's layout params resolve
    // against it; attaching by hand below keeps bind receiving the layout's own root instead of
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.cart_item_cart_entry_loading, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemCartEntryLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the listed order and break at the first null, so only one ID is reported even
    // when several are absent; if both the divider and the size view are missing, the message
    // names the divider's ID.
    missingId: {
      id = R.id.cart_entry_loading_brand_name_text_view;
      View cartEntryLoadingBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_color_text_view;
      View cartEntryLoadingColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingColorTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_divider;
      View cartEntryLoadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingDivider == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_image_view;
      View cartEntryLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingImageView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_more_button;
      // The casts assume the layout declares these IDs on an ImageButton and a ShimmerFrameLayout;
      // any other view type fails here with ClassCastException rather than at the null check.
      ImageButton cartEntryLoadingMoreButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingMoreButton == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_price_text_view;
      View cartEntryLoadingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingPriceTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_product_name_text_view;
      View cartEntryLoadingProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingProductNameTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_size_text_view;
      View cartEntryLoadingSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingSizeTextView == null) {
        break missingId;
      }

      id = R.id.cart_item_entry_loading_shimmer_view;
      ShimmerFrameLayout cartItemEntryLoadingShimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartItemEntryLoadingShimmerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the bound root to be a
      // FrameLayout.
      return new CartItemCartEntryLoadingBinding((FrameLayout) rootView,
          cartEntryLoadingBrandNameTextView, cartEntryLoadingColorTextView,
          cartEntryLoadingDivider, cartEntryLoadingImageView, cartEntryLoadingMoreButton,
          cartEntryLoadingPriceTextView, cartEntryLoadingProductNameTextView,
          cartEntryLoadingSizeTextView, cartItemEntryLoadingShimmerView);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
