/*
 * Binds the store search screen, a CoordinatorLayout combining a toolbar, a search view, a
 * separate click-target view, a location button and four included sub-layouts: favourites list,
 * recent searches, loading placeholder and location-loading indicator. For each included part,
 * bind finds its root by id and hands it to that part's own binding, so the result holds nested
 * binding objects rather than raw views. Lookups run as a chain of nested checks in a fixed order,
 * and the first absent view, or the first nested bind that throws, stops construction. The inflate
 * method creates the tree detached and optionally adds it to a parent before binding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchFragmentBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * A nested binding wrapping the sub-tree whose root carries store_search_favorite_list_view
   * here; its own fields reach the views inside that sub-tree.
   */
  public final StoreSearchFavoriteListViewBinding storeSearchFavoriteListView;

  public final SearchLastSearchesViewBinding storeSearchLastSearchesView;

  public final StoreSearchLoadingViewBinding storeSearchLoadingView;

  public final ImageView storeSearchLocationButton;

  public final StoreSearchLocationLoadingViewBinding storeSearchLocationLoadingView;

  public final SearchView storeSearchSearchView;

  /**
   * Kept as an untyped View, so a view of any class with this id is accepted without a cast.
   */
  public final View storeSearchSearchViewClickTarget;

  public final Toolbar storeSearchToolbar;

  private StoreSearchFragmentBinding(CoordinatorLayout rootView,
      StoreSearchFavoriteListViewBinding storeSearchFavoriteListView,
      SearchLastSearchesViewBinding storeSearchLastSearchesView,
      StoreSearchLoadingViewBinding storeSearchLoadingView,
      ImageView storeSearchLocationButton,
      StoreSearchLocationLoadingViewBinding storeSearchLocationLoadingView,
      SearchView storeSearchSearchView, View storeSearchSearchViewClickTarget,
      Toolbar storeSearchToolbar) {
    this.rootView = rootView;
    this.storeSearchFavoriteListView = storeSearchFavoriteListView;
    this.storeSearchLastSearchesView = storeSearchLastSearchesView;
    this.storeSearchLoadingView = storeSearchLoadingView;
    this.storeSearchLocationButton = storeSearchLocationButton;
    this.storeSearchLocationLoadingView = storeSearchLocationLoadingView;
    this.storeSearchSearchView = storeSearchSearchView;
    this.storeSearchSearchViewClickTarget = storeSearchSearchViewClickTarget;
    this.storeSearchToolbar = storeSearchToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static StoreSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is attached at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.store_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchFragmentBinding bind(View rootView) {
    int id;
    // Each successful level assigns the next id before searching, so falling out of the chain at
    // any depth leaves id holding the view not found. For example, if the favourites list and
    // recent searches are found but the loading view is missing, the message names
    // store_search_loading_view.
    missingId: {
      id = R.id.store_search_favorite_list_view;
      View storeSearchFavoriteListView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchFavoriteListView != null) {
        // The nested bind can throw its own NullPointerException naming an id inside the included
        // layout, such as store_search_favorite_list_recycler_view, before any later lookup here
        // runs.
        StoreSearchFavoriteListViewBinding binding_storeSearchFavoriteListView = StoreSearchFavoriteListViewBinding.bind(storeSearchFavoriteListView);
        id = R.id.store_search_last_searches_view;
        View storeSearchLastSearchesView = ViewBindings.findChildViewById(rootView, id);
        if (storeSearchLastSearchesView != null) {
          SearchLastSearchesViewBinding binding_storeSearchLastSearchesView = SearchLastSearchesViewBinding.bind(storeSearchLastSearchesView);
          id = R.id.store_search_loading_view;
          View storeSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
          if (storeSearchLoadingView != null) {
            StoreSearchLoadingViewBinding binding_storeSearchLoadingView = StoreSearchLoadingViewBinding.bind(storeSearchLoadingView);
            id = R.id.store_search_location_button;
            // Cast right after the lookup, so a view of the wrong class under this id throws a
            // ClassCastException instead of the missing-view message.
            ImageView storeSearchLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (storeSearchLocationButton != null) {
              id = R.id.store_search_location_loading_view;
              View storeSearchLocationLoadingView = ViewBindings.findChildViewById(rootView, id);
              if (storeSearchLocationLoadingView != null) {
                StoreSearchLocationLoadingViewBinding binding_storeSearchLocationLoadingView = StoreSearchLocationLoadingViewBinding.bind(storeSearchLocationLoadingView);
                id = R.id.store_search_search_view;
                SearchView storeSearchSearchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
                if (storeSearchSearchView != null) {
                  id = R.id.store_search_search_view_click_target;
                  View storeSearchSearchViewClickTarget = ViewBindings.findChildViewById(rootView, id);
                  if (storeSearchSearchViewClickTarget != null) {
                    id = R.id.store_search_toolbar;
                    Toolbar storeSearchToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (storeSearchToolbar != null) {
                      // The root is cast to CoordinatorLayout only after every child and nested
                      // binding has succeeded, so a wrong root type surfaces last.
                      return new StoreSearchFragmentBinding((CoordinatorLayout) rootView,
                          binding_storeSearchFavoriteListView, binding_storeSearchLastSearchesView,
                          binding_storeSearchLoadingView, storeSearchLocationButton,
                          binding_storeSearchLocationLoadingView, storeSearchSearchView,
                          storeSearchSearchViewClickTarget, storeSearchToolbar);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the nested checks fails; id holds the last id assigned, which is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
