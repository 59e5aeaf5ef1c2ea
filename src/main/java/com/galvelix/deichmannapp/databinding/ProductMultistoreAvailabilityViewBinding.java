/*
 * Binds the product_multistore_availability_view layout, which is inflated straight into a
 * caller-supplied parent, so the parent itself becomes the binding's root. inflate adds the
 * layout's views to the parent and then runs bind on that parent. bind finds the change-store
 * button, the title text and the pager beneath it. The single inflate overload requires a parent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class ProductMultistoreAvailabilityViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container was passed to bind, not a fixed layout
   * type.
   */
  private final View rootView;

  public final FlatButton productStoreAvailabilityChangeStoreButton;

  public final TextView productStoreAvailabilityTitleView;

  public final ViewPager2 productStoreAvailabilityViewpager;

  private ProductMultistoreAvailabilityViewBinding(View rootView,
      FlatButton productStoreAvailabilityChangeStoreButton,
      TextView productStoreAvailabilityTitleView,
      ViewPager2 productStoreAvailabilityViewpager) {
    this.rootView = rootView;
    this.productStoreAvailabilityChangeStoreButton = productStoreAvailabilityChangeStoreButton;
    this.productStoreAvailabilityTitleView = productStoreAvailabilityTitleView;
    this.productStoreAvailabilityViewpager = productStoreAvailabilityViewpager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ProductMultistoreAvailabilityViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind has to search parent
    // rather than the inflate result.
    inflater.inflate(R.layout.product_multistore_availability_view, parent);
    return bind(parent);
  }

  /**
   * rootView must be the container that already holds the layout's children. The checks run
   * button, then title, then pager, and the first one that is absent decides the error.
   */
  public static ProductMultistoreAvailabilityViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_store_availability_change_store_button;
      FlatButton productStoreAvailabilityChangeStoreButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (productStoreAvailabilityChangeStoreButton == null) {
        break missingId;
      }

      id = R.id.product_store_availability_title_view;
      TextView productStoreAvailabilityTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productStoreAvailabilityTitleView == null) {
        break missingId;
      }

      id = R.id.product_store_availability_viewpager;
      ViewPager2 productStoreAvailabilityViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (productStoreAvailabilityViewpager == null) {
        break missingId;
      }

      return new ProductMultistoreAvailabilityViewBinding(rootView,
          productStoreAvailabilityChangeStoreButton, productStoreAvailabilityTitleView,
          productStoreAvailabilityViewpager);
    }
    // Names the id from the step that failed, for example product_store_availability_title_view
    // when the button was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
