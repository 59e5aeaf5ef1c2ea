/*
 * Gives typed access to the filter screen layout: a toolbar with its title, a RecyclerView, a
 * loading placeholder, and a show-results button inside a container. inflate builds
 * filter_fragment and delegates to bind, which looks up six children in a fixed order. The
 * placeholder is itself wrapped in a FilterContentShimmerViewBinding, so that binding's own checks
 * also run during this bind. The result is either a binding with every field set or a
 * NullPointerException naming the missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot returns the ShimmerFrameLayout found under
   * filter_content_shimmer_view.
   */
  @NonNull public final FilterContentShimmerViewBinding filterContentShimmerView;

  @NonNull public final RecyclerView filterRecyclerView;

  /**
   * Button is the project's type from core.presentation.button, not android.widget.Button, so the
   * cast in bind requires the layout to use that class.
   */
  @NonNull public final Button filterShowResultsButton;

  @NonNull public final FrameLayout filterStickyContainer;

  @NonNull public final Toolbar filterToolbar;

  @NonNull public final TextView filterToolbarTitle;

  private FilterFragmentBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final FilterContentShimmerViewBinding filterContentShimmerView,
      @NonNull final RecyclerView filterRecyclerView,
      @NonNull final Button filterShowResultsButton,
      @NonNull final FrameLayout filterStickyContainer, @NonNull final Toolbar filterToolbar,
      @NonNull final TextView filterToolbarTitle) {
    this.rootView = rootView;
    this.filterContentShimmerView = filterContentShimmerView;
    this.filterRecyclerView = filterRecyclerView;
    this.filterShowResultsButton = filterShowResultsButton;
    this.filterStickyContainer = filterStickyContainer;
    this.filterToolbar = filterToolbar;
    this.filterToolbarTitle = filterToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterward when asked, so
    // the returned binding always wraps the inflated CoordinatorLayout. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.filter_content_shimmer_view;
      View filterContentShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (filterContentShimmerView == null) {
        break missingId;
      }
      // Binding the placeholder here runs its own null check, and a root of the wrong type there
      // throws ClassCastException from inside this method.
      FilterContentShimmerViewBinding binding_filterContentShimmerView = FilterContentShimmerViewBinding.bind(filterContentShimmerView);

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_show_results_button;
      Button filterShowResultsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterShowResultsButton == null) {
        break missingId;
      }

      id = R.id.filter_sticky_container;
      FrameLayout filterStickyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterStickyContainer == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      Toolbar filterToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.filter_toolbar_title;
      TextView filterToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterToolbarTitle == null) {
        break missingId;
      }

      return new FilterFragmentBinding((CoordinatorLayout) rootView,
          binding_filterContentShimmerView, filterRecyclerView, filterShowResultsButton,
          filterStickyContainer, filterToolbar, filterToolbarTitle);
    }
    // id still holds the last ID assigned before the break. For example, if the placeholder is
    // found but the list is not, the message names filter_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
