/*
 * Binds one placeholder row of the category list, a ConstraintLayout root, to its divider view and
 * title text view. bind looks up both IDs in order and throws a NullPointerException naming the
 * first one missing; inflate inflates the row layout and then calls bind.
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

/**
 * CategoriesShimmerViewBinding creates five of these, one per included row, each over its own
 * root.
 */
public final class CategoryListItemShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryLoadingListItemDividerView;

  @NonNull
  public final TextView categoryLoadingListItemTitle;

  private CategoryListItemShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryLoadingListItemDividerView,
      @NonNull TextView categoryLoadingListItemTitle) {
    this.rootView = rootView;
    this.categoryLoadingListItemDividerView = categoryLoadingListItemDividerView;
    this.categoryLoadingListItemTitle = categoryLoadingListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.category_list_item_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used both after inflate and on include roots found by another binding; the root must be a
   * ConstraintLayout, which only the cast in the return statement checks.
   */
  @NonNull
  public static CategoryListItemShimmerViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.category_loading_list_item_divider_view;
      // The divider is kept as a plain View, so no cast can fail on it.
      View categoryLoadingListItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoadingListItemDividerView == null) {
        break missingId;
      }

      id = R.id.category_loading_list_item_title;
      TextView categoryLoadingListItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLoadingListItemTitle == null) {
        break missingId;
      }

      return new CategoryListItemShimmerViewBinding((ConstraintLayout) rootView,
          categoryLoadingListItemDividerView, categoryLoadingListItemTitle);
    }
    // id still holds whichever of the two IDs was not found, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
