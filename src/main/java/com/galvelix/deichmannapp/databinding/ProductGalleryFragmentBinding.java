/*
 * Binds the product_gallery_fragment layout, exposing a ViewPager2, a TabLayout and an appcompat
 * Toolbar found under a ConstraintLayout root. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the given parent, and then pass it to bind. bind resolves the
 * three children in order and throws on the first one it cannot find.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ProductGalleryFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 productGalleryPager;

  public final TabLayout productGalleryPagerIndicator;

  public final Toolbar productListToolbar;

  private ProductGalleryFragmentBinding(ConstraintLayout rootView,
      ViewPager2 productGalleryPager,
      TabLayout productGalleryPagerIndicator, Toolbar productListToolbar) {
    this.rootView = rootView;
    this.productGalleryPager = productGalleryPager;
    this.productGalleryPagerIndicator = productGalleryPagerIndicator;
    this.productListToolbar = productListToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProductGalleryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws. The one-argument
   * overload avoids this by passing null and false.
   */
  public static ProductGalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProductGalleryFragmentBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If product_gallery_pager_indicator is missing, the pager lookup has already succeeded and id
    // now holds the indicator id. The toolbar is never searched, and the exception is built from
    // the indicator id.
    missingId: {
      id = R.id.product_gallery_pager;
      ViewPager2 productGalleryPager = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryPager == null) {
        break missingId;
      }

      id = R.id.product_gallery_pager_indicator;
      TabLayout productGalleryPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryPagerIndicator == null) {
        break missingId;
      }

      id = R.id.product_list_toolbar;
      Toolbar productListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productListToolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top element; any other type throws ClassCastException
      // here even though all three children were found.
      return new ProductGalleryFragmentBinding((ConstraintLayout) rootView, productGalleryPager,
          productGalleryPagerIndicator, productListToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
