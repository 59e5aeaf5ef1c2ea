/*
 * Binds the single shimmer child of the product_detail_color_item_shimmer_view layout, whose root
 * is a ConstraintLayout. inflate loads the layout and calls bind, which finds the child or throws
 * a NullPointerException naming its ID. ProductDetailColorsShimmerViewBinding.bind calls this bind
 * once for each tile.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailColorItemShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this ID is accepted without a cast failure.
   */
  @NonNull
  public final View productDetailColorImageShimmerView;

  private ProductDetailColorItemShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productDetailColorImageShimmerView) {
    this.rootView = rootView;
    this.productDetailColorImageShimmerView = productDetailColorImageShimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailColorItemShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailColorItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches in the next step so the binding root stays the inflated layout; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_detail_color_item_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailColorItemShimmerViewBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block, so the ID is written out again for
    // the message.
    View productDetailColorImageShimmerView = ViewBindings.findChildViewById(rootView, R.id.product_detail_color_image_shimmer_view);
    if (productDetailColorImageShimmerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.product_detail_color_image_shimmer_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
    return new ProductDetailColorItemShimmerViewBinding((ConstraintLayout) rootView, productDetailColorImageShimmerView);
  }
}
