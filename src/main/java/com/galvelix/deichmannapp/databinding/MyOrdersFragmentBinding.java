/*
 * Wraps the inflated my_orders_fragment layout in an object whose public final fields point at its
 * app bar, toolbar, title text, order list, error screen and two included sub-layouts. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by ID and
 * wraps the empty and loading sub-layouts in their own bindings. bind either returns a fully
 * populated object or throws a NullPointerException naming the first missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.appbar.AppBarLayout;

public final class MyOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout myOrdersAppBarLayout;

  @NonNull
  public final MyOrdersEmptyViewBinding myOrdersEmptyView;

  @NonNull
  public final ErrorScreenView myOrdersErrorView;

  /**
   * Nested binding for the loading sub-layout, which itself holds five tile bindings, so a missing
   * view anywhere in that subtree makes bind fail.
   */
  @NonNull
  public final MyOrdersListShimmerViewBinding myOrdersListLoadingView;

  @NonNull
  public final RecyclerView myOrdersOrderListView;

  @NonNull
  public final Toolbar myOrdersToolbar;

  @NonNull
  public final TextView orderDetailsToolbarTitle;

  /**
   * Private so that only bind can create an instance, after every lookup has succeeded; each field
   * is assigned exactly once here.
   */
  private MyOrdersFragmentBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout myOrdersAppBarLayout,
      @NonNull MyOrdersEmptyViewBinding myOrdersEmptyView,
      @NonNull ErrorScreenView myOrdersErrorView,
      @NonNull MyOrdersListShimmerViewBinding myOrdersListLoadingView,
      @NonNull RecyclerView myOrdersOrderListView, @NonNull Toolbar myOrdersToolbar,
      @NonNull TextView orderDetailsToolbarTitle) {
    this.rootView = rootView;
    this.myOrdersAppBarLayout = myOrdersAppBarLayout;
    this.myOrdersEmptyView = myOrdersEmptyView;
    this.myOrdersErrorView = myOrdersErrorView;
    this.myOrdersListLoadingView = myOrdersListLoadingView;
    this.myOrdersOrderListView = myOrdersOrderListView;
    this.myOrdersToolbar = myOrdersToolbar;
    this.orderDetailsToolbarTitle = orderDetailsToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout parameters;
    // attaching is done by the addView below, and passing true with a null parent throws a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.my_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersFragmentBinding bind(@NonNull View rootView) {
    // Each step assigns the ID before searching, so after a break this variable still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.my_orders_app_bar_layout;
      AppBarLayout myOrdersAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersAppBarLayout == null) {
        break missingId;
      }

      id = R.id.my_orders_empty_view;
      View myOrdersEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersEmptyView == null) {
        break missingId;
      }
      MyOrdersEmptyViewBinding binding_myOrdersEmptyView = MyOrdersEmptyViewBinding.bind(myOrdersEmptyView);

      id = R.id.my_orders_error_view;
      ErrorScreenView myOrdersErrorView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersErrorView == null) {
        break missingId;
      }

      id = R.id.my_orders_list_loading_view;
      View myOrdersListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersListLoadingView == null) {
        break missingId;
      }
      // MyOrdersListShimmerViewBinding.bind throws for its own missing children, so an error from
      // this line names an ID inside the loading layout rather than one of this layout's.
      MyOrdersListShimmerViewBinding binding_myOrdersListLoadingView = MyOrdersListShimmerViewBinding.bind(myOrdersListLoadingView);

      id = R.id.my_orders_order_list_view;
      RecyclerView myOrdersOrderListView = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersOrderListView == null) {
        break missingId;
      }

      id = R.id.my_orders_toolbar;
      Toolbar myOrdersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myOrdersToolbar == null) {
        break missingId;
      }

      id = R.id.order_details_toolbar_title;
      TextView orderDetailsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbarTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's top-level view is not a
      // CoordinatorLayout.
      return new MyOrdersFragmentBinding((CoordinatorLayout) rootView, myOrdersAppBarLayout,
          binding_myOrdersEmptyView, myOrdersErrorView, binding_myOrdersListLoadingView,
          myOrdersOrderListView, myOrdersToolbar, orderDetailsToolbarTitle);
    }
    // getResourceName turns the numeric ID into package:id/entry form; for example, if
    // my_orders_toolbar is absent the message ends with ":id/my_orders_toolbar", and only that
    // first missing view is reported even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
