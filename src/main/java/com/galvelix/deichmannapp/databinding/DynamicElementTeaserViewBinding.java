/*
 * Binds a tile layout whose root is a ConstraintLayout, exposing a caption and text TextView, a
 * brand ImageView, a ShapeableImageView, a separator View, an inner ConstraintLayout and the root
 * itself. Unlike the wrapper bindings, inflate creates a fresh root and only adds it to a parent
 * on request, then bind searches that root. bind resolves six ids in a fixed order and takes
 * tileRoot from the root directly; any missing id stops it with a NullPointerException naming that
 * id.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementTeaserViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return the concrete type without a cast at the call
   * site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ImageView tileBrandImageView;

  @NonNull
  public final ShapeableImageView tileImageView;

  /**
   * The same object as rootView, since bind takes it from the root rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout tileRoot;

  @NonNull
  public final View tileSeparator;

  @NonNull
  public final ConstraintLayout tileTextContainer;

  @NonNull
  public final TextView tileTextView;

  private DynamicElementTeaserViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTextView, @NonNull ImageView tileBrandImageView,
      @NonNull ShapeableImageView tileImageView, @NonNull ConstraintLayout tileRoot,
      @NonNull View tileSeparator, @NonNull ConstraintLayout tileTextContainer,
      @NonNull TextView tileTextView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.tileBrandImageView = tileBrandImageView;
    this.tileImageView = tileImageView;
    this.tileRoot = tileRoot;
    this.tileSeparator = tileSeparator;
    this.tileTextContainer = tileTextContainer;
    this.tileTextView = tileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicElementTeaserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicElementTeaserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.dynamic_element_teaser_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with the params
    // produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicElementTeaserViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Breaking out of this block on a failed lookup skips the constructor, leaving id at the
    // failed lookup for the error message.
    missingId: {
      id = R.id.caption_text_view;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.tile_brand_image_view;
      ImageView tileBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (tileBrandImageView == null) {
        break missingId;
      }

      id = R.id.tile_image_view;
      ShapeableImageView tileImageView = ViewBindings.findChildViewById(rootView, id);
      if (tileImageView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so id is not updated and there is no null check; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tileRoot = (ConstraintLayout) rootView;

      id = R.id.tile_separator;
      View tileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tileSeparator == null) {
        break missingId;
      }

      id = R.id.tile_text_container;
      ConstraintLayout tileTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileTextContainer == null) {
        break missingId;
      }

      id = R.id.tile_text_view;
      TextView tileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tileTextView == null) {
        break missingId;
      }

      return new DynamicElementTeaserViewBinding((ConstraintLayout) rootView, captionTextView,
          tileBrandImageView, tileImageView, tileRoot, tileSeparator, tileTextContainer,
          tileTextView);
    }
    // Resolves the failed id to its resource name so the exception reports which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
