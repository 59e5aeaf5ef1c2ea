/*
 * Binds a mini teaser tile variant with a caption, a brand placeholder text, an image and a tile
 * text inside a ConstraintLayout root. Both inflate methods first create the layout unattached and
 * then pass its root to bind. bind requires all four children and returns a holder whose getRoot
 * is that ConstraintLayout.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementMiniTeaserViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView captionTextView;

  public final TextView tileBrandImagePlaceholderText;

  public final ImageView tileImageView;

  public final TextView tileTextView;

  private DynamicElementMiniTeaserViewBinding(ConstraintLayout rootView, TextView captionTextView,
      TextView tileBrandImagePlaceholderText, ImageView tileImageView, TextView tileTextView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.tileBrandImagePlaceholderText = tileBrandImagePlaceholderText;
    this.tileImageView = tileImageView;
    this.tileTextView = tileTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form, so the root gets no layout params from a container.
   */
  public static DynamicElementMiniTeaserViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicElementMiniTeaserViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Attaching happens
    // below only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dynamic_element_mini_teaser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the caption, placeholder text, image and tile text in that order. The root is cast to
   * ConstraintLayout only after all four are found, so a wrong root type shows up as
   * ClassCastException rather than as a missing-id message.
   */
  public static DynamicElementMiniTeaserViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caption_text_view;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.tile_brand_image_placeholder_text;
      TextView tileBrandImagePlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (tileBrandImagePlaceholderText == null) {
        break missingId;
      }

      id = R.id.tile_image_view;
      ImageView tileImageView = ViewBindings.findChildViewById(rootView, id);
      if (tileImageView == null) {
        break missingId;
      }

      id = R.id.tile_text_view;
      TextView tileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tileTextView == null) {
        break missingId;
      }

      return new DynamicElementMiniTeaserViewBinding((ConstraintLayout) rootView, captionTextView,
          tileBrandImagePlaceholderText, tileImageView, tileTextView);
    }
    // Example: a layout that lacks only tile_image_view yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
