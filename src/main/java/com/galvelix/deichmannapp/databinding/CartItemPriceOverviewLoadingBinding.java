/*
 * Binds the cart_item_price_overview_loading layout, rooted at a FrameLayout, to typed fields.
 * inflate builds the view tree and passes it to bind, which finds seven required children by id
 * and hands them, with the root, to the private constructor. bind can also be called on its own
 * for a tree inflated elsewhere. The fields are final and set once, and any failed lookup makes
 * bind throw rather than return a partly filled binding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class CartItemPriceOverviewLoadingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartEntryLoadingArticlesPriceLabelTextView;

  @NonNull
  public final TextView cartEntryLoadingArticlesPriceValueTextView;

  @NonNull
  public final TextView cartEntryLoadingTotalLabelTextView;

  @NonNull
  public final TextView cartEntryLoadingTotalValueTextView;

  @NonNull
  public final View cartInfo2LoadingDivider;

  @NonNull
  public final View cartInfoLoadingDivider;

  /**
   * The shimmer container from the shimmer library; nothing in this class starts or stops its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout cartItemPriceOverviewLoadingShimmerView;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private CartItemPriceOverviewLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartEntryLoadingArticlesPriceLabelTextView,
      @NonNull TextView cartEntryLoadingArticlesPriceValueTextView,
      @NonNull TextView cartEntryLoadingTotalLabelTextView,
      @NonNull TextView cartEntryLoadingTotalValueTextView,
      @NonNull View cartInfo2LoadingDivider, @NonNull View cartInfoLoadingDivider,
      @NonNull ShimmerFrameLayout cartItemPriceOverviewLoadingShimmerView) {
    this.rootView = rootView;
    this.cartEntryLoadingArticlesPriceLabelTextView = cartEntryLoadingArticlesPriceLabelTextView;
    this.cartEntryLoadingArticlesPriceValueTextView = cartEntryLoadingArticlesPriceValueTextView;
    this.cartEntryLoadingTotalLabelTextView = cartEntryLoadingTotalLabelTextView;
    this.cartEntryLoadingTotalValueTextView = cartEntryLoadingTotalValueTextView;
    this.cartInfo2LoadingDivider = cartInfo2LoadingDivider;
    this.cartInfoLoadingDivider = cartInfoLoadingDivider;
    this.cartItemPriceOverviewLoadingShimmerView = cartItemPriceOverviewLoadingShimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemPriceOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemPriceOverviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by the addView below; parent is
    // still passed so the root gets layout parameters suited to it. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cart_item_price_overview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemPriceOverviewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_entry_loading_articles_price_label_text_view;
      TextView cartEntryLoadingArticlesPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingArticlesPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_articles_price_value_text_view;
      TextView cartEntryLoadingArticlesPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingArticlesPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_total_label_text_view;
      TextView cartEntryLoadingTotalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingTotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_loading_total_value_text_view;
      TextView cartEntryLoadingTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEntryLoadingTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_info2_loading_divider;
      View cartInfo2LoadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartInfo2LoadingDivider == null) {
        break missingId;
      }

      id = R.id.cart_info_loading_divider;
      View cartInfoLoadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartInfoLoadingDivider == null) {
        break missingId;
      }

      id = R.id.cart_item_price_overview_loading_shimmer_view;
      ShimmerFrameLayout cartItemPriceOverviewLoadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPriceOverviewLoadingShimmerView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a tree with another root type throws
      // ClassCastException here, even when every child was found.
      return new CartItemPriceOverviewLoadingBinding((FrameLayout) rootView,
          cartEntryLoadingArticlesPriceLabelTextView, cartEntryLoadingArticlesPriceValueTextView,
          cartEntryLoadingTotalLabelTextView, cartEntryLoadingTotalValueTextView,
          cartInfo2LoadingDivider, cartInfoLoadingDivider, cartItemPriceOverviewLoadingShimmerView);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if only
    // the total value text view is absent, the first three lookups pass and the message ends with
    // cart_entry_loading_total_value_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
