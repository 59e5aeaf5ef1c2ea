/*
 * Wraps the product_list_shimmer_view layout, a ShimmerFrameLayout root holding six product tile
 * placeholders, and exposes each part as a final field. Callers either inflate the layout through
 * one of the two inflate overloads or hand an existing view to bind. Both paths end in bind, which
 * resolves every child and then calls the private constructor. Each tile is wrapped by
 * ProductTileLoadingViewBinding.bind, so the views inside each tile are checked in the same pass.
 * Once construction is done the fields never change.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvelix.deichmannapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductListShimmerViewBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; it is the same object as
   * productListMainLoadingView.
   */
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the root itself rather than a child, because bind fills it by casting rootView
   * instead of looking it up.
   */
  public final ShimmerFrameLayout productListMainLoadingView;

  /**
   * Nested binding for the first placeholder tile; bind fills the six tile fields in order from 1
   * to 6.
   */
  public final ProductTileLoadingViewBinding productTileShimmerView1;

  public final ProductTileLoadingViewBinding productTileShimmerView2;

  public final ProductTileLoadingViewBinding productTileShimmerView3;

  public final ProductTileLoadingViewBinding productTileShimmerView4;

  public final ProductTileLoadingViewBinding productTileShimmerView5;

  public final ProductTileLoadingViewBinding productTileShimmerView6;

  private ProductListShimmerViewBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout productListMainLoadingView,
      ProductTileLoadingViewBinding productTileShimmerView1,
      ProductTileLoadingViewBinding productTileShimmerView2,
      ProductTileLoadingViewBinding productTileShimmerView3,
      ProductTileLoadingViewBinding productTileShimmerView4,
      ProductTileLoadingViewBinding productTileShimmerView5,
      ProductTileLoadingViewBinding productTileShimmerView6) {
    this.rootView = rootView;
    this.productListMainLoadingView = productListMainLoadingView;
    this.productTileShimmerView1 = productTileShimmerView1;
    this.productTileShimmerView2 = productTileShimmerView2;
    this.productTileShimmerView3 = productTileShimmerView3;
    this.productTileShimmerView4 = productTileShimmerView4;
    this.productTileShimmerView5 = productTileShimmerView5;
    this.productTileShimmerView6 = productTileShimmerView6;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  public static ProductListShimmerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListShimmerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout params; attaching
    // happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root and then looks up each tile in a fixed order; a root that is not a
   * ShimmerFrameLayout fails with ClassCastException before any lookup.
   */
  public static ProductListShimmerViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ShimmerFrameLayout productListMainLoadingView = (ShimmerFrameLayout) rootView;

      id = R.id.product_tile_shimmer_view_1;
      View productTileShimmerView1 = ViewBindings.findChildViewById(rootView, id);
      // Example: if tile 3 is absent, tiles 1 and 2 are already bound, id still holds
      // product_tile_shimmer_view_3, and the break reports that id while the earlier bindings are
      // dropped.
      if (productTileShimmerView1 == null) {
        break missingId;
      }
      // Binding the tile here, before the next lookup, means a view missing inside tile 1 throws
      // from the nested bind rather than from this method.
      ProductTileLoadingViewBinding binding_productTileShimmerView1 = ProductTileLoadingViewBinding.bind(productTileShimmerView1);

      id = R.id.product_tile_shimmer_view_2;
      View productTileShimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (productTileShimmerView2 == null) {
        break missingId;
      }
      ProductTileLoadingViewBinding binding_productTileShimmerView2 = ProductTileLoadingViewBinding.bind(productTileShimmerView2);

      id = R.id.product_tile_shimmer_view_3;
      View productTileShimmerView3 = ViewBindings.findChildViewById(rootView, id);
      if (productTileShimmerView3 == null) {
        break missingId;
      }
      ProductTileLoadingViewBinding binding_productTileShimmerView3 = ProductTileLoadingViewBinding.bind(productTileShimmerView3);

      id = R.id.product_tile_shimmer_view_4;
      View productTileShimmerView4 = ViewBindings.findChildViewById(rootView, id);
      if (productTileShimmerView4 == null) {
        break missingId;
      }
      ProductTileLoadingViewBinding binding_productTileShimmerView4 = ProductTileLoadingViewBinding.bind(productTileShimmerView4);

      id = R.id.product_tile_shimmer_view_5;
      View productTileShimmerView5 = ViewBindings.findChildViewById(rootView, id);
      if (productTileShimmerView5 == null) {
        break missingId;
      }
      ProductTileLoadingViewBinding binding_productTileShimmerView5 = ProductTileLoadingViewBinding.bind(productTileShimmerView5);

      id = R.id.product_tile_shimmer_view_6;
      View productTileShimmerView6 = ViewBindings.findChildViewById(rootView, id);
      if (productTileShimmerView6 == null) {
        break missingId;
      }
      ProductTileLoadingViewBinding binding_productTileShimmerView6 = ProductTileLoadingViewBinding.bind(productTileShimmerView6);

      return new ProductListShimmerViewBinding((ShimmerFrameLayout) rootView,
          productListMainLoadingView, binding_productTileShimmerView1,
          binding_productTileShimmerView2, binding_productTileShimmerView3,
          binding_productTileShimmerView4, binding_productTileShimmerView5,
          binding_productTileShimmerView6);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; this works because id keeps the value assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
