/*
 * Binds simple_product_list_fragment: a CoordinatorLayout root with a toolbar and its title and
 * subtitle text views, a product RecyclerView, an ErrorScreenView and a NestedScrollView. inflate
 * builds the tree and passes its root to bind, which fetches six children by ID in a fixed order
 * and builds the binding only when all six are present. The first absent child stops the search
 * and is reported by resource name in a NullPointerException. The root must also be a
 * CoordinatorLayout, or the final cast fails.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;

import androidx.viewbinding.ViewBinding;

public final class SimpleProductListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The scroll view and the error view are separate fields, each found by its own ID. Neither
   * reference is reached through the other.
   */
  @NonNull
  public final NestedScrollView simpleProductListErrorScrollView;

  @NonNull
  public final ErrorScreenView simpleProductListErrorView;

  @NonNull
  public final RecyclerView simpleProductListRecyclerView;

  @NonNull
  public final Toolbar simpleProductListToolbar;

  /**
   * The toolbar's title and subtitle are bound as their own TextViews, found by separate IDs,
   * rather than through the Toolbar object.
   */
  @NonNull
  public final TextView simpleProductListToolbarSubtitle;

  @NonNull
  public final TextView simpleProductListToolbarTitle;

  private SimpleProductListFragmentBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull NestedScrollView simpleProductListErrorScrollView,
                                           @NonNull ErrorScreenView simpleProductListErrorView,
                                           @NonNull RecyclerView simpleProductListRecyclerView,
                                           @NonNull Toolbar simpleProductListToolbar,
                                           @NonNull TextView simpleProductListToolbarSubtitle,
                                           @NonNull TextView simpleProductListToolbarTitle) {
    this.rootView = rootView;
    this.simpleProductListErrorScrollView = simpleProductListErrorScrollView;
    this.simpleProductListErrorView = simpleProductListErrorView;
    this.simpleProductListRecyclerView = simpleProductListRecyclerView;
    this.simpleProductListToolbar = simpleProductListToolbar;
    this.simpleProductListToolbarSubtitle = simpleProductListToolbarSubtitle;
    this.simpleProductListToolbarTitle = simpleProductListToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. Attaching
    // happens below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.simple_product_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleProductListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The six lookups run in the order scroll view, error view, recycler view, toolbar, subtitle,
    // title. For example, if both the recycler view and the toolbar are absent, the block breaks
    // at the third lookup, id holds simple_product_list_recycler_view, and the toolbar is never
    // searched.
    missingId: {
      id = R.id.simple_product_list_error_scroll_view;
      NestedScrollView simpleProductListErrorScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListErrorScrollView == null) {
        break missingId;
      }

      id = R.id.simple_product_list_error_view;
      ErrorScreenView simpleProductListErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListErrorView == null) {
        break missingId;
      }

      id = R.id.simple_product_list_recycler_view;
      RecyclerView simpleProductListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListRecyclerView == null) {
        break missingId;
      }

      id = R.id.simple_product_list_toolbar;
      Toolbar simpleProductListToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListToolbar == null) {
        break missingId;
      }

      id = R.id.simple_product_list_toolbar_subtitle;
      TextView simpleProductListToolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.simple_product_list_toolbar_title;
      TextView simpleProductListToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleProductListToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children have been found, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error. The constructor is private,
      // which makes this the only place instances are created.
      return new SimpleProductListFragmentBinding((CoordinatorLayout) rootView,
          simpleProductListErrorScrollView, simpleProductListErrorView,
          simpleProductListRecyclerView, simpleProductListToolbar, simpleProductListToolbarSubtitle,
          simpleProductListToolbarTitle);
    }
    // getResourceName turns the int ID back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
