/*
 * Binds one row of the order list, a ConstraintLayout root holding a divider and four text views.
 * bind requires all five children and looks them up in the order divider, date, order ID,
 * quantity, status. The exception therefore reports whichever of these is absent first.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

public final class MyOrdersOrderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class can serve as the divider without changing this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderDateView;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView statusView;

  private MyOrdersOrderItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView orderDateView, @NonNull TextView orderIdView, @NonNull TextView quantityView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderDateView = orderDateView;
    this.orderIdView = orderIdView;
    this.quantityView = quantityView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_orders_order_item_view, parent, false);
    // With attachToParent true the row is added to parent at once; that requires a non-null
    // parent, otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersOrderItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups search every depth below the root, so these views need not be direct children of
      // the ConstraintLayout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_date_view;
      TextView orderDateView = ViewBindings.findChildViewById(rootView, id);
      if (orderDateView == null) {
        break missingId;
      }

      id = R.id.order_id_view;
      TextView orderIdView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdView == null) {
        break missingId;
      }

      id = R.id.quantity_view;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root is cast without a check, so the row layout must have a ConstraintLayout at its
      // top.
      return new MyOrdersOrderItemViewBinding((ConstraintLayout) rootView, divider, orderDateView,
          orderIdView, quantityView, statusView);
    }
    // Converts the numeric ID of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
