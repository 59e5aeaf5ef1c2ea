/*
 * Gives typed access to the views of an order-details information panel. It covers labels and
 * values for article number, addresses, delivery status, payment, shipping and totals, a
 * RecyclerView for the ordered items, and nine separator views. Either inflate method ends in
 * bind, which resolves each required child by id in a fixed order and builds the holder only when
 * all are present; otherwise it throws with the first absent id. orderDetailsInformationView is
 * not looked up; it is the root view itself, so it and getRoot() refer to the same object.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

/**
 * Twenty-eight public fields come from id lookups and one, orderDetailsInformationView, comes from
 * the root. All are final and set once by the private constructor.
 */
public final class OrderDetailsInformationViewBinding implements ViewBinding {
  @NonNull
  public final TextView allOrdersTitle;

  @NonNull
  public final TextView articleNumberDescription;

  @NonNull
  public final TextView articleNumberTitle;

  @NonNull
  public final TextView billingAddressDescription;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final TextView deliveryAddressDescription;

  @NonNull
  public final TextView deliveryAddressTitle;

  @NonNull
  public final TextView deliveryStatusDescription;

  @NonNull
  public final TextView deliveryStatusTitle;

  /**
   * Separators are typed as plain View and stored without a cast, so the layout may use any view
   * class for them.
   */
  @NonNull
  public final View divider;

  /**
   * divider10 comes between divider and divider2 because fields and lookups follow the string
   * order of names, not numeric order.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  /**
   * Refers to the same object as rootView; bind does not search for it by id.
   */
  @NonNull
  public final ConstraintLayout orderDetailsInformationView;

  /**
   * Only the list view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderItemsList;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView shippingCostDescription;

  @NonNull
  public final TextView shippingCostTitle;

  @NonNull
  public final TextView shippingTypeDescription;

  @NonNull
  public final TextView shippingTypeTitle;

  @NonNull
  public final TextView taxIncluded;

  @NonNull
  public final TextView totalAmountDescription;

  @NonNull
  public final TextView totalAmountTitle;

  /**
   * Backs getRoot and holds the same instance as orderDetailsInformationView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so instances come only from bind, whose checks guarantee the non-null arguments.
   * rootView and orderDetailsInformationView receive the same object.
   */
  private OrderDetailsInformationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allOrdersTitle, @NonNull TextView articleNumberDescription,
      @NonNull TextView articleNumberTitle, @NonNull TextView billingAddressDescription,
      @NonNull TextView billingAddressTitle, @NonNull TextView deliveryAddressDescription,
      @NonNull TextView deliveryAddressTitle, @NonNull TextView deliveryStatusDescription,
      @NonNull TextView deliveryStatusTitle, @NonNull View divider, @NonNull View divider10,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull View divider8, @NonNull ConstraintLayout orderDetailsInformationView,
      @NonNull RecyclerView orderItemsList, @NonNull TextView paymentMethodDescription,
      @NonNull TextView paymentMethodTitle, @NonNull TextView shippingCostDescription,
      @NonNull TextView shippingCostTitle, @NonNull TextView shippingTypeDescription,
      @NonNull TextView shippingTypeTitle, @NonNull TextView taxIncluded,
      @NonNull TextView totalAmountDescription, @NonNull TextView totalAmountTitle) {
    this.rootView = rootView;
    this.allOrdersTitle = allOrdersTitle;
    this.articleNumberDescription = articleNumberDescription;
    this.articleNumberTitle = articleNumberTitle;
    this.billingAddressDescription = billingAddressDescription;
    this.billingAddressTitle = billingAddressTitle;
    this.deliveryAddressDescription = deliveryAddressDescription;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.deliveryStatusDescription = deliveryStatusDescription;
    this.deliveryStatusTitle = deliveryStatusTitle;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.orderDetailsInformationView = orderDetailsInformationView;
    this.orderItemsList = orderItemsList;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodTitle = paymentMethodTitle;
    this.shippingCostDescription = shippingCostDescription;
    this.shippingCostTitle = shippingCostTitle;
    this.shippingTypeDescription = shippingTypeDescription;
    this.shippingTypeTitle = shippingTypeTitle;
    this.taxIncluded = taxIncluded;
    this.totalAmountDescription = totalAmountDescription;
    this.totalAmountTitle = totalAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unattached and gets no parent-derived layout params;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching, so the inflater returns the panel's own root
    // rather than the parent, which bind needs. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_details_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsInformationViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the block can name the one that
    // failed.
    int id;
    // Lookups run in the string order of field names. A layout missing both divider3 and
    // tax_included reports divider3, the first one tried. The return at the end is reached only if
    // all twenty-eight lookups return a view.
    missingId: {
      id = R.id.all_orders_title;
      // A view found under this id that is not a TextView raises ClassCastException here, not the
      // missing-view error.
      TextView allOrdersTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allOrdersTitle == null) {
        break missingId;
      }

      id = R.id.article_number_description;
      TextView articleNumberDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNumberDescription == null) {
        break missingId;
      }

      id = R.id.article_number_title;
      TextView articleNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNumberTitle == null) {
        break missingId;
      }

      id = R.id.billing_address_description;
      TextView billingAddressDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDescription == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView billingAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_description;
      TextView deliveryAddressDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDescription == null) {
        break missingId;
      }

      id = R.id.delivery_address_title;
      TextView deliveryAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.delivery_status_description;
      TextView deliveryStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusDescription == null) {
        break missingId;
      }

      id = R.id.delivery_status_title;
      TextView deliveryStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found dividers are kept as View; only their presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if every later child is present. The root is taken
      // directly rather than by id because the lookup helper searches only below the root.
      ConstraintLayout orderDetailsInformationView = (ConstraintLayout) rootView;

      id = R.id.order_items_list;
      // RecyclerView is the only child that is neither a TextView nor a separator; a different
      // widget under this id fails the cast.
      RecyclerView orderItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.payment_method_description;
      TextView paymentMethodDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.shipping_cost_description;
      TextView shippingCostDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingCostDescription == null) {
        break missingId;
      }

      id = R.id.shipping_cost_title;
      TextView shippingCostTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingCostTitle == null) {
        break missingId;
      }

      id = R.id.shipping_type_description;
      TextView shippingTypeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeDescription == null) {
        break missingId;
      }

      id = R.id.shipping_type_title;
      TextView shippingTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeTitle == null) {
        break missingId;
      }

      id = R.id.tax_included;
      TextView taxIncluded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taxIncluded == null) {
        break missingId;
      }

      id = R.id.total_amount_description;
      TextView totalAmountDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountDescription == null) {
        break missingId;
      }

      id = R.id.total_amount_title;
      TextView totalAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; the same cast already succeeded above, so
      // it cannot fail here.
      return new OrderDetailsInformationViewBinding((ConstraintLayout) rootView, allOrdersTitle,
          articleNumberDescription, articleNumberTitle, billingAddressDescription,
          billingAddressTitle, deliveryAddressDescription, deliveryAddressTitle,
          deliveryStatusDescription, deliveryStatusTitle, divider, divider10, divider2, divider3,
          divider4, divider5, divider6, divider7, divider8, orderDetailsInformationView,
          orderItemsList, paymentMethodDescription, paymentMethodTitle, shippingCostDescription,
          shippingCostTitle, shippingTypeDescription, shippingTypeTitle, taxIncluded,
          totalAmountDescription, totalAmountTitle);
    }
    // Turns the failing integer id into its full resource name, for example one ending in
    // id/total_amount_title, so the message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, thrown before any
    // binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
