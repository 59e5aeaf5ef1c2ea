/*
 * Binds the cart_price_summary_view layout, rooted at a ConstraintLayout, to four required text
 * views. inflate turns the layout into a view tree and calls bind, which looks the children up in
 * a fixed order and builds the binding through the private constructor. Callers then read the
 * views through the public final fields and the root through getRoot. A missing child or a wrong
 * root type makes bind throw rather than return.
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

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CartPriceSummaryViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartPriceSummaryLabelView;

  @NonNull
  public final TextView cartPriceSummaryPriceVatTextView;

  @NonNull
  public final TextView cartPriceSummaryPriceView;

  @NonNull
  public final TextView cartShippingCostsLabelView;

  private CartPriceSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartPriceSummaryLabelView,
      @NonNull TextView cartPriceSummaryPriceVatTextView, @NonNull TextView cartPriceSummaryPriceView,
      @NonNull TextView cartShippingCostsLabelView) {
    this.rootView = rootView;
    this.cartPriceSummaryLabelView = cartPriceSummaryLabelView;
    this.cartPriceSummaryPriceVatTextView = cartPriceSummaryPriceVatTextView;
    this.cartPriceSummaryPriceView = cartPriceSummaryPriceView;
    this.cartShippingCostsLabelView = cartShippingCostsLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPriceSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved and the view is not attached;
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPriceSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens only through addView, so the view is added
    // once; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.cart_price_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPriceSummaryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_price_summary_label_view;
      TextView cartPriceSummaryLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceSummaryLabelView == null) {
        break missingId;
      }

      // Lookups run in the order label, VAT, price, shipping label; if both the VAT and the
      // shipping label views were missing, only the VAT one would be named, since the first
      // failure breaks out.
      id = R.id.cart_price_summary_price_vat_text_view;
      TextView cartPriceSummaryPriceVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceSummaryPriceVatTextView == null) {
        break missingId;
      }

      id = R.id.cart_price_summary_price_view;
      TextView cartPriceSummaryPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceSummaryPriceView == null) {
        break missingId;
      }

      id = R.id.cart_shipping_costs_label_view;
      TextView cartShippingCostsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cartShippingCostsLabelView == null) {
        break missingId;
      }

      return new CartPriceSummaryViewBinding((ConstraintLayout) rootView, cartPriceSummaryLabelView,
          cartPriceSummaryPriceVatTextView, cartPriceSummaryPriceView, cartShippingCostsLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
