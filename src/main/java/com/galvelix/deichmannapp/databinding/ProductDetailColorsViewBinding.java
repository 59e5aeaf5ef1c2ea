/*
 * Binds the color selection section of the product_detail_colors_view layout: a RecyclerView, the
 * NestedScrollableHost bound beside it, and a loading view that is itself bound as
 * ProductDetailColorsShimmerViewBinding. inflate loads the layout and calls bind, which checks the
 * three IDs in order and nests the shimmer binding, which nests one binding for each tile in turn.
 * A missing view at this level throws a NullPointerException naming its ID. A missing view deeper
 * down is reported by the nested bind with the inner ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailColorsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own ID anywhere under the root, whatever its place in the tree.
   */
  @NonNull
  public final RecyclerView productColorSelectionRecyclerView;

  /**
   * Typed as the app's NestedScrollableHost, so the view at this ID must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost productColorSelectionRecyclerViewHost;

  /**
   * A nested binding whose tile bindings are reached through it, for example
   * productDetailColorsLoadingView.tile1ShimmerView.
   */
  @NonNull
  public final ProductDetailColorsShimmerViewBinding productDetailColorsLoadingView;

  private ProductDetailColorsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productColorSelectionRecyclerView,
      @NonNull NestedScrollableHost productColorSelectionRecyclerViewHost,
      @NonNull ProductDetailColorsShimmerViewBinding productDetailColorsLoadingView) {
    this.rootView = rootView;
    this.productColorSelectionRecyclerView = productColorSelectionRecyclerView;
    this.productColorSelectionRecyclerViewHost = productColorSelectionRecyclerViewHost;
    this.productDetailColorsLoadingView = productDetailColorsLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailColorsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailColorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the root handed to bind; attaching to parent is
    // done separately.
    View root = inflater.inflate(R.layout.product_detail_colors_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailColorsViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // If the recycler view is present but its host is absent, id holds
    // R.id.product_color_selection_recycler_view_host when the break reaches the throw.
    missingId: {
      id = R.id.product_color_selection_recycler_view;
      RecyclerView productColorSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productColorSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_color_selection_recycler_view_host;
      NestedScrollableHost productColorSelectionRecyclerViewHost = ViewBindings.findChildViewById(rootView, id);
      if (productColorSelectionRecyclerViewHost == null) {
        break missingId;
      }

      id = R.id.product_detail_colors_loading_view;
      View productDetailColorsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailColorsLoadingView == null) {
        break missingId;
      }
      // Binding the loading view may throw from the shimmer binding or one of its tiles, before
      // the ConstraintLayout cast below is checked.
      ProductDetailColorsShimmerViewBinding binding_productDetailColorsLoadingView = ProductDetailColorsShimmerViewBinding.bind(productDetailColorsLoadingView);

      return new ProductDetailColorsViewBinding((ConstraintLayout) rootView,
          productColorSelectionRecyclerView, productColorSelectionRecyclerViewHost,
          binding_productDetailColorsLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
