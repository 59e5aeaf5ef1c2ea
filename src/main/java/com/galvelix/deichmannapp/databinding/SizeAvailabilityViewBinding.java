/*
 * Binds size_availability_view, a ConstraintLayout root with an indicator ImageView and a
 * TextView. inflate builds the tree and passes its root to bind. bind looks up the image first and
 * the text second, and throws naming the first one it cannot find. The root is exposed both by
 * getRoot and as sizeAvailabilityView.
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

public final class SizeAvailabilityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sizeAvailabilityIndicatorImageView;

  @NonNull
  public final TextView sizeAvailabilityTextView;

  /**
   * Refers to the same object as rootView. It is taken from the root itself, not found by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout sizeAvailabilityView;

  private SizeAvailabilityViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView sizeAvailabilityIndicatorImageView,
                                      @NonNull TextView sizeAvailabilityTextView,
                                      @NonNull ConstraintLayout sizeAvailabilityView) {
    this.rootView = rootView;
    this.sizeAvailabilityIndicatorImageView = sizeAvailabilityIndicatorImageView;
    this.sizeAvailabilityTextView = sizeAvailabilityTextView;
    this.sizeAvailabilityView = sizeAvailabilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeAvailabilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.size_availability_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeAvailabilityViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order indicator image, then text. If both are absent, the search stops at
    // the first one, so the message names size_availability_indicator_image_view.
    missingId: {
      id = R.id.size_availability_indicator_image_view;
      ImageView sizeAvailabilityIndicatorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sizeAvailabilityIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.size_availability_text_view;
      TextView sizeAvailabilityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizeAvailabilityTextView == null) {
        break missingId;
      }

      // No lookup is made for the root, so it can never cause the missing-view exception. A root
      // that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout sizeAvailabilityView = (ConstraintLayout) rootView;

      return new SizeAvailabilityViewBinding((ConstraintLayout) rootView,
          sizeAvailabilityIndicatorImageView, sizeAvailabilityTextView, sizeAvailabilityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
