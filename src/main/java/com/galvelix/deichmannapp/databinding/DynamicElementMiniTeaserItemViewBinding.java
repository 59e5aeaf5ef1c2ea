/*
 * Binds one mini teaser tile layout whose ConstraintLayout root holds an image, a separator and a
 * text view. Both inflate variants create the layout, with or without attaching it, and hand the
 * new root to bind. bind checks the three children and returns the holder.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementMiniTeaserItemViewBinding implements ViewBinding {
  /**
   * Same instance as itemRoot, since bind passes the one root to both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout itemRoot;

  public final ShapeableImageView tileImageView;

  public final View tileSeparator;

  public final TextView tileTextView;

  private DynamicElementMiniTeaserItemViewBinding(ConstraintLayout rootView,
      ConstraintLayout itemRoot, ShapeableImageView tileImageView, View tileSeparator,
      TextView tileTextView) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tileImageView = tileImageView;
    this.tileSeparator = tileSeparator;
    this.tileTextView = tileTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicElementMiniTeaserItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicElementMiniTeaserItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the tile root itself. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_element_mini_teaser_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DynamicElementMiniTeaserItemViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.tile_image_view;
      ShapeableImageView tileImageView = ViewBindings.findChildViewById(rootView, id);
      if (tileImageView == null) {
        break missingId;
      }

      id = R.id.tile_separator;
      View tileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tileSeparator == null) {
        break missingId;
      }

      id = R.id.tile_text_view;
      TextView tileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tileTextView == null) {
        break missingId;
      }

      return new DynamicElementMiniTeaserItemViewBinding((ConstraintLayout) rootView, itemRoot,
          tileImageView, tileSeparator, tileTextView);
    }
    // Example: with the image and separator found but tile_text_view absent, the exception message
    // names tile_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
