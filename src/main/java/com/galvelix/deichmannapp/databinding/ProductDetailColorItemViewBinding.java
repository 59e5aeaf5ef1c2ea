/*
 * Binds the image and name views of one color entry from the product_detail_color_item_view
 * layout, whose root is a LinearLayout. inflate loads the layout and passes its root to bind,
 * which looks up both children in order and then builds the binding. A missing child yields a
 * NullPointerException naming the first absent ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailColorItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productDetailColorImageView;

  @NonNull
  public final TextView productDetailColorNameView;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private ProductDetailColorItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productDetailColorImageView,
      @NonNull TextView productDetailColorNameView) {
    this.rootView = rootView;
    this.productDetailColorImageView = productDetailColorImageView;
    this.productDetailColorNameView = productDetailColorNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailColorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailColorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.product_detail_color_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailColorItemViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The image is looked up first, so if both views are absent the message names
    // product_detail_color_image_view.
    missingId: {
      id = R.id.product_detail_color_image_view;
      ImageView productDetailColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailColorImageView == null) {
        break missingId;
      }

      id = R.id.product_detail_color_name_view;
      TextView productDetailColorNameView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailColorNameView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a view of another
      // type.
      return new ProductDetailColorItemViewBinding((LinearLayout) rootView,
          productDetailColorImageView, productDetailColorNameView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
