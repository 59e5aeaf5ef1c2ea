/*
 * Binds the product_info_availability_product_data_shimmer_view layout: a ShimmerFrameLayout root
 * holding loading views for brand, image, price and title, plus a wishlist ImageButton. bind
 * resolves five children by id, but the data loading field is not looked up. It is the root cast
 * to ShimmerFrameLayout, so that field and getRoot hand out the same object. The inflate overloads
 * feed bind the same way as in the other layouts: they inflate without attaching and optionally
 * add the root to the parent afterwards.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductInfoAvailabilityProductDataShimmerViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final TextView productInfoAvailabilityProductBrandLoadingView;

  /**
   * This is always the same object as rootView, so shimmer state changed through either reference
   * affects one and the same view.
   */
  public final ShimmerFrameLayout productInfoAvailabilityProductDataLoadingView;

  /**
   * Typed as plain View, so any view class at this id passes the lookup without a narrowing cast.
   */
  public final View productInfoAvailabilityProductImageLoadingView;

  public final TextView productInfoAvailabilityProductPriceLoadingView;

  public final TextView productInfoAvailabilityProductTitleLoadingView;

  public final ImageButton productInfoAvailabilityProductWishlistButton;

  private ProductInfoAvailabilityProductDataShimmerViewBinding(
      ShimmerFrameLayout rootView,
      TextView productInfoAvailabilityProductBrandLoadingView,
      ShimmerFrameLayout productInfoAvailabilityProductDataLoadingView,
      View productInfoAvailabilityProductImageLoadingView,
      TextView productInfoAvailabilityProductPriceLoadingView,
      TextView productInfoAvailabilityProductTitleLoadingView,
      ImageButton productInfoAvailabilityProductWishlistButton) {
    this.rootView = rootView;
    this.productInfoAvailabilityProductBrandLoadingView = productInfoAvailabilityProductBrandLoadingView;
    this.productInfoAvailabilityProductDataLoadingView = productInfoAvailabilityProductDataLoadingView;
    this.productInfoAvailabilityProductImageLoadingView = productInfoAvailabilityProductImageLoadingView;
    this.productInfoAvailabilityProductPriceLoadingView = productInfoAvailabilityProductPriceLoadingView;
    this.productInfoAvailabilityProductTitleLoadingView = productInfoAvailabilityProductTitleLoadingView;
    this.productInfoAvailabilityProductWishlistButton = productInfoAvailabilityProductWishlistButton;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ProductInfoAvailabilityProductDataShimmerViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductInfoAvailabilityProductDataShimmerViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. attachToParent
    // true with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.product_info_availability_product_data_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductInfoAvailabilityProductDataShimmerViewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.product_info_availability_product_brand_loading_view;
      TextView productInfoAvailabilityProductBrandLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductBrandLoadingView == null) {
        break missingId;
      }

      // The root layout is itself the data loading view.
      ShimmerFrameLayout productInfoAvailabilityProductDataLoadingView = (ShimmerFrameLayout) rootView;

      // The root cast just above runs between the brand lookup and this one. Once the brand lookup
      // has succeeded, a root that is not a ShimmerFrameLayout throws ClassCastException before
      // the image, price, title and wishlist ids are checked.
      id = R.id.product_info_availability_product_image_loading_view;
      View productInfoAvailabilityProductImageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductImageLoadingView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_product_price_loading_view;
      TextView productInfoAvailabilityProductPriceLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductPriceLoadingView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_product_title_loading_view;
      TextView productInfoAvailabilityProductTitleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductTitleLoadingView == null) {
        break missingId;
      }

      id = R.id.product_info_availability_product_wishlist_button;
      ImageButton productInfoAvailabilityProductWishlistButton = ViewBindings.findChildViewById(rootView, id);
      if (productInfoAvailabilityProductWishlistButton == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so rootView and the
      // data loading field are identical.
      return new ProductInfoAvailabilityProductDataShimmerViewBinding((ShimmerFrameLayout) rootView,
          productInfoAvailabilityProductBrandLoadingView,
          productInfoAvailabilityProductDataLoadingView,
          productInfoAvailabilityProductImageLoadingView,
          productInfoAvailabilityProductPriceLoadingView,
          productInfoAvailabilityProductTitleLoadingView,
          productInfoAvailabilityProductWishlistButton);
    }
    // For example, if the title loading view is missing, brand, image and price were already
    // found, and the message names product_info_availability_product_title_loading_view in
    // package:id/entry form. The wishlist button is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
