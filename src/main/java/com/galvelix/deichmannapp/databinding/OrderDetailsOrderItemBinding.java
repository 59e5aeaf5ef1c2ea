/*
 * Exposes the views of one ordered-item row, covering image, brand, product name, article number,
 * colour and size, as typed final fields. The inflate methods create the row and pass it to bind,
 * which looks up ten required children by id in a fixed order and throws, naming the first one
 * that is absent. The root view serves as both getRoot() and the orderDetailsOrderItem field.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

public final class OrderDetailsOrderItemBinding implements ViewBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleNumberDescription;

  @NonNull
  public final TextView articleNumberTitle;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView colorLabelTextView;

  @NonNull
  public final TextView colorValueTextView;

  /**
   * The same object as rootView, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout orderDetailsOrderItem;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout productContainer;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView sizeLabelTextView;

  @NonNull
  public final TextView sizeValueTextView;

  /**
   * Backs getRoot and holds the same instance as orderDetailsOrderItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private OrderDetailsOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleNumberDescription,
      @NonNull TextView articleNumberTitle, @NonNull TextView brandName,
      @NonNull TextView colorLabelTextView, @NonNull TextView colorValueTextView,
      @NonNull ConstraintLayout orderDetailsOrderItem,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productName,
      @NonNull TextView sizeLabelTextView, @NonNull TextView sizeValueTextView) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleNumberDescription = articleNumberDescription;
    this.articleNumberTitle = articleNumberTitle;
    this.brandName = brandName;
    this.colorLabelTextView = colorLabelTextView;
    this.colorValueTextView = colorValueTextView;
    this.orderDetailsOrderItem = orderDetailsOrderItem;
    this.productContainer = productContainer;
    this.productName = productName;
    this.sizeLabelTextView = sizeLabelTextView;
    this.sizeValueTextView = sizeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is left unattached and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's root. parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that lookup. For example, a row whose only
    // missing view is size_value_text_view reports that id, since it is the last check.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      // article_number_description and article_number_title are searched only under this row's
      // root, so the same ids in other layouts do not interfere.
      id = R.id.article_number_description;
      TextView articleNumberDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNumberDescription == null) {
        break missingId;
      }

      id = R.id.article_number_title;
      TextView articleNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNumberTitle == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.color_label_text_view;
      TextView colorLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTextView == null) {
        break missingId;
      }

      id = R.id.color_value_text_view;
      TextView colorValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colorValueTextView == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of another type fails with ClassCastException
      // before product_container is searched.
      ConstraintLayout orderDetailsOrderItem = (ConstraintLayout) rootView;

      id = R.id.product_container;
      ConstraintLayout productContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      return new OrderDetailsOrderItemBinding((ConstraintLayout) rootView, articleImage,
          articleNumberDescription, articleNumberTitle, brandName, colorLabelTextView,
          colorValueTextView, orderDetailsOrderItem, productContainer, productName,
          sizeLabelTextView, sizeValueTextView);
    }
    // Reached only through a break; getResourceName supplies the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
