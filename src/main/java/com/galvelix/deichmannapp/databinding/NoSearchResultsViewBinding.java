/*
 * Binds the no_search_results_view layout, a ConstraintLayout root with two required text views
 * reachable as noResultsLabelView and searchQueryView. bind returns the object when both exist and
 * otherwise throws naming the missing one.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;

public final class NoSearchResultsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noResultsLabelView;

  @NonNull
  public final TextView searchQueryView;

  private NoSearchResultsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noResultsLabelView, @NonNull TextView searchQueryView) {
    this.rootView = rootView;
    this.noResultsLabelView = noResultsLabelView;
    this.searchQueryView = searchQueryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_search_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked first, so if both views are missing the message names
      // no_results_label_view.
      id = R.id.no_results_label_view;
      TextView noResultsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLabelView == null) {
        break missingId;
      }

      id = R.id.search_query_view;
      TextView searchQueryView = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryView == null) {
        break missingId;
      }

      // Both children were found; the root cast assumes the layout's top-level view is a
      // ConstraintLayout.
      return new NoSearchResultsViewBinding((ConstraintLayout) rootView, noResultsLabelView,
          searchQueryView);
    }
    // Builds the name in package:id/entry form; for example, it ends in id/search_query_view when
    // only the query view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
