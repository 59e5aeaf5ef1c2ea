/*
 * Holds typed references to the six text views of the product_info_delivery_fragment layout: three
 * title and description pairs under a NestedScrollView root. Both inflate overloads pass through
 * bind, which checks each id in turn. bind throws a NullPointerException naming the first id it
 * cannot find, so a constructed instance never holds a missing view.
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
public final class ProductInfoDeliveryFragmentBinding implements ViewBinding {
  /**
   * Scrolling root of the layout. bind casts the passed view to NestedScrollView, so binding any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView productDeliveryUsp1DescriptionView;

  @NonNull
  public final TextView productDeliveryUsp1TitleView;

  @NonNull
  public final TextView productDeliveryUsp2DescriptionView;

  @NonNull
  public final TextView productDeliveryUsp2TitleView;

  @NonNull
  public final TextView productDeliveryUsp3DescriptionView;

  @NonNull
  public final TextView productDeliveryUsp3TitleView;

  /**
   * Private, and reached only from bind after all six lookups succeed.
   */
  private ProductInfoDeliveryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView productDeliveryUsp1DescriptionView,
      @NonNull TextView productDeliveryUsp1TitleView,
      @NonNull TextView productDeliveryUsp2DescriptionView,
      @NonNull TextView productDeliveryUsp2TitleView,
      @NonNull TextView productDeliveryUsp3DescriptionView,
      @NonNull TextView productDeliveryUsp3TitleView) {
    this.rootView = rootView;
    this.productDeliveryUsp1DescriptionView = productDeliveryUsp1DescriptionView;
    this.productDeliveryUsp1TitleView = productDeliveryUsp1TitleView;
    this.productDeliveryUsp2DescriptionView = productDeliveryUsp2DescriptionView;
    this.productDeliveryUsp2TitleView = productDeliveryUsp2TitleView;
    this.productDeliveryUsp3DescriptionView = productDeliveryUsp3DescriptionView;
    this.productDeliveryUsp3TitleView = productDeliveryUsp3TitleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoDeliveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.product_info_delivery_fragment, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoDeliveryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // For each of the three pairs, the lookups run description first, then title, and the first
    // null breaks out with id naming that view. For example, if all of pair 1 exists but
    // product_delivery_usp_2_description_view does not, the lookups stop there and the title of
    // pair 2 is never checked.
    missingId: {
      id = R.id.product_delivery_usp_1_description_view;
      TextView productDeliveryUsp1DescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp1DescriptionView == null) {
        break missingId;
      }

      id = R.id.product_delivery_usp_1_title_view;
      TextView productDeliveryUsp1TitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp1TitleView == null) {
        break missingId;
      }

      id = R.id.product_delivery_usp_2_description_view;
      TextView productDeliveryUsp2DescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp2DescriptionView == null) {
        break missingId;
      }

      id = R.id.product_delivery_usp_2_title_view;
      TextView productDeliveryUsp2TitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp2TitleView == null) {
        break missingId;
      }

      id = R.id.product_delivery_usp_3_description_view;
      TextView productDeliveryUsp3DescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp3DescriptionView == null) {
        break missingId;
      }

      id = R.id.product_delivery_usp_3_title_view;
      TextView productDeliveryUsp3TitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDeliveryUsp3TitleView == null) {
        break missingId;
      }

      return new ProductInfoDeliveryFragmentBinding((NestedScrollView) rootView,
          productDeliveryUsp1DescriptionView, productDeliveryUsp1TitleView,
          productDeliveryUsp2DescriptionView, productDeliveryUsp2TitleView,
          productDeliveryUsp3DescriptionView, productDeliveryUsp3TitleView);
    }
    // Reached only by a break, with id holding the last value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
