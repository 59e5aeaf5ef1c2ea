/*
 * Holds typed references to the views of the product_info_availability_product_data_view layout,
 * whose root is a FrameLayout. Both inflate overloads end in bind. bind looks up each required
 * child by id, wraps the loading view in its own nested binding, and hands everything to the
 * private constructor, so any instance has every field set. A missing view stops bind with a
 * NullPointerException naming that view's resource id. The fields are public and final, while the
 * root is reached only through getRoot.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.StrikethroughTextView;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection unused
 */
public final class ProductInfoAvailabilityProductDataViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to FrameLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView productAvailabilityBrandTextView;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View. bind builds it
   * from the view found under product_availability_data_loading_view.
   */
  @NonNull
  public final ProductInfoAvailabilityProductDataShimmerViewBinding productAvailabilityDataLoadingView;

  @NonNull
  public final ImageView productAvailabilityLeatherImageView;

  /**
   * Typed as the app's StrikethroughTextView, so the view with this id must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final StrikethroughTextView productAvailabilityPriceOldTextView;

  @NonNull
  public final TextView productAvailabilityPriceTextView;

  @NonNull
  public final TextView productAvailabilityPriceVatTextView;

  @NonNull
  public final ConstraintLayout productAvailabilityProductDataContentGroup;

  @NonNull
  public final ImageView productAvailabilityProductImageView;

  @NonNull
  public final TextView productAvailabilityTitleTextView;

  @NonNull
  public final ImageButton productAvailabilityWishlistButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ProductInfoAvailabilityProductDataViewBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier priceBarrier, @NonNull TextView productAvailabilityBrandTextView,
      @NonNull ProductInfoAvailabilityProductDataShimmerViewBinding productAvailabilityDataLoadingView,
      @NonNull ImageView productAvailabilityLeatherImageView,
      @NonNull StrikethroughTextView productAvailabilityPriceOldTextView,
      @NonNull TextView productAvailabilityPriceTextView,
      @NonNull TextView productAvailabilityPriceVatTextView,
      @NonNull ConstraintLayout productAvailabilityProductDataContentGroup,
      @NonNull ImageView productAvailabilityProductImageView,
      @NonNull TextView productAvailabilityTitleTextView,
      @NonNull ImageButton productAvailabilityWishlistButton) {
    this.rootView = rootView;
    this.priceBarrier = priceBarrier;
    this.productAvailabilityBrandTextView = productAvailabilityBrandTextView;
    this.productAvailabilityDataLoadingView = productAvailabilityDataLoadingView;
    this.productAvailabilityLeatherImageView = productAvailabilityLeatherImageView;
    this.productAvailabilityPriceOldTextView = productAvailabilityPriceOldTextView;
    this.productAvailabilityPriceTextView = productAvailabilityPriceTextView;
    this.productAvailabilityPriceVatTextView = productAvailabilityPriceVatTextView;
    this.productAvailabilityProductDataContentGroup = productAvailabilityProductDataContentGroup;
    this.productAvailabilityProductImageView = productAvailabilityProductImageView;
    this.productAvailabilityTitleTextView = productAvailabilityTitleTextView;
    this.productAvailabilityWishlistButton = productAvailabilityWishlistButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoAvailabilityProductDataViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot be turned into LayoutParams, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoAvailabilityProductDataViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams for the root.
    // Passing false keeps the inflater from attaching the view, so attaching happens at most once,
    // below, under the caller's flag.
    View root = inflater.inflate(R.layout.product_info_availability_product_data_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just attached, so the lookups do not depend on
    // attachment.
    return bind(root);
  }

  /**
   * Looks up every required view in field order and stops at the first missing one. Any ViewBindings
   * result that is not of the expected type fails with a ClassCastException, not the named
   * exception below.
   */
  @NonNull
  public static ProductInfoAvailabilityProductDataViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // tried, and only a full run reaches the return inside it. For example, if price_barrier and
    // the brand text view are found but the loading view is missing, id equals
    // R.id.product_availability_data_loading_view when control leaves, and that name goes into the
    // message.
    missingId: {
      id = R.id.price_barrier;
      Barrier priceBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.product_availability_brand_text_view;
      TextView productAvailabilityBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityBrandTextView == null) {
        break missingId;
      }

      id = R.id.product_availability_data_loading_view;
      // Kept as a plain View because it is passed to the nested binding's bind rather than stored
      // directly.
      View productAvailabilityDataLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityDataLoadingView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces before the later
      // views are checked.
      ProductInfoAvailabilityProductDataShimmerViewBinding binding_productAvailabilityDataLoadingView = ProductInfoAvailabilityProductDataShimmerViewBinding.bind(productAvailabilityDataLoadingView);

      id = R.id.product_availability_leather_image_view;
      ImageView productAvailabilityLeatherImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityLeatherImageView == null) {
        break missingId;
      }

      id = R.id.product_availability_price_old_text_view;
      StrikethroughTextView productAvailabilityPriceOldTextView = (StrikethroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.product_availability_price_text_view;
      TextView productAvailabilityPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_availability_price_vat_text_view;
      TextView productAvailabilityPriceVatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityPriceVatTextView == null) {
        break missingId;
      }

      id = R.id.product_availability_product_data_content_group;
      ConstraintLayout productAvailabilityProductDataContentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityProductDataContentGroup == null) {
        break missingId;
      }

      id = R.id.product_availability_product_image_view;
      ImageView productAvailabilityProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityProductImageView == null) {
        break missingId;
      }

      id = R.id.product_availability_title_text_view;
      TextView productAvailabilityTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_availability_wishlist_button;
      ImageButton productAvailabilityWishlistButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (productAvailabilityWishlistButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new ProductInfoAvailabilityProductDataViewBinding((FrameLayout) rootView, priceBarrier,
          productAvailabilityBrandTextView, binding_productAvailabilityDataLoadingView,
          productAvailabilityLeatherImageView, productAvailabilityPriceOldTextView,
          productAvailabilityPriceTextView, productAvailabilityPriceVatTextView,
          productAvailabilityProductDataContentGroup, productAvailabilityProductImageView,
          productAvailabilityTitleTextView, productAvailabilityWishlistButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
