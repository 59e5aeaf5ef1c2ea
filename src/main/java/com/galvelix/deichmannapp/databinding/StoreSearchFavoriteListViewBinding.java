/*
 * Binds the favourite-stores list layout, whose NestedScrollView root holds a title text and a
 * RecyclerView. The inflate method creates the tree detached, optionally adds it to a parent, and
 * then calls bind. That method casts the root and looks up the two children by id. The root is
 * exposed twice, through getRoot and as a named container field, and both refer to the same
 * object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class StoreSearchFavoriteListViewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Same instance as rootView; the id sits on the root itself, and findChildViewById searches only
   * below the root, so bind takes it from a cast instead of a lookup.
   */
  public final NestedScrollView storeSearchFavoriteListContainerView;

  public final RecyclerView storeSearchFavoriteListRecyclerView;

  public final TextView storeSearchFavoriteListTitleView;

  private StoreSearchFavoriteListViewBinding(NestedScrollView rootView,
      NestedScrollView storeSearchFavoriteListContainerView,
      RecyclerView storeSearchFavoriteListRecyclerView,
      TextView storeSearchFavoriteListTitleView) {
    this.rootView = rootView;
    this.storeSearchFavoriteListContainerView = storeSearchFavoriteListContainerView;
    this.storeSearchFavoriteListRecyclerView = storeSearchFavoriteListRecyclerView;
    this.storeSearchFavoriteListTitleView = storeSearchFavoriteListTitleView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static StoreSearchFavoriteListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoreSearchFavoriteListViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.store_search_favorite_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoreSearchFavoriteListViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class fails at once with a
      // ClassCastException rather than the missing-view message.
      NestedScrollView storeSearchFavoriteListContainerView = (NestedScrollView) rootView;

      // The RecyclerView is checked before the title; if both are missing, the message names
      // store_search_favorite_list_recycler_view.
      id = R.id.store_search_favorite_list_recycler_view;
      RecyclerView storeSearchFavoriteListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchFavoriteListRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_search_favorite_list_title_view;
      TextView storeSearchFavoriteListTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeSearchFavoriteListTitleView == null) {
        break missingId;
      }

      return new StoreSearchFavoriteListViewBinding((NestedScrollView) rootView,
          storeSearchFavoriteListContainerView, storeSearchFavoriteListRecyclerView,
          storeSearchFavoriteListTitleView);
    }
    // Reached only through a break, with id set to the last lookup tried, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
