/*
 * Binds a filter list row that shows a title, a values text, a LinearLayout for color values and
 * an arrow image. inflate builds filter_multiselect_item_view and passes its root to bind, which
 * looks up four children in order and throws naming the first one missing. The root
 * ConstraintLayout is also exposed as filterListItem, so callers can hold it under its layout ID
 * as well as through getRoot.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterMultiselectItemViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout filterListItem;

  @NonNull public final ImageView filterListItemArrowImageView;

  /**
   * Typed as LinearLayout, so the view declared under this ID must be one; as a ViewGroup it can
   * take child views.
   */
  @NonNull public final LinearLayout filterListItemColorValuesView;

  @NonNull public final TextView filterListItemTitleView;

  @NonNull public final TextView filterListItemValuesView;

  private FilterMultiselectItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout filterListItem,
      @NonNull final ImageView filterListItemArrowImageView,
      @NonNull final LinearLayout filterListItemColorValuesView,
      @NonNull final TextView filterListItemTitleView,
      @NonNull final TextView filterListItemValuesView) {
    this.rootView = rootView;
    this.filterListItem = filterListItem;
    this.filterListItemArrowImageView = filterListItemArrowImageView;
    this.filterListItemColorValuesView = filterListItemColorValuesView;
    this.filterListItemTitleView = filterListItemTitleView;
    this.filterListItemValuesView = filterListItemValuesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMultiselectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMultiselectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; the row is added afterward if requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.filter_multiselect_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMultiselectItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a wrong root type fails with ClassCastException
      // before any missing ID can be reported.
      ConstraintLayout filterListItem = (ConstraintLayout) rootView;

      id = R.id.filter_list_item_arrow_image_view;
      ImageView filterListItemArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemArrowImageView == null) {
        break missingId;
      }

      // The order of lookups decides which ID is named when several are absent: if both the color
      // container and the title are missing, the message names filter_list_item_color_values_view.
      id = R.id.filter_list_item_color_values_view;
      LinearLayout filterListItemColorValuesView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemColorValuesView == null) {
        break missingId;
      }

      id = R.id.filter_list_item_title_view;
      TextView filterListItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemTitleView == null) {
        break missingId;
      }

      id = R.id.filter_list_item_values_view;
      TextView filterListItemValuesView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterListItemValuesView == null) {
        break missingId;
      }

      return new FilterMultiselectItemViewBinding((ConstraintLayout) rootView, filterListItem,
          filterListItemArrowImageView, filterListItemColorValuesView, filterListItemTitleView,
          filterListItemValuesView);
    }
    // id holds whichever ID was assigned just before the break; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
