/*
 * Wraps one inflated editorial item, whose root is a LinearLayout, and exposes its button, two
 * images, three background containers and four text views as final fields. Callers can inflate the
 * layout through either inflate method or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every view once and builds the holder. Later code then reads the fields
 * instead of searching the view tree again.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class DynamicElementAppEditorialViewBinding implements ViewBinding {
  /**
   * Same object as itemRoot, because bind passes the one root view to both parameters.
   */
  private final LinearLayout rootView;

  public final FlatButton appEditorialButton;

  public final LinearLayout appEditorialButtonBackground;

  public final ShapeableImageView imageEnd;

  public final LinearLayout imageEndBackground;

  public final ShapeableImageView imageHeader;

  public final LinearLayout imageHeaderBackground;

  public final LinearLayout itemRoot;

  public final TextView paragraph;

  public final TextView sectionTitle;

  public final TextView subtitle;

  public final TextView title;

  private DynamicElementAppEditorialViewBinding(LinearLayout rootView, FlatButton appEditorialButton,
      LinearLayout appEditorialButtonBackground, ShapeableImageView imageEnd,
      LinearLayout imageEndBackground, ShapeableImageView imageHeader,
      LinearLayout imageHeaderBackground, LinearLayout itemRoot, TextView paragraph,
      TextView sectionTitle, TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.appEditorialButton = appEditorialButton;
    this.appEditorialButtonBackground = appEditorialButtonBackground;
    this.imageEnd = imageEnd;
    this.imageEndBackground = imageEndBackground;
    this.imageHeader = imageHeader;
    this.imageHeaderBackground = imageHeaderBackground;
    this.itemRoot = itemRoot;
    this.paragraph = paragraph;
    this.sectionTitle = sectionTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static DynamicElementAppEditorialViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DynamicElementAppEditorialViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so that its layout params apply to the root, but always with attach set to
    // false. Attaching is done separately below, so the returned view is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dynamic_element_app_editorial_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every listed id. Lookups run in field
   * order and stop at the first view that is absent.
   */
  public static DynamicElementAppEditorialViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_editorial_button;
      FlatButton appEditorialButton = ViewBindings.findChildViewById(rootView, id);
      if (appEditorialButton == null) {
        break missingId;
      }

      id = R.id.app_editorial_button_background;
      LinearLayout appEditorialButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (appEditorialButtonBackground == null) {
        break missingId;
      }

      id = R.id.image_end;
      ShapeableImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_end_background;
      LinearLayout imageEndBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageEndBackground == null) {
        break missingId;
      }

      id = R.id.image_header;
      ShapeableImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.image_header_background;
      LinearLayout imageHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderBackground == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it serves as itemRoot itself. A root of
      // another type fails here with ClassCastException, after the six lookups above succeed and
      // before the remaining four run.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.paragraph;
      TextView paragraph = ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DynamicElementAppEditorialViewBinding((LinearLayout) rootView, appEditorialButton,
          appEditorialButtonBackground, imageEnd, imageEndBackground, imageHeader,
          imageHeaderBackground, itemRoot, paragraph, sectionTitle, subtitle, title);
    }
    // Example: if the button and its background are found but image_end is not, id still holds
    // R.id.image_end. The message then names that resource, and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
