/*
 * Binds the store search results screen layout. inflate loads the layout and hands its root to
 * bind, which looks up seven required children in a fixed order and stores them in final public
 * fields. The loading child is not kept as a plain view. It is passed to
 * StoreSearchResultsLoadingViewBinding.bind, so that binding and the three shimmer tile bindings
 * under it are built in the same call. An absent child ends binding with a NullPointerException
 * naming its resource, so a partly filled binding is never returned.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchResultsFragmentBinding implements ViewBinding {
  /**
   * Taken from the view given to bind and cast to CoordinatorLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final ImageView storeSearchLocationButton;

  /**
   * Nested binding built from the child with id store_search_results_loading_view, rather than a
   * reference to that view itself.
   */
  public final StoreSearchResultsLoadingViewBinding storeSearchResultsLoadingView;

  public final RecyclerView storeSearchResultsRecyclerView;

  public final Toolbar storeSearchResultsToolbar;

  public final TextView storeSearchResultsToolbarTitle;

  public final SearchView storeSearchSearchView;

  public final Toolbar storeSearchToolbar;

  private StoreSearchResultsFragmentBinding(CoordinatorLayout rootView,
      ImageView storeSearchLocationButton,
      StoreSearchResultsLoadingViewBinding storeSearchResultsLoadingView,
      RecyclerView storeSearchResultsRecyclerView,
      Toolbar storeSearchResultsToolbar,
      TextView storeSearchResultsToolbarTitle, SearchView storeSearchSearchView,
      Toolbar storeSearchToolbar) {
    this.rootView = rootView;
    this.storeSearchLocationButton = storeSearchLocationButton;
    this.storeSearchResultsLoadingView = storeSearchResultsLoadingView;
    this.storeSearchResultsRecyclerView = storeSearchResultsRecyclerView;
    this.storeSearchResultsToolbar = storeSearchResultsToolbar;
    this.storeSearchResultsToolbarTitle = storeSearchResultsToolbarTitle;
    this.storeSearchSearchView = storeSearchSearchView;
    this.storeSearchToolbar = storeSearchToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static StoreSearchResultsFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static StoreSearchResultsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params fit that parent while adding
    // stays in the next step; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.store_search_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchResultsFragmentBinding bind(View rootView) {
    int id;
    View view;
    // Leaving this block early means a required view is missing.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.store_search_location_button;
      ImageView storeSearchLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLocationButton == null) {
        break missingId;
      }

      id = R.id.store_search_results_loading_view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // A missing view inside the loading layout makes this nested bind throw with that inner id,
      // before the later checks run.
      StoreSearchResultsLoadingViewBinding storeSearchResultsLoadingView = StoreSearchResultsLoadingViewBinding.bind(view);

      id = R.id.store_search_results_recycler_view;
      RecyclerView storeSearchResultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_search_results_toolbar;
      Toolbar storeSearchResultsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsToolbar == null) {
        break missingId;
      }

      id = R.id.store_search_results_toolbar_title;
      TextView storeSearchResultsToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.store_search_search_view;
      SearchView storeSearchSearchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSearchView == null) {
        break missingId;
      }

      id = R.id.store_search_toolbar;
      Toolbar storeSearchToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchToolbar == null) {
        break missingId;
      }

      return new StoreSearchResultsFragmentBinding((CoordinatorLayout) rootView,
          storeSearchLocationButton, storeSearchResultsLoadingView, storeSearchResultsRecyclerView,
          storeSearchResultsToolbar, storeSearchResultsToolbarTitle, storeSearchSearchView,
          storeSearchToolbar);
    }
    // If the recycler view is absent, for example, the first two lookups succeed, id holds
    // store_search_results_recycler_view, and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
