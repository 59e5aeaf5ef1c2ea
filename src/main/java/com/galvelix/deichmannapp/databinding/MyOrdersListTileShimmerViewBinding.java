/*
 * Binds one order tile placeholder, a ConstraintLayout root with four text views: order_date_view,
 * order_id_view, quantity_view and status_view. bind checks these four children in that order and
 * returns the object once all of them exist. MyOrdersListShimmerViewBinding calls bind once for
 * each of its five tiles.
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

public final class MyOrdersListTileShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout myAccountOrdersListLoadingView;

  @NonNull
  public final TextView orderDateView;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView statusView;

  private MyOrdersListTileShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myAccountOrdersListLoadingView, @NonNull TextView orderDateView,
      @NonNull TextView orderIdView, @NonNull TextView quantityView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.myAccountOrdersListLoadingView = myAccountOrdersListLoadingView;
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
  public static MyOrdersListTileShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersListTileShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_orders_list_tile_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersListTileShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and with no null check, because this field is the root itself and
      // findChildViewById would not match the root; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout myAccountOrdersListLoadingView = (ConstraintLayout) rootView;

      // These four IDs are the same ones MyOrdersOrderItemViewBinding looks up, so the placeholder
      // tile and the real order row share their child names.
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

      return new MyOrdersListTileShimmerViewBinding((ConstraintLayout) rootView,
          myAccountOrdersListLoadingView, orderDateView, orderIdView, quantityView, statusView);
    }
    // At this point id holds the first of the four IDs that was absent; for example, order_id_view
    // when the date view was found but the order ID view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
