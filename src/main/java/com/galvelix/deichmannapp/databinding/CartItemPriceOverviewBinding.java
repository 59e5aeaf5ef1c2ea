/*
 * Binds the cart price overview layout, giving typed access to its label and value TextViews, a
 * discount Group and two dividers. inflate builds R.layout.cart_item_price_overview and passes the
 * root to bind. bind checks eleven IDs in a fixed order and throws a NullPointerException naming
 * the first absent one. Only when all eleven are found does it call the private constructor, so
 * every field of a returned binding is non-null. getRoot returns the ConstraintLayout root given
 * to bind.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CartItemPriceOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartEntryArticlesPriceLabelTextView;

  @NonNull
  public final TextView cartEntryArticlesPriceValueTextView;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout XML; which views those are is not visible from this class.
   */
  @NonNull
  public final Group cartEntryDiscountGroup;

  @NonNull
  public final TextView cartEntryDiscountLabelTextView;

  @NonNull
  public final TextView cartEntryDiscountValueTextView;

  /**
   * Only the shipping value has a field; no shipping label view is looked up.
   */
  @NonNull
  public final TextView cartEntryShippingCostsValueTextView;

  @NonNull
  public final TextView cartEntryTotalLabelTextView;

  @NonNull
  public final TextView cartEntryTotalValueTextView;

  @NonNull
  public final TextView cartEntryTotalVatTextView;

  /**
   * Both dividers are held as plain View, so only generic View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View cartInfo2Divider;

  @NonNull
  public final View cartInfoDivider;

  private CartItemPriceOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartEntryArticlesPriceLabelTextView,
      @NonNull TextView cartEntryArticlesPriceValueTextView,
      @NonNull Group cartEntryDiscountGroup, @NonNull TextView cartEntryDiscountLabelTextView,
      @NonNull TextView cartEntryDiscountValueTextView,
      @NonNull TextView cartEntryShippingCostsValueTextView,
      @NonNull TextView cartEntryTotalLabelTextView, @NonNull TextView cartEntryTotalValueTextView,
      @NonNull TextView cartEntryTotalVatTextView, @NonNull View cartInfo2Divider,
      @NonNull View cartInfoDivider) {
    this.rootView = rootView;
    this.cartEntryArticlesPriceLabelTextView = cartEntryArticlesPriceLabelTextView;
    this.cartEntryArticlesPriceValueTextView = cartEntryArticlesPriceValueTextView;
    this.cartEntryDiscountGroup = cartEntryDiscountGroup;
    this.cartEntryDiscountLabelTextView = cartEntryDiscountLabelTextView;
    this.cartEntryDiscountValueTextView = cartEntryDiscountValueTextView;
    this.cartEntryShippingCostsValueTextView = cartEntryShippingCostsValueTextView;
    this.cartEntryTotalLabelTextView = cartEntryTotalLabelTextView;
    this.cartEntryTotalValueTextView = cartEntryTotalValueTextView;
    this.cartEntryTotalVatTextView = cartEntryTotalVatTextView;
    this.cartInfo2Divider = cartInfo2Divider;
    this.cartInfoDivider = cartInfoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemPriceOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and its XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemPriceOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cart_item_price_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemPriceOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so exactly one ID is reported;
    // if the discount group and cart_info_divider are both missing, the message names the discount
    // group, since it is checked third and the divider eleventh.
    missingId: {
      id = R.id.cart_entry_articles_price_label_text_view;
      TextView cartEntryArticlesPriceLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryArticlesPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_articles_price_value_text_view;
      TextView cartEntryArticlesPriceValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryArticlesPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_discount_group;
      // Casts assume each ID is declared on the matching type in the layout, such as a Group here;
      // a mismatch throws ClassCastException instead of reaching the null check.
      Group cartEntryDiscountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryDiscountGroup == null) {
        break missingId;
      }

      id = R.id.cart_entry_discount_label_text_view;
      TextView cartEntryDiscountLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryDiscountLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_discount_value_text_view;
      TextView cartEntryDiscountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryDiscountValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_shipping_costs_value_text_view;
      TextView cartEntryShippingCostsValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryShippingCostsValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_total_label_text_view;
      TextView cartEntryTotalLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryTotalLabelTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_total_value_text_view;
      TextView cartEntryTotalValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.cart_entry_total_vat_text_view;
      TextView cartEntryTotalVatTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEntryTotalVatTextView == null) {
        break missingId;
      }

      id = R.id.cart_info2_divider;
      // No cast, so any view type under these divider IDs is accepted.
      View cartInfo2Divider = ViewBindings.findChildViewById(rootView, id);
      if (cartInfo2Divider == null) {
        break missingId;
      }

      id = R.id.cart_info_divider;
      View cartInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartInfoDivider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new CartItemPriceOverviewBinding((ConstraintLayout) rootView,
          cartEntryArticlesPriceLabelTextView, cartEntryArticlesPriceValueTextView,
          cartEntryDiscountGroup, cartEntryDiscountLabelTextView, cartEntryDiscountValueTextView,
          cartEntryShippingCostsValueTextView, cartEntryTotalLabelTextView,
          cartEntryTotalValueTextView, cartEntryTotalVatTextView, cartInfo2Divider,
          cartInfoDivider);
    }
    // Reached only via a break, so id holds the first missing view and getResourceName supplies
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
