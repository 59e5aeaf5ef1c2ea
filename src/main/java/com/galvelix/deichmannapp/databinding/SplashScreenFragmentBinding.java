/*
 * Binds the splash_screen_fragment layout: a ConstraintLayout root holding a Guideline, a logo
 * ImageView, an overlay View and a CircularProgressIndicator. inflate builds the tree, attaches it
 * only when asked, and always ends in bind. bind finds the four children in the order guideline,
 * logo, overlay, indicator and hands them to the private constructor. The first absent id is
 * reported in a NullPointerException, so a returned binding has every child set.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.galvelix.deichmannapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class SplashScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is included because it has an id in the layout, so bind requires it just like
   * the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Declared as a plain View, so any view class under primary_color_overlay_view satisfies the
   * lookup.
   */
  @NonNull
  public final View primaryColorOverlayView;

  @NonNull
  public final CircularProgressIndicator splashScreenLoadingIndicator;

  private SplashScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView logoImageView,
      @NonNull View primaryColorOverlayView,
      @NonNull CircularProgressIndicator splashScreenLoadingIndicator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.logoImageView = logoImageView;
    this.primaryColorOverlayView = primaryColorOverlayView;
    this.splashScreenLoadingIndicator = splashScreenLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.splash_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SplashScreenFragmentBinding.bind(root);
  }

  @NonNull
  public static SplashScreenFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The guideline is checked first, so a layout without it is reported as missing the
      // guideline even if later children are missing too.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.primary_color_overlay_view;
      View primaryColorOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (primaryColorOverlayView == null) {
        break missingId;
      }

      id = R.id.splash_screen_loading_indicator;
      CircularProgressIndicator splashScreenLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLoadingIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all four lookups succeed.
      return new SplashScreenFragmentBinding((ConstraintLayout) rootView, guideline, logoImageView,
          primaryColorOverlayView, splashScreenLoadingIndicator);
    }
    // For example, if only splash_screen_loading_indicator is absent, the first three lookups pass
    // and the message names that id in full "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
