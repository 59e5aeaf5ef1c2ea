/*
 * Binds one category list row, a ConstraintLayout root, to its arrow image, tile image and title
 * text. inflate inflates the row layout, optionally adds it to a parent, and passes the root to
 * bind, which looks up the three IDs in order and throws a NullPointerException naming the first
 * missing one.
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

/**
 * The constructor is private and only bind calls it, so all three view fields are non-null in any
 * instance.
 */
public final class CategoryListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryListItemArrowImageView;

  @NonNull
  public final ImageView categoryTileImage;

  @NonNull
  public final TextView categoryTileTitle;

  private CategoryListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryListItemArrowImageView, @NonNull ImageView categoryTileImage,
      @NonNull TextView categoryTileTitle) {
    this.rootView = rootView;
    this.categoryListItemArrowImageView = categoryListItemArrowImageView;
    this.categoryTileImage = categoryTileImage;
    this.categoryTileTitle = categoryTileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself, which bind casts; a non-null parent still lets
    // the inflater build matching layout params.
    View root = inflater.inflate(R.layout.category_list_item_view, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup and then fails with a
   * ClassCastException in the return statement.
   */
  @NonNull
  public static CategoryListItemViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the failing lookup's ID; if both images are missing, only
    // category_list_item_arrow_image_view is reported, because it is checked first.
    missingId: {
      id = R.id.category_list_item_arrow_image_view;
      ImageView categoryListItemArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryListItemArrowImageView == null) {
        break missingId;
      }

      id = R.id.category_tile_image;
      ImageView categoryTileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTileImage == null) {
        break missingId;
      }

      id = R.id.category_tile_title;
      TextView categoryTileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTileTitle == null) {
        break missingId;
      }

      return new CategoryListItemViewBinding((ConstraintLayout) rootView,
          categoryListItemArrowImageView, categoryTileImage, categoryTileTitle);
    }
    // getResourceName converts the ID to its full resource name, so the message reads Missing
    // required view with ID: followed by the package, id type and entry name, for example
    // category_tile_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
