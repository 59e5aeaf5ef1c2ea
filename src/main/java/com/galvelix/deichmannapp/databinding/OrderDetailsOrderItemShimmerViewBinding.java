/*
 * Binds the order item placeholder layout, rooted in a ConstraintLayout, to typed references for
 * its labels, product image and inner product container. OrderDetailsLoadingViewBinding.bind calls
 * bind on each of its two item views, while the inflate overloads inflate this layout alone and
 * then reach bind. bind checks seven children in a fixed order and either constructs the instance
 * or throws a NullPointerException naming the first missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class OrderDetailsOrderItemShimmerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView articleNumberTitle;

  public final TextView brandName;

  public final TextView colorLabelTextView;

  public final ImageView notifyMeProductImageView;

  /**
   * A ConstraintLayout found by ID below the root, so it is a different view from rootView even
   * though both share a type.
   */
  public final ConstraintLayout productContainer;

  public final TextView productName;

  public final TextView sizeLabelTextView;

  private OrderDetailsOrderItemShimmerViewBinding(ConstraintLayout rootView,
      TextView articleNumberTitle, TextView brandName,
      TextView colorLabelTextView, ImageView notifyMeProductImageView,
      ConstraintLayout productContainer, TextView productName,
      TextView sizeLabelTextView) {
    this.rootView = rootView;
    this.articleNumberTitle = articleNumberTitle;
    this.brandName = brandName;
    this.colorLabelTextView = colorLabelTextView;
    this.notifyMeProductImageView = notifyMeProductImageView;
    this.productContainer = productContainer;
    this.productName = productName;
    this.sizeLabelTextView = sizeLabelTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDetailsOrderItemShimmerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderDetailsOrderItemShimmerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.order_details_order_item_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailsOrderItemShimmerViewBinding bind(View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it pointing at the failed view for the
    // message below.
    missingId: {
      id = R.id.article_number_title;
      TextView articleNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleNumberTitle == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.color_label_text_view;
      TextView colorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTextView == null) {
        break missingId;
      }

      id = R.id.notify_me_product_image_view;
      // The view under this ID must be an ImageView or subclass, otherwise the assignment throws
      // ClassCastException instead of the missing-view error.
      ImageView notifyMeProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeProductImageView == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.size_label_text_view;
      TextView sizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabelTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; when called from OrderDetailsLoadingViewBinding
      // that root is the order_item_shimmer_view1 or order_item_shimmer_view2 view.
      return new OrderDetailsOrderItemShimmerViewBinding((ConstraintLayout) rootView,
          articleNumberTitle, brandName, colorLabelTextView, notifyMeProductImageView,
          productContainer, productName, sizeLabelTextView);
    }
    // Example: with the first six views present and size_label_text_view absent, id holds
    // R.id.size_label_text_view, the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
