/*
 * Binds the content page screen: a CoordinatorLayout root holding a feed RecyclerView, an error
 * screen, a shimmer placeholder, a SwipeRefreshLayout, and a toolbar with its title. bind uses the
 * root for one field and looks up the six children in order. It wraps the shimmer placeholder in
 * its own nested binding, so callers reach that placeholder's parts through that object. Both
 * inflate overloads end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;

import androidx.viewbinding.ViewBinding;

public final class ContentPageFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same CoordinatorLayout object as rootView, the layout's root.
   */
  @NonNull
  public final CoordinatorLayout categoriesFragmentRootView;

  @NonNull
  public final RecyclerView contentFeedRecyclerView;

  @NonNull
  public final ErrorScreenView contentPageErrorView;

  /**
   * This is a nested binding, not a view; its root is the view found under the
   * content_page_shimmer_view id.
   */
  @NonNull
  public final ContentPageShimmerViewBinding contentPageShimmerView;

  @NonNull
  public final SwipeRefreshLayout contentPageSwipeRefreshLayout;

  @NonNull
  public final Toolbar contentPageToolbar;

  @NonNull
  public final TextView contentPageToolbarTitle;

  private ContentPageFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout categoriesFragmentRootView,
      @NonNull RecyclerView contentFeedRecyclerView, @NonNull ErrorScreenView contentPageErrorView,
      @NonNull ContentPageShimmerViewBinding contentPageShimmerView,
      @NonNull SwipeRefreshLayout contentPageSwipeRefreshLayout,
      @NonNull Toolbar contentPageToolbar, @NonNull TextView contentPageToolbarTitle) {
    this.rootView = rootView;
    this.categoriesFragmentRootView = categoriesFragmentRootView;
    this.contentFeedRecyclerView = contentFeedRecyclerView;
    this.contentPageErrorView = contentPageErrorView;
    this.contentPageShimmerView = contentPageShimmerView;
    this.contentPageSwipeRefreshLayout = contentPageSwipeRefreshLayout;
    this.contentPageToolbar = contentPageToolbar;
    this.contentPageToolbarTitle = contentPageToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added only when attachToParent is
    // true, and then a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      CoordinatorLayout categoriesFragmentRootView = (CoordinatorLayout) rootView;

      id = R.id.content_feed_recycler_view;
      // Each lookup searches all of the root's descendants, so the feed list is found even if it
      // sits inside the swipe refresh layout that is looked up later.
      RecyclerView contentFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_page_error_view;
      ErrorScreenView contentPageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (contentPageErrorView == null) {
        break missingId;
      }

      id = R.id.content_page_shimmer_view;
      View contentPageShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (contentPageShimmerView == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes here. It does so before the swipe refresh
      // layout, toolbar and title are checked, and it never reaches the missing-id message below.
      ContentPageShimmerViewBinding binding_contentPageShimmerView = ContentPageShimmerViewBinding.bind(contentPageShimmerView);

      id = R.id.content_page_swipe_refresh_layout;
      SwipeRefreshLayout contentPageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentPageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.content_page_toolbar;
      Toolbar contentPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentPageToolbar == null) {
        break missingId;
      }

      id = R.id.content_page_toolbar_title;
      TextView contentPageToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentPageToolbarTitle == null) {
        break missingId;
      }

      return new ContentPageFragmentBinding((CoordinatorLayout) rootView,
          categoriesFragmentRootView, contentFeedRecyclerView, contentPageErrorView,
          binding_contentPageShimmerView, contentPageSwipeRefreshLayout, contentPageToolbar,
          contentPageToolbarTitle);
    }
    // Because of the lookup order, a tree missing both the error screen and the toolbar title
    // reports a name ending in id/content_page_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
