/*
 * Binds the loading placeholder layout, a ShimmerFrameLayout root containing five order tile
 * placeholders, each wrapped in its own MyOrdersListTileShimmerViewBinding. bind finds each tile
 * by ID and binds it at once, in order 1 to 5, then returns the object. The first tile that is
 * absent, or that lacks one of its own children, ends the process with a NullPointerException.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MyOrdersListShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final MyOrdersListTileShimmerViewBinding orderTileShimmerView1;

  @NonNull
  public final MyOrdersListTileShimmerViewBinding orderTileShimmerView2;

  @NonNull
  public final MyOrdersListTileShimmerViewBinding orderTileShimmerView3;

  @NonNull
  public final MyOrdersListTileShimmerViewBinding orderTileShimmerView4;

  @NonNull
  public final MyOrdersListTileShimmerViewBinding orderTileShimmerView5;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup.
   */
  @NonNull
  public final ShimmerFrameLayout productListMainLoadingView;

  private MyOrdersListShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MyOrdersListTileShimmerViewBinding orderTileShimmerView1,
      @NonNull MyOrdersListTileShimmerViewBinding orderTileShimmerView2,
      @NonNull MyOrdersListTileShimmerViewBinding orderTileShimmerView3,
      @NonNull MyOrdersListTileShimmerViewBinding orderTileShimmerView4,
      @NonNull MyOrdersListTileShimmerViewBinding orderTileShimmerView5,
      @NonNull ShimmerFrameLayout productListMainLoadingView) {
    this.rootView = rootView;
    this.orderTileShimmerView1 = orderTileShimmerView1;
    this.orderTileShimmerView2 = orderTileShimmerView2;
    this.orderTileShimmerView3 = orderTileShimmerView3;
    this.orderTileShimmerView4 = orderTileShimmerView4;
    this.orderTileShimmerView5 = orderTileShimmerView5;
    this.productListMainLoadingView = productListMainLoadingView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrdersListShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrdersListShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root receives layout parameters that fit it;
    // attaching is left to addView so that bind always receives the layout's own root and not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.my_orders_list_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrdersListShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Tiles are checked in numeric order, and tile n is fully bound before tile n+1 is looked
      // up; so if tile 2 lacks its status view, the error names status_view even though tiles 3 to
      // 5 were never checked.
      id = R.id.order_tile_shimmer_view_1;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, which is why the shimmer container is taken by a cast further down instead of a
      // lookup.
      View orderTileShimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTileShimmerView1 == null) {
        break missingId;
      }
      MyOrdersListTileShimmerViewBinding binding_orderTileShimmerView1 = MyOrdersListTileShimmerViewBinding.bind(orderTileShimmerView1);

      id = R.id.order_tile_shimmer_view_2;
      View orderTileShimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTileShimmerView2 == null) {
        break missingId;
      }
      MyOrdersListTileShimmerViewBinding binding_orderTileShimmerView2 = MyOrdersListTileShimmerViewBinding.bind(orderTileShimmerView2);

      id = R.id.order_tile_shimmer_view_3;
      View orderTileShimmerView3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTileShimmerView3 == null) {
        break missingId;
      }
      MyOrdersListTileShimmerViewBinding binding_orderTileShimmerView3 = MyOrdersListTileShimmerViewBinding.bind(orderTileShimmerView3);

      id = R.id.order_tile_shimmer_view_4;
      View orderTileShimmerView4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTileShimmerView4 == null) {
        break missingId;
      }
      MyOrdersListTileShimmerViewBinding binding_orderTileShimmerView4 = MyOrdersListTileShimmerViewBinding.bind(orderTileShimmerView4);

      id = R.id.order_tile_shimmer_view_5;
      View orderTileShimmerView5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTileShimmerView5 == null) {
        break missingId;
      }
      MyOrdersListTileShimmerViewBinding binding_orderTileShimmerView5 = MyOrdersListTileShimmerViewBinding.bind(orderTileShimmerView5);

      // The root serves both as the binding's root and as this named field; the cast throws
      // ClassCastException if the layout's top-level view is of another type.
      ShimmerFrameLayout productListMainLoadingView = (ShimmerFrameLayout) rootView;

      return new MyOrdersListShimmerViewBinding((ShimmerFrameLayout) rootView,
          binding_orderTileShimmerView1, binding_orderTileShimmerView2,
          binding_orderTileShimmerView3, binding_orderTileShimmerView4,
          binding_orderTileShimmerView5, productListMainLoadingView);
    }
    // Reached only through a break, when id still holds the tile ID that was not found; that ID's
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
