/*
 * Binds the sorting_option_item_view layout: a ConstraintLayout row with a check ImageView, a
 * divider View and a title TextView. The root is exposed twice, as the private rootView and the
 * public productListSortListItem, which point to the same object. inflate builds the row and calls
 * bind, which looks the three children up by id before calling the private constructor. A missing
 * child ends in a NullPointerException naming its id.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SortingOptionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken by casting the root, so changes made through this field
   * also affect what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout productListSortListItem;

  @NonNull
  public final ImageView sortingOptionCheckImageView;

  @NonNull
  public final View sortingOptionDividerView;

  @NonNull
  public final TextView sortingOptionTitleView;

  private SortingOptionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productListSortListItem,
      @NonNull ImageView sortingOptionCheckImageView, @NonNull View sortingOptionDividerView,
      @NonNull TextView sortingOptionTitleView) {
    this.rootView = rootView;
    this.productListSortListItem = productListSortListItem;
    this.sortingOptionCheckImageView = sortingOptionCheckImageView;
    this.sortingOptionDividerView = sortingOptionDividerView;
    this.sortingOptionTitleView = sortingOptionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sorting_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SortingOptionItemViewBinding.bind(root);
  }

  @NonNull
  public static SortingOptionItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself is this view, so it is cast rather than searched for; this runs before any
      // lookup, so a root that is not a ConstraintLayout throws ClassCastException before any id
      // check.
      ConstraintLayout productListSortListItem = (ConstraintLayout) rootView;

      id = R.id.sorting_option_check_image_view;
      ImageView sortingOptionCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionCheckImageView == null) {
        break missingId;
      }

      id = R.id.sorting_option_divider_view;
      // Kept as a plain View, so any view class under this id is accepted.
      View sortingOptionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionDividerView == null) {
        break missingId;
      }

      id = R.id.sorting_option_title_view;
      TextView sortingOptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionTitleView == null) {
        break missingId;
      }

      // rootView is cast again here; it passes because the same cast already succeeded above.
      return new SortingOptionItemViewBinding((ConstraintLayout) rootView,
          productListSortListItem, sortingOptionCheckImageView, sortingOptionDividerView,
          sortingOptionTitleView);
    }
    // If the check image and the title are both missing, the check image's id is named because it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
