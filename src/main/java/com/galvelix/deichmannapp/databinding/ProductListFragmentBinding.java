/*
 * Binds the product list screen, whose root is a CoordinatorLayout. It contains a toolbar with
 * title and subtitle, a swipe-refresh container, a RecyclerView, a filter action button, an error
 * view and two included sub-layouts. For each included layout, bind first finds its root view by
 * id and then hands it to the nested binding's own bind, so those fields expose bindings rather
 * than raw views. inflate creates the layout and calls bind, which either returns a fully
 * populated holder or throws naming the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;

import androidx.viewbinding.ViewBinding;

public final class ProductListFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Holds the nested binding built from the view found under no_search_results_view; its children
   * are reached through this field, not through this class.
   */
  public final NoSearchResultsViewBinding noSearchResultsView;

  public final SwipeRefreshLayout productListContentSwipeRefreshLayout;

  public final ErrorScreenView productListErrorView;

  public final BadgeExtendedFloatingActionButton productListFilterActionButton;

  public final RecyclerView productListRecyclerView;

  /**
   * Nested binding for the view found under product_list_shimmer_view, built the same way as the
   * no-results binding.
   */
  public final ProductListShimmerViewBinding productListShimmerView;

  public final Toolbar productListToolbar;

  public final TextView productListToolbarSubtitle;

  public final TextView productListToolbarTitle;

  private ProductListFragmentBinding(CoordinatorLayout rootView,
      NoSearchResultsViewBinding noSearchResultsView,
      SwipeRefreshLayout productListContentSwipeRefreshLayout,
      ErrorScreenView productListErrorView,
      BadgeExtendedFloatingActionButton productListFilterActionButton,
      RecyclerView productListRecyclerView,
      ProductListShimmerViewBinding productListShimmerView,
      Toolbar productListToolbar, TextView productListToolbarSubtitle,
      TextView productListToolbarTitle) {
    this.rootView = rootView;
    this.noSearchResultsView = noSearchResultsView;
    this.productListContentSwipeRefreshLayout = productListContentSwipeRefreshLayout;
    this.productListErrorView = productListErrorView;
    this.productListFilterActionButton = productListFilterActionButton;
    this.productListRecyclerView = productListRecyclerView;
    this.productListShimmerView = productListShimmerView;
    this.productListToolbar = productListToolbar;
    this.productListToolbarSubtitle = productListToolbarSubtitle;
    this.productListToolbarTitle = productListToolbarTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ProductListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProductListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. When attachToParent is true, the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: no-results view, swipe refresh, error view, filter button, list,
   * shimmer, toolbar, subtitle, title. The first one found missing is the one reported.
   */
  public static ProductListFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_search_results_view;
      // Found as a plain View because its type is handled by the nested binding; here only its
      // presence is checked.
      View noSearchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is confirmed non-null, before the remaining
      // lookups in this method.
      NoSearchResultsViewBinding binding_noSearchResultsView = NoSearchResultsViewBinding.bind(noSearchResultsView);

      id = R.id.product_list_content_swipe_refresh_layout;
      SwipeRefreshLayout productListContentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListContentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.product_list_error_view;
      ErrorScreenView productListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (productListErrorView == null) {
        break missingId;
      }

      id = R.id.product_list_filter_action_button;
      BadgeExtendedFloatingActionButton productListFilterActionButton = ViewBindings.findChildViewById(rootView, id);
      if (productListFilterActionButton == null) {
        break missingId;
      }

      id = R.id.product_list_recycler_view;
      RecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_list_shimmer_view;
      // Fetched as a plain View, like the no-results view, and then wrapped by its own binding
      // below.
      View productListShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (productListShimmerView == null) {
        break missingId;
      }
      // Like the no-results wrapper, this runs before the toolbar lookups that follow.
      ProductListShimmerViewBinding binding_productListShimmerView = ProductListShimmerViewBinding.bind(productListShimmerView);

      id = R.id.product_list_toolbar;
      Toolbar productListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productListToolbar == null) {
        break missingId;
      }

      id = R.id.product_list_toolbar_subtitle;
      TextView productListToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (productListToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.product_list_toolbar_title;
      TextView productListToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListToolbarTitle == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw views. The cast assumes the layout root
      // is a CoordinatorLayout.
      return new ProductListFragmentBinding((CoordinatorLayout) rootView,
          binding_noSearchResultsView, productListContentSwipeRefreshLayout, productListErrorView,
          productListFilterActionButton, productListRecyclerView,
          binding_productListShimmerView, productListToolbar, productListToolbarSubtitle,
          productListToolbarTitle);
    }
    // After a break, id still holds the id whose lookup returned null; the nested bind calls do
    // not reassign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
