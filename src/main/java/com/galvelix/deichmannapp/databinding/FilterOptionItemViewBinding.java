/*
 * Binds a selectable option row made of a check box, an image, a title and a divider, inside a
 * ConstraintLayout root that is also exposed as filterOptionListItem. inflate creates
 * filter_option_item_view and hands it to bind, or bind is called on an existing row. bind checks
 * four children in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first ID not found.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class FilterOptionItemViewBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout filterOptionListItem;

  @NonNull public final AppCompatCheckBox filterOptionListItemCheckBox;

  /**
   * Kept as a plain View, so any view type under this ID is accepted; it is the only child in this
   * binding that is not cast.
   */
  @NonNull public final View filterOptionListItemDividerView;

  @NonNull public final ImageView filterOptionListItemImageView;

  @NonNull public final TextView filterOptionListItemTitleView;

  private FilterOptionItemViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout filterOptionListItem,
      @NonNull final AppCompatCheckBox filterOptionListItemCheckBox,
      @NonNull final View filterOptionListItemDividerView,
      @NonNull final ImageView filterOptionListItemImageView,
      @NonNull final TextView filterOptionListItemTitleView) {
    this.rootView = rootView;
    this.filterOptionListItem = filterOptionListItem;
    this.filterOptionListItemCheckBox = filterOptionListItemCheckBox;
    this.filterOptionListItemDividerView = filterOptionListItemDividerView;
    this.filterOptionListItemImageView = filterOptionListItemImageView;
    this.filterOptionListItemTitleView = filterOptionListItemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so its layout params fit parent while
    // the row root is returned. It is then added by hand if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_option_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root field and filterOptionListItem end up as the same object, cast here before any
      // lookup.
      ConstraintLayout filterOptionListItem = (ConstraintLayout) rootView;

      id = R.id.filter_option_list_item_check_box;
      AppCompatCheckBox filterOptionListItemCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (filterOptionListItemCheckBox == null) {
        break missingId;
      }

      id = R.id.filter_option_list_item_divider_view;
      // With no cast, this step can fail only when the ID is absent, not because of the view's
      // type.
      View filterOptionListItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionListItemDividerView == null) {
        break missingId;
      }

      id = R.id.filter_option_list_item_image_view;
      ImageView filterOptionListItemImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterOptionListItemImageView == null) {
        break missingId;
      }

      id = R.id.filter_option_list_item_title_view;
      TextView filterOptionListItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterOptionListItemTitleView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the returned binding is
      // non-null.
      return new FilterOptionItemViewBinding((ConstraintLayout) rootView, filterOptionListItem,
          filterOptionListItemCheckBox, filterOptionListItemDividerView,
          filterOptionListItemImageView, filterOptionListItemTitleView);
    }
    // If the check box and divider are found but the image is not, id still holds
    // filter_option_list_item_image_view, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
