/*
 * Binds the order-details loading layout, whose root is a ShimmerFrameLayout, to typed references
 * for its text views and two nested item placeholders, so callers skip repeated lookups. The
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * looks up each required child in a fixed order and either builds the instance or throws an error
 * naming the first absent ID. Each nested item view is wrapped through
 * OrderDetailsOrderItemShimmerViewBinding.bind, so a view missing inside either placeholder also
 * makes this bind fail.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class OrderDetailsLoadingViewBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final TextView allOrdersTitle;

  public final TextView billingAddressDescription;

  public final TextView billingAddressTitle;

  public final TextView deliveryAddressDescription;

  public final TextView deliveryAddressTitle;

  public final TextView deliveryStatusDescription;

  public final TextView deliveryStatusTitle;

  /**
   * Not found by lookup: bind casts the root itself, so this field and getRoot() hold the same
   * instance.
   */
  public final ShimmerFrameLayout orderDetailsLoadingShimmerView;

  public final OrderDetailsOrderItemShimmerViewBinding orderItemShimmerView1;

  public final OrderDetailsOrderItemShimmerViewBinding orderItemShimmerView2;

  public final TextView shippingTypeDescription;

  public final TextView shippingTypeTitle;

  private OrderDetailsLoadingViewBinding(ShimmerFrameLayout rootView,
      TextView allOrdersTitle, TextView billingAddressDescription,
      TextView billingAddressTitle, TextView deliveryAddressDescription,
      TextView deliveryAddressTitle, TextView deliveryStatusDescription,
      TextView deliveryStatusTitle,
      ShimmerFrameLayout orderDetailsLoadingShimmerView,
      OrderDetailsOrderItemShimmerViewBinding orderItemShimmerView1,
      OrderDetailsOrderItemShimmerViewBinding orderItemShimmerView2,
      TextView shippingTypeDescription, TextView shippingTypeTitle) {
    this.rootView = rootView;
    this.allOrdersTitle = allOrdersTitle;
    this.billingAddressDescription = billingAddressDescription;
    this.billingAddressTitle = billingAddressTitle;
    this.deliveryAddressDescription = deliveryAddressDescription;
    this.deliveryAddressTitle = deliveryAddressTitle;
    this.deliveryStatusDescription = deliveryStatusDescription;
    this.deliveryStatusTitle = deliveryStatusTitle;
    this.orderDetailsLoadingShimmerView = orderDetailsLoadingShimmerView;
    this.orderItemShimmerView1 = orderItemShimmerView1;
    this.orderItemShimmerView2 = orderItemShimmerView2;
    this.shippingTypeDescription = shippingTypeDescription;
    this.shippingTypeTitle = shippingTypeTitle;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container,
   * and the caller must add getRoot() to a hierarchy.
   */
  public static OrderDetailsLoadingViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsLoadingViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters, then attaches by hand; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_details_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsLoadingViewBinding bind(View rootView) {
    // Assigned just before each lookup, so after a break it still holds the ID that failed, for
    // the message below.
    int id;
    missingId: {
      id = R.id.all_orders_title;
      // findChildViewById searches below rootView, not rootView itself; a view with this ID but
      // another class fails with ClassCastException, not the missing-view error.
      TextView allOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (allOrdersTitle == null) {
        break missingId;
      }

      id = R.id.billing_address_description;
      TextView billingAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressDescription == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView billingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.delivery_address_description;
      TextView deliveryAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressDescription == null) {
        break missingId;
      }

      id = R.id.delivery_address_title;
      TextView deliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.delivery_status_description;
      TextView deliveryStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusDescription == null) {
        break missingId;
      }

      id = R.id.delivery_status_title;
      TextView deliveryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTitle == null) {
        break missingId;
      }

      // The root is the shimmer container, so this cast throws ClassCastException if bind receives
      // another root type.
      ShimmerFrameLayout orderDetailsLoadingShimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.order_item_shimmer_view1;
      View orderItemShimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (orderItemShimmerView1 == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a view missing inside this
      // placeholder, and that error leaves this method directly.
      OrderDetailsOrderItemShimmerViewBinding binding_orderItemShimmerView1 = OrderDetailsOrderItemShimmerViewBinding.bind(orderItemShimmerView1);

      id = R.id.order_item_shimmer_view2;
      View orderItemShimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderItemShimmerView2 == null) {
        break missingId;
      }
      OrderDetailsOrderItemShimmerViewBinding binding_orderItemShimmerView2 = OrderDetailsOrderItemShimmerViewBinding.bind(orderItemShimmerView2);

      id = R.id.shipping_type_description;
      TextView shippingTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeDescription == null) {
        break missingId;
      }

      id = R.id.shipping_type_title;
      TextView shippingTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; since lookups run in order, only the first
      // absent ID is reported.
      return new OrderDetailsLoadingViewBinding((ShimmerFrameLayout) rootView, allOrdersTitle,
          billingAddressDescription, billingAddressTitle, deliveryAddressDescription,
          deliveryAddressTitle, deliveryStatusDescription, deliveryStatusTitle,
          orderDetailsLoadingShimmerView, binding_orderItemShimmerView1, binding_orderItemShimmerView2,
          shippingTypeDescription, shippingTypeTitle);
    }
    // Example: if billing_address_title is absent but the two earlier views exist, id holds
    // R.id.billing_address_title and getResourceName gives it in package:id/billing_address_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
