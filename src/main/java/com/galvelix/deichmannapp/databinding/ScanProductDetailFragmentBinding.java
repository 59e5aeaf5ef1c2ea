/*
 * Gives typed access to the views of the scan_product_detail_fragment layout: a CoordinatorLayout
 * root with a Toolbar, its title TextView, a TabLayout and a ViewPager2. The inflate overloads
 * create the layout and pass the root to bind. bind resolves the four children by id and returns a
 * binding only if every one is present. The class only holds references, and nothing in it
 * connects the TabLayout to the ViewPager2.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class ScanProductDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout scanProductDetailTabLayout;

  @NonNull
  public final Toolbar scanProductDetailToolbar;

  @NonNull
  public final TextView scanProductDetailToolbarTitle;

  @NonNull
  public final ViewPager2 scanProductDetailViewPager;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ScanProductDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout scanProductDetailTabLayout, @NonNull Toolbar scanProductDetailToolbar,
      @NonNull TextView scanProductDetailToolbarTitle,
      @NonNull ViewPager2 scanProductDetailViewPager) {
    this.rootView = rootView;
    this.scanProductDetailTabLayout = scanProductDetailTabLayout;
    this.scanProductDetailToolbar = scanProductDetailToolbar;
    this.scanProductDetailToolbarTitle = scanProductDetailToolbarTitle;
    this.scanProductDetailViewPager = scanProductDetailViewPager;
  }

  @NonNull
  public static ScanProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanProductDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. The root is attached afterwards
    // through addView, so attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.scan_product_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanProductDetailFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in the order tab layout, toolbar, title, view pager. When two are missing, only
    // the earlier one is named in the error, such as the tab layout before the pager.
    missingId: {
      id = R.id.scan_product_detail_tab_layout;
      TabLayout scanProductDetailTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.scan_product_detail_toolbar;
      Toolbar scanProductDetailToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailToolbar == null) {
        break missingId;
      }

      id = R.id.scan_product_detail_toolbar_title;
      TextView scanProductDetailToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailToolbarTitle == null) {
        break missingId;
      }

      id = R.id.scan_product_detail_view_pager;
      ViewPager2 scanProductDetailViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (scanProductDetailViewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // CoordinatorLayout.
      return new ScanProductDetailFragmentBinding((CoordinatorLayout) rootView,
          scanProductDetailTabLayout, scanProductDetailToolbar, scanProductDetailToolbarTitle,
          scanProductDetailViewPager);
    }
    // Reached only through a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
