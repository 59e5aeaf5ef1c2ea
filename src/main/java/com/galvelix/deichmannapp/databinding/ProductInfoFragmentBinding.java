/*
 * Holds typed references to the tab layout, toolbar and ViewPager2 of the product_info_fragment
 * layout, whose root is a CoordinatorLayout. Both inflate paths end in bind. bind finds the three
 * views in order and throws a NullPointerException naming the first missing id, so a constructed
 * instance has all three.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * @noinspection unused
 */
public final class ProductInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * TabLayout comes from the Material Components library, and Toolbar and ViewPager2 come from
   * AndroidX. Each must match the type of the view with its id, or the casts in bind fail.
   */
  @NonNull
  public final TabLayout productInformationTabLayout;

  @NonNull
  public final Toolbar productInformationToolbar;

  @NonNull
  public final ViewPager2 productInformationViewPager;

  private ProductInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout productInformationTabLayout, @NonNull Toolbar productInformationToolbar,
      @NonNull ViewPager2 productInformationViewPager) {
    this.rootView = rootView;
    this.productInformationTabLayout = productInformationTabLayout;
    this.productInformationToolbar = productInformationToolbar;
    this.productInformationViewPager = productInformationViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false defers
    // attaching to the flag check below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.product_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go tab layout, then toolbar, then view pager. If the toolbar is missing, the view
    // pager is never looked up and the message names the toolbar's id.
    missingId: {
      id = R.id.product_information_tab_layout;
      TabLayout productInformationTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (productInformationTabLayout == null) {
        break missingId;
      }

      id = R.id.product_information_toolbar;
      Toolbar productInformationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (productInformationToolbar == null) {
        break missingId;
      }

      id = R.id.product_information_view_pager;
      ViewPager2 productInformationViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (productInformationViewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all three children are found.
      return new ProductInfoFragmentBinding((CoordinatorLayout) rootView,
          productInformationTabLayout, productInformationToolbar, productInformationViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
