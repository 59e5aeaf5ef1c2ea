/*
 * Binds the product tile layout, exposing its image, brand, title, rating, several price text
 * views, two ConstraintLayout helpers, a wishlist button and a nested binding for the color
 * variants. inflate creates product_tile_view and hands the root to bind. bind looks up each
 * required child in a fixed order and wraps the color variants view in its own binding on the way.
 * It constructs this binding only after every lookup succeeds, and the first missing id aborts
 * with a NullPointerException naming it. The root itself must be a ConstraintLayout, since bind
 * casts it twice.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.StrikethroughTextView;

import androidx.viewbinding.ViewBinding;

public final class ProductTileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow and Barrier are ConstraintLayout helpers that position the views the layout references
   * rather than drawing content, yet bind requires them like any other child.
   */
  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final TextView productTileBrandTextView;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view found under
   * product_tile_color_variants.
   */
  @NonNull
  public final ProductTileColorVariantsBinding productTileColorVariants;

  @NonNull
  public final ImageView productTileImageView;

  @NonNull
  public final ImageView productTileLeatherImageView;

  @NonNull
  public final TextView productTileLowAvailabilityTextView;

  @NonNull
  public final TextView productTileLowestPriceTextView;

  /**
   * StrikethroughTextView is the app's own class from core.presentation, so the view at this id
   * must be that type or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final StrikethroughTextView productTilePriceOldTextView;

  @NonNull
  public final TextView productTilePricePerLiterTextView;

  @NonNull
  public final TextView productTilePriceSaleTextView;

  @NonNull
  public final TextView productTilePriceTextView;

  @NonNull
  public final TextView productTilePriceWithPlusTextView;

  @NonNull
  public final Barrier productTilePricesBarrier;

  @NonNull
  public final AppCompatRatingBar productTileRatingBar;

  @NonNull
  public final TextView productTileRatingCountTextView;

  /**
   * bind assigns the root to this field without any lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout productTileRootView;

  @NonNull
  public final TextView productTileTitleTextView;

  @NonNull
  public final ImageButton productTileWishlistButton;

  private ProductTileViewBinding(@NonNull ConstraintLayout rootView, @NonNull Flow priceFlow,
      @NonNull TextView productTileBrandTextView,
      @NonNull ProductTileColorVariantsBinding productTileColorVariants,
      @NonNull ImageView productTileImageView, @NonNull ImageView productTileLeatherImageView,
      @NonNull TextView productTileLowAvailabilityTextView,
      @NonNull TextView productTileLowestPriceTextView,
      @NonNull StrikethroughTextView productTilePriceOldTextView,
      @NonNull TextView productTilePricePerLiterTextView,
      @NonNull TextView productTilePriceSaleTextView, @NonNull TextView productTilePriceTextView,
      @NonNull TextView productTilePriceWithPlusTextView,
      @NonNull Barrier productTilePricesBarrier, @NonNull AppCompatRatingBar productTileRatingBar,
      @NonNull TextView productTileRatingCountTextView,
      @NonNull ConstraintLayout productTileRootView, @NonNull TextView productTileTitleTextView,
      @NonNull ImageButton productTileWishlistButton) {
    this.rootView = rootView;
    this.priceFlow = priceFlow;
    this.productTileBrandTextView = productTileBrandTextView;
    this.productTileColorVariants = productTileColorVariants;
    this.productTileImageView = productTileImageView;
    this.productTileLeatherImageView = productTileLeatherImageView;
    this.productTileLowAvailabilityTextView = productTileLowAvailabilityTextView;
    this.productTileLowestPriceTextView = productTileLowestPriceTextView;
    this.productTilePriceOldTextView = productTilePriceOldTextView;
    this.productTilePricePerLiterTextView = productTilePricePerLiterTextView;
    this.productTilePriceSaleTextView = productTilePriceSaleTextView;
    this.productTilePriceTextView = productTilePriceTextView;
    this.productTilePriceWithPlusTextView = productTilePriceWithPlusTextView;
    this.productTilePricesBarrier = productTilePricesBarrier;
    this.productTileRatingBar = productTileRatingBar;
    this.productTileRatingCountTextView = productTileRatingCountTextView;
    this.productTileRootView = productTileRootView;
    this.productTileTitleTextView = productTileTitleTextView;
    this.productTileWishlistButton = productTileWishlistButton;
  }

  /**
   * Returns the root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout params and the
   * caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ProductTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params. When attachToParent is true the root is added here instead, which requires a non-null
   * parent or parent.addView throws NullPointerException. In both cases bind then checks the
   * children.
   */
  @NonNull
  public static ProductTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // earliest one. For example, price_flow is reported before product_tile_title_text_view.
      id = R.id.price_flow;
      Flow priceFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      id = R.id.product_tile_brand_text_view;
      TextView productTileBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTileBrandTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_color_variants;
      // Kept as a plain View, because only the nested binding's bind on the next line resolves its
      // children.
      View productTileColorVariants = ViewBindings.findChildViewById(rootView, id);
      if (productTileColorVariants == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from the nested bind propagates
      // from here before any later id is checked.
      ProductTileColorVariantsBinding binding_productTileColorVariants = ProductTileColorVariantsBinding.bind(productTileColorVariants);

      id = R.id.product_tile_image_view;
      ImageView productTileImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productTileImageView == null) {
        break missingId;
      }

      id = R.id.product_tile_leather_image_view;
      ImageView productTileLeatherImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productTileLeatherImageView == null) {
        break missingId;
      }

      id = R.id.product_tile_low_availability_text_view;
      TextView productTileLowAvailabilityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTileLowAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_lowest_price_text_view;
      TextView productTileLowestPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTileLowestPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_price_old_text_view;
      StrikethroughTextView productTilePriceOldTextView = (StrikethroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTilePriceOldTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_price_per_liter_text_view;
      TextView productTilePricePerLiterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTilePricePerLiterTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_price_sale_text_view;
      TextView productTilePriceSaleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTilePriceSaleTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_price_text_view;
      TextView productTilePriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTilePriceTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_price_with_plus_text_view;
      TextView productTilePriceWithPlusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTilePriceWithPlusTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_prices_barrier;
      Barrier productTilePricesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (productTilePricesBarrier == null) {
        break missingId;
      }

      id = R.id.product_tile_rating_bar;
      AppCompatRatingBar productTileRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (productTileRatingBar == null) {
        break missingId;
      }

      id = R.id.product_tile_rating_count_text_view;
      TextView productTileRatingCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTileRatingCountTextView == null) {
        break missingId;
      }

      // No lookup takes place here, because the root itself is used, so this step cannot break out
      // of the block. A root that is not a ConstraintLayout throws ClassCastException at this
      // line.
      ConstraintLayout productTileRootView = (ConstraintLayout) rootView;

      id = R.id.product_tile_title_text_view;
      TextView productTileTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTileTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_tile_wishlist_button;
      ImageButton productTileWishlistButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (productTileWishlistButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and productTileRootView are passed as
      // the same object.
      return new ProductTileViewBinding((ConstraintLayout) rootView, priceFlow,
          productTileBrandTextView, binding_productTileColorVariants, productTileImageView,
          productTileLeatherImageView, productTileLowAvailabilityTextView,
          productTileLowestPriceTextView, productTilePriceOldTextView,
          productTilePricePerLiterTextView, productTilePriceSaleTextView, productTilePriceTextView,
          productTilePriceWithPlusTextView, productTilePricesBarrier, productTileRatingBar,
          productTileRatingCountTextView, productTileRootView, productTileTitleTextView,
          productTileWishlistButton);
    }
    // The name lookup needs the id to be a real resource; every id set above comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only product_tile_wishlist_button absent, every earlier lookup succeeds
    // and id is left at R.id.product_tile_wishlist_button. The message then ends with that entry's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
