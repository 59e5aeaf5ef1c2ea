/*
 * Ties the all_tiles_fragment layout to a RecyclerView, a Toolbar and a title TextView held under
 * a CoordinatorLayout root. inflate builds the tree and passes it to bind, which fetches each
 * child by ID and constructs the binding only when all three exist. Otherwise bind throws a
 * NullPointerException naming the first absent ID.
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

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class AllTilesFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView allTilesRecyclerView;

  @NonNull
  public final Toolbar allTilesToolbar;

  @NonNull
  public final TextView allTilesToolbarTitle;

  private AllTilesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView allTilesRecyclerView, @NonNull Toolbar allTilesToolbar,
      @NonNull TextView allTilesToolbarTitle) {
    this.rootView = rootView;
    this.allTilesRecyclerView = allTilesRecyclerView;
    this.allTilesToolbar = allTilesToolbar;
    this.allTilesToolbarTitle = allTilesToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent's layout parameters apply without
    // adding the view. The optional addView below then attaches it, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.all_tiles_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTilesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID just searched. If the RecyclerView is found but the toolbar is not, id is
    // R.id.all_tiles_toolbar and the title is never looked up.
    missingId: {
      id = R.id.all_tiles_recycler_view;
      RecyclerView allTilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allTilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_tiles_toolbar;
      Toolbar allTilesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allTilesToolbar == null) {
        break missingId;
      }

      id = R.id.all_tiles_toolbar_title;
      TextView allTilesToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (allTilesToolbarTitle == null) {
        break missingId;
      }

      // Reached only with all three views non-null; the cast requires a CoordinatorLayout root.
      return new AllTilesFragmentBinding((CoordinatorLayout) rootView, allTilesRecyclerView,
          allTilesToolbar, allTilesToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
