/*
 * Binds a ConstraintLayout row with two TextViews, a title and a value, from the
 * filter_item_shimmer_view layout. inflate creates the layout and passes its root to bind; bind
 * can also be used on a row already placed in a parent. Unlike the list-item bindings, the root
 * has no field of its own here, so only getRoot reaches it.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterItemShimmerViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView filterElementTitleView;

  @NonNull public final TextView filterElementValueView;

  private FilterItemShimmerViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView filterElementTitleView,
      @NonNull final TextView filterElementValueView) {
    this.rootView = rootView;
    this.filterElementTitleView = filterElementTitleView;
    this.filterElementValueView = filterElementValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params suited to parent,
    // while the method still returns the row root rather than the parent.
    View root = inflater.inflate(R.layout.filter_item_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemShimmerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run title first, then value; if both are missing, only the title ID appears in
    // the exception.
    missingId: {
      id = R.id.filter_element_title_view;
      TextView filterElementTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterElementTitleView == null) {
        break missingId;
      }

      id = R.id.filter_element_value_view;
      TextView filterElementValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterElementValueView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout but holds both IDs fails here with ClassCastException.
      return new FilterItemShimmerViewBinding((ConstraintLayout) rootView, filterElementTitleView,
          filterElementValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
