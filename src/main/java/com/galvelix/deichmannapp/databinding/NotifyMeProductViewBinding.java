/*
 * Holds typed references to the eight child views of the notify_me_product_view layout. inflate
 * adds the layout's views directly into a caller-given parent and then binds that parent, so the
 * parent itself becomes the root. bind can also be used alone on a view that already holds the
 * children. bind looks up each child by id in a fixed order and throws at the first one that is
 * absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class NotifyMeProductViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever parent or view the binding was built from; getRoot
   * returns this same object.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colorLabelTextView;

  @NonNull
  public final TextView colorValueTextView;

  @NonNull
  public final TextView notifyMeBrandTextView;

  @NonNull
  public final ImageView notifyMeProductImageView;

  @NonNull
  public final TextView notifyMeProductNameTextView;

  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView sizeLabelTextView;

  @NonNull
  public final TextView sizeValueTextView;

  private NotifyMeProductViewBinding(@NonNull View rootView, @NonNull TextView colorLabelTextView,
      @NonNull TextView colorValueTextView, @NonNull TextView notifyMeBrandTextView,
      @NonNull ImageView notifyMeProductImageView, @NonNull TextView notifyMeProductNameTextView,
      @NonNull ConstraintLayout productContainer, @NonNull TextView sizeLabelTextView,
      @NonNull TextView sizeValueTextView) {
    this.rootView = rootView;
    this.colorLabelTextView = colorLabelTextView;
    this.colorValueTextView = colorValueTextView;
    this.notifyMeBrandTextView = notifyMeBrandTextView;
    this.notifyMeProductImageView = notifyMeProductImageView;
    this.notifyMeProductNameTextView = notifyMeProductNameTextView;
    this.productContainer = productContainer;
    this.sizeLabelTextView = sizeLabelTextView;
    this.sizeValueTextView = sizeValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyMeProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated; this class
    // offers no inflate form without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the inflated views to it, so the lookups in bind
    // run against parent and the returned view is not needed.
    inflater.inflate(R.layout.notify_me_product_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotifyMeProductViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if color_label_text_view is found but color_value_text_view is not, the block ends
    // at the second check with id still equal to R.id.color_value_text_view, and the message names
    // that view.
    missingId: {
      id = R.id.color_label_text_view;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // rather than the missing-view error; each cast below behaves the same way.
      TextView colorLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTextView == null) {
        break missingId;
      }

      id = R.id.color_value_text_view;
      TextView colorValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorValueTextView == null) {
        break missingId;
      }

      id = R.id.notify_me_brand_text_view;
      TextView notifyMeBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyMeBrandTextView == null) {
        break missingId;
      }

      id = R.id.notify_me_product_image_view;
      ImageView notifyMeProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyMeProductImageView == null) {
        break missingId;
      }

      id = R.id.notify_me_product_name_text_view;
      TextView notifyMeProductNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifyMeProductNameTextView == null) {
        break missingId;
      }

      id = R.id.product_container;
      ConstraintLayout productContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.size_label_text_view;
      TextView sizeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.size_value_text_view;
      TextView sizeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeValueTextView == null) {
        break missingId;
      }

      return new NotifyMeProductViewBinding(rootView, colorLabelTextView, colorValueTextView,
          notifyMeBrandTextView, notifyMeProductImageView, notifyMeProductNameTextView,
          productContainer, sizeLabelTextView, sizeValueTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, such
    // as one ending in id/color_value_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
