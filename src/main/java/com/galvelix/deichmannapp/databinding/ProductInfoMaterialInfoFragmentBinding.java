/*
 * Holds typed references to six text views of the product_info_material_info_fragment layout under
 * a NestedScrollView root: description, manufacturer, article code label and value, material
 * description and material list. Both inflate overloads finish in bind, which looks each id up in
 * that order. bind throws a NullPointerException naming the first missing id, so every field of a
 * built instance is set.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection unused
 */
public final class ProductInfoMaterialInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView productInfoDescriptionTextView;

  @NonNull
  public final TextView productInfoManufacturerTextView;

  /**
   * The label and the value of the article code are two separate text views with separate ids, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final TextView productInfoMaterialArticleCodeLabelTextView;

  @NonNull
  public final TextView productInfoMaterialArticleCodeTextView;

  @NonNull
  public final TextView productInfoMaterialDescriptionTextView;

  @NonNull
  public final TextView productInfoMaterialListTextView;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups succeed.
   */
  private ProductInfoMaterialInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView productInfoDescriptionTextView,
      @NonNull TextView productInfoManufacturerTextView,
      @NonNull TextView productInfoMaterialArticleCodeLabelTextView,
      @NonNull TextView productInfoMaterialArticleCodeTextView,
      @NonNull TextView productInfoMaterialDescriptionTextView,
      @NonNull TextView productInfoMaterialListTextView) {
    this.rootView = rootView;
    this.productInfoDescriptionTextView = productInfoDescriptionTextView;
    this.productInfoManufacturerTextView = productInfoManufacturerTextView;
    this.productInfoMaterialArticleCodeLabelTextView = productInfoMaterialArticleCodeLabelTextView;
    this.productInfoMaterialArticleCodeTextView = productInfoMaterialArticleCodeTextView;
    this.productInfoMaterialDescriptionTextView = productInfoMaterialDescriptionTextView;
    this.productInfoMaterialListTextView = productInfoMaterialListTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoMaterialInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoMaterialInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching waits for the flag check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.product_info_material_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoMaterialInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // For example, if only product_info_material_list_text_view is absent, the first five lookups
    // succeed and id ends as that list view's id. The exception then names that view.
    missingId: {
      id = R.id.product_info_description_text_view;
      TextView productInfoDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.product_info_manufacturer_text_view;
      TextView productInfoManufacturerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoManufacturerTextView == null) {
        break missingId;
      }

      id = R.id.product_info_material_article_code_label_text_view;
      TextView productInfoMaterialArticleCodeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoMaterialArticleCodeLabelTextView == null) {
        break missingId;
      }

      id = R.id.product_info_material_article_code_text_view;
      TextView productInfoMaterialArticleCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoMaterialArticleCodeTextView == null) {
        break missingId;
      }

      id = R.id.product_info_material_description_text_view;
      TextView productInfoMaterialDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoMaterialDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.product_info_material_list_text_view;
      TextView productInfoMaterialListTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productInfoMaterialListTextView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with a ClassCastException, but only
      // after all six children have been found.
      return new ProductInfoMaterialInfoFragmentBinding((NestedScrollView) rootView,
          productInfoDescriptionTextView, productInfoManufacturerTextView,
          productInfoMaterialArticleCodeLabelTextView, productInfoMaterialArticleCodeTextView,
          productInfoMaterialDescriptionTextView, productInfoMaterialListTextView);
    }
    // getResourceName resolves id to its full resource name for the message. The exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
