/*
 * Binds the views of the product_detail_base_data_view layout to typed fields so callers reach
 * them without repeated lookups. The inflate overloads inflate that layout and hand its root to
 * bind. bind finds each required child by ID, wraps the loading child in its own
 * ProductDetailBaseDataShimmerViewBinding, and passes everything to the private constructor.
 * Fields are final and every one refers into the tree that getRoot returns. An absent ID stops
 * binding with a NullPointerException naming that resource, so the layout and this class must
 * change together.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.StrikethroughTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed a
 * null check before it is set.
 */
public final class ProductDetailBaseDataViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the given view to FrameLayout, so a layout
   * with another root type fails there with ClassCastException once all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productBaseBrandTextView;

  @NonNull
  public final ConstraintLayout productBaseDataContentGroup;

  /**
   * Not a view but a nested binding over the loading child, so its views are reached through its
   * own fields and its root through its getRoot.
   */
  @NonNull
  public final ProductDetailBaseDataShimmerViewBinding productBaseDataLoadingView;

  @NonNull
  public final ImageView productBaseLeatherImageView;

  /**
   * The Barrier, Group, Space and Layer fields are ConstraintLayout helpers or spacers rather than
   * content, yet they are bound like the rest and a missing one fails binding just the same.
   */
  @NonNull
  public final Barrier productBasePriceBottomBarrier;

  @NonNull
  public final TextView productBasePriceTextView;

  @NonNull
  public final TextView productBasePriceVatTextView;

  /**
   * Typed as AppCompatRatingBar, so the view at this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRatingBar productBaseRatingBar;

  @NonNull
  public final TextView productBaseRatingCountTextView;

  @NonNull
  public final ImageButton productBaseRatingExplanationInfoButton;

  @NonNull
  public final Group productBaseRatingGroup;

  @NonNull
  public final Barrier productBaseRatingGroupBottomBarrier;

  @NonNull
  public final Space productBaseRatingGroupBottomSpace;

  @NonNull
  public final Space productBaseRatingGroupTopSpace;

  @NonNull
  public final Layer productBaseRatingLayer;

  /**
   * Uses the app's own StrikethroughTextView type, so the layout must use that class at this ID or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StrikethroughTextView productBaseSalePriceOldTextView;

  @NonNull
  public final TextView productBaseTitleTextView;

  @NonNull
  public final TextView productLowestPriceTextView;

  @NonNull
  public final TextView productPricePerLiterTextView;

  @NonNull
  public final TextView productPricePlusTextView;

  private ProductDetailBaseDataViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productBaseBrandTextView,
      @NonNull ConstraintLayout productBaseDataContentGroup,
      @NonNull ProductDetailBaseDataShimmerViewBinding productBaseDataLoadingView,
      @NonNull ImageView productBaseLeatherImageView,
      @NonNull Barrier productBasePriceBottomBarrier, @NonNull TextView productBasePriceTextView,
      @NonNull TextView productBasePriceVatTextView,
      @NonNull AppCompatRatingBar productBaseRatingBar,
      @NonNull TextView productBaseRatingCountTextView,
      @NonNull ImageButton productBaseRatingExplanationInfoButton,
      @NonNull Group productBaseRatingGroup,
      @NonNull Barrier productBaseRatingGroupBottomBarrier,
      @NonNull Space productBaseRatingGroupBottomSpace, @NonNull Space productBaseRatingGroupTopSpace,
      @NonNull Layer productBaseRatingLayer,
      @NonNull StrikethroughTextView productBaseSalePriceOldTextView,
      @NonNull TextView productBaseTitleTextView, @NonNull TextView productLowestPriceTextView,
      @NonNull TextView productPricePerLiterTextView, @NonNull TextView productPricePlusTextView) {
    this.rootView = rootView;
    this.productBaseBrandTextView = productBaseBrandTextView;
    this.productBaseDataContentGroup = productBaseDataContentGroup;
    this.productBaseDataLoadingView = productBaseDataLoadingView;
    this.productBaseLeatherImageView = productBaseLeatherImageView;
    this.productBasePriceBottomBarrier = productBasePriceBottomBarrier;
    this.productBasePriceTextView = productBasePriceTextView;
    this.productBasePriceVatTextView = productBasePriceVatTextView;
    this.productBaseRatingBar = productBaseRatingBar;
    this.productBaseRatingCountTextView = productBaseRatingCountTextView;
    this.productBaseRatingExplanationInfoButton = productBaseRatingExplanationInfoButton;
    this.productBaseRatingGroup = productBaseRatingGroup;
    this.productBaseRatingGroupBottomBarrier = productBaseRatingGroupBottomBarrier;
    this.productBaseRatingGroupBottomSpace = productBaseRatingGroupBottomSpace;
    this.productBaseRatingGroupTopSpace = productBaseRatingGroupTopSpace;
    this.productBaseRatingLayer = productBaseRatingLayer;
    this.productBaseSalePriceOldTextView = productBaseSalePriceOldTextView;
    this.productBaseTitleTextView = productBaseTitleTextView;
    this.productLowestPriceTextView = productLowestPriceTextView;
    this.productPricePerLiterTextView = productPricePerLiterTextView;
    this.productPricePlusTextView = productPricePlusTextView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBaseDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBaseDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; a given parent is still used to build the
    // root's layout parameters. Attaching in the next step keeps the inflated layout, not the
    // parent, as the root handed to bind.
    View root = inflater.inflate(R.layout.product_detail_base_data_view, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind repeats every lookup, so calling it again on the same root returns a new binding over
    // the same views.
    return bind(root);
  }

  @NonNull
  public static ProductDetailBaseDataViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup writes its ID into id before searching, and break missingId on the first null
    // leaves the block and jumps to the throw below. So the exception names the first missing view
    // in this order: if only the rating bar is absent, id holds R.id.product_base_rating_bar when
    // the throw runs.
    missingId: {
      id = R.id.product_base_brand_text_view;
      // findChildViewById searches the views under rootView, not rootView itself.
      TextView productBaseBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseBrandTextView == null) {
        break missingId;
      }

      id = R.id.product_base_data_content_group;
      ConstraintLayout productBaseDataContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (productBaseDataContentGroup == null) {
        break missingId;
      }

      id = R.id.product_base_data_loading_view;
      View productBaseDataLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseDataLoadingView == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own exception for a view missing
      // inside the loading child; that message names the inner ID, not the one held in id.
      ProductDetailBaseDataShimmerViewBinding binding_productBaseDataLoadingView = ProductDetailBaseDataShimmerViewBinding.bind(productBaseDataLoadingView);

      id = R.id.product_base_leather_image_view;
      ImageView productBaseLeatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseLeatherImageView == null) {
        break missingId;
      }

      id = R.id.product_base_price_bottom_barrier;
      Barrier productBasePriceBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productBasePriceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.product_base_price_text_view;
      TextView productBasePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBasePriceTextView == null) {
        break missingId;
      }

      id = R.id.product_base_price_vat_text_view;
      TextView productBasePriceVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBasePriceVatTextView == null) {
        break missingId;
      }

      id = R.id.product_base_rating_bar;
      AppCompatRatingBar productBaseRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingBar == null) {
        break missingId;
      }

      id = R.id.product_base_rating_count_text_view;
      TextView productBaseRatingCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingCountTextView == null) {
        break missingId;
      }

      id = R.id.product_base_rating_explanation_info_button;
      ImageButton productBaseRatingExplanationInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingExplanationInfoButton == null) {
        break missingId;
      }

      id = R.id.product_base_rating_group;
      Group productBaseRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingGroup == null) {
        break missingId;
      }

      id = R.id.product_base_rating_group_bottom_barrier;
      Barrier productBaseRatingGroupBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingGroupBottomBarrier == null) {
        break missingId;
      }

      id = R.id.product_base_rating_group_bottom_space;
      Space productBaseRatingGroupBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingGroupBottomSpace == null) {
        break missingId;
      }

      id = R.id.product_base_rating_group_top_space;
      Space productBaseRatingGroupTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingGroupTopSpace == null) {
        break missingId;
      }

      id = R.id.product_base_rating_layer;
      Layer productBaseRatingLayer = ViewBindings.findChildViewById(rootView, id);
      if (productBaseRatingLayer == null) {
        break missingId;
      }

      id = R.id.product_base_sale_price_old_text_view;
      StrikethroughTextView productBaseSalePriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseSalePriceOldTextView == null) {
        break missingId;
      }

      id = R.id.product_base_title_text_view;
      TextView productBaseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBaseTitleTextView == null) {
        break missingId;
      }

      id = R.id.product_lowest_price_text_view;
      TextView productLowestPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productLowestPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_price_per_liter_text_view;
      TextView productPricePerLiterTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPricePerLiterTextView == null) {
        break missingId;
      }

      id = R.id.product_price_plus_text_view;
      TextView productPricePlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPricePlusTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast is first checked here.
      return new ProductDetailBaseDataViewBinding((FrameLayout) rootView, productBaseBrandTextView,
          productBaseDataContentGroup, binding_productBaseDataLoadingView,
          productBaseLeatherImageView, productBasePriceBottomBarrier, productBasePriceTextView,
          productBasePriceVatTextView, productBaseRatingBar, productBaseRatingCountTextView,
          productBaseRatingExplanationInfoButton, productBaseRatingGroup,
          productBaseRatingGroupBottomBarrier, productBaseRatingGroupBottomSpace,
          productBaseRatingGroupTopSpace, productBaseRatingLayer, productBaseSalePriceOldTextView,
          productBaseTitleTextView, productLowestPriceTextView, productPricePerLiterTextView,
          productPricePlusTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
