/*
 * Binds the product_size_table_fragment layout: a CoordinatorLayout with a toolbar and its title,
 * two column headings, a chart description and a RecyclerView for size rows. The inflate overloads
 * build the view tree and pass its root to bind. bind finds all six children in a fixed order and
 * constructs the binding, or throws a NullPointerException naming the first child that is missing.
 * The fields are final, so the binding keeps the view references found when bind ran.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ProductSizeTableFragmentBinding implements ViewBinding {
  /**
   * The root is not exposed as a named field; reach it through getRoot.
   */
  private final CoordinatorLayout rootView;

  public final TextView pdpShoeSizeSelectionEuTitle;

  public final TextView pdpShoeSizeSelectionUkTitle;

  public final TextView pdpSizeSelectorSizeChartDescription;

  public final RecyclerView sizeTableRecyclerView;

  public final Toolbar sizeTableToolbar;

  public final TextView sizeTableToolbarTitle;

  private ProductSizeTableFragmentBinding(CoordinatorLayout rootView,
      TextView pdpShoeSizeSelectionEuTitle,
      TextView pdpShoeSizeSelectionUkTitle,
      TextView pdpSizeSelectorSizeChartDescription,
      RecyclerView sizeTableRecyclerView, Toolbar sizeTableToolbar,
      TextView sizeTableToolbarTitle) {
    this.rootView = rootView;
    this.pdpShoeSizeSelectionEuTitle = pdpShoeSizeSelectionEuTitle;
    this.pdpShoeSizeSelectionUkTitle = pdpShoeSizeSelectionUkTitle;
    this.pdpSizeSelectorSizeChartDescription = pdpSizeSelectorSizeChartDescription;
    this.sizeTableRecyclerView = sizeTableRecyclerView;
    this.sizeTableToolbar = sizeTableToolbar;
    this.sizeTableToolbarTitle = sizeTableToolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params until it is attached
   * elsewhere.
   */
  public static ProductSizeTableFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductSizeTableFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; a null parent is only allowed when it is
    // false.
    View root = inflater.inflate(R.layout.product_size_table_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go EU title, UK title, description, recycler view, toolbar, toolbar title. For
   * example, a layout missing both the toolbar and the recycler view reports
   * size_table_recycler_view, because that check comes first.
   */
  public static ProductSizeTableFragmentBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pdp_shoe_size_selection_eu_title;
      TextView pdpShoeSizeSelectionEuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdpShoeSizeSelectionEuTitle == null) {
        break missingId;
      }

      id = R.id.pdp_shoe_size_selection_uk_title;
      TextView pdpShoeSizeSelectionUkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdpShoeSizeSelectionUkTitle == null) {
        break missingId;
      }

      id = R.id.pdp_size_selector_size_chart_description;
      TextView pdpSizeSelectorSizeChartDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdpSizeSelectorSizeChartDescription == null) {
        break missingId;
      }

      id = R.id.size_table_recycler_view;
      RecyclerView sizeTableRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTableRecyclerView == null) {
        break missingId;
      }

      id = R.id.size_table_toolbar;
      // The cast is to the AndroidX Toolbar, so the view in the layout must be that class or a
      // subclass of it, not the platform Toolbar.
      Toolbar sizeTableToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (sizeTableToolbar == null) {
        break missingId;
      }

      id = R.id.size_table_toolbar_title;
      TextView sizeTableToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeTableToolbarTitle == null) {
        break missingId;
      }

      // The final cast needs a CoordinatorLayout root; otherwise a ClassCastException is thrown
      // after all six children have been found.
      return new ProductSizeTableFragmentBinding((CoordinatorLayout) rootView,
          pdpShoeSizeSelectionEuTitle, pdpShoeSizeSelectionUkTitle,
          pdpSizeSelectorSizeChartDescription, sizeTableRecyclerView, sizeTableToolbar,
          sizeTableToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
