/*
 * Holds typed references to the onboarding_finished_fragment layout, whose CoordinatorLayout root
 * is exposed both by getRoot and as onboardingFinishedScreen. bind checks six child ids in order
 * and throws at the first one absent. The root cast sits between the fourth and fifth lookups.
 * inflate optionally adds the root to a parent before binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingFinishedFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView galvelixLogo;

  @NonNull
  public final ConstraintLayout onboardingFinishedConstraintLayout;

  @NonNull
  public final ImageView onboardingFinishedLeftImage;

  @NonNull
  public final ImageView onboardingFinishedRightImage;

  /**
   * Refers to the same view as rootView; it is filled from rootView itself, not found by id.
   */
  @NonNull
  public final CoordinatorLayout onboardingFinishedScreen;

  @NonNull
  public final TextView onboardingFinishedScreenHeaderSubtitle;

  @NonNull
  public final TextView onboardingFinishedScreenHeaderTitle;

  private OnboardingFinishedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView galvelixLogo,
      @NonNull ConstraintLayout onboardingFinishedConstraintLayout,
      @NonNull ImageView onboardingFinishedLeftImage,
      @NonNull ImageView onboardingFinishedRightImage,
      @NonNull CoordinatorLayout onboardingFinishedScreen,
      @NonNull TextView onboardingFinishedScreenHeaderSubtitle,
      @NonNull TextView onboardingFinishedScreenHeaderTitle) {
    this.rootView = rootView;
    this.galvelixLogo = galvelixLogo;
    this.onboardingFinishedConstraintLayout = onboardingFinishedConstraintLayout;
    this.onboardingFinishedLeftImage = onboardingFinishedLeftImage;
    this.onboardingFinishedRightImage = onboardingFinishedRightImage;
    this.onboardingFinishedScreen = onboardingFinishedScreen;
    this.onboardingFinishedScreenHeaderSubtitle = onboardingFinishedScreenHeaderSubtitle;
    this.onboardingFinishedScreenHeaderTitle = onboardingFinishedScreenHeaderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFinishedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, while a non-null
    // parent still supplies its layout params. The root is added to the parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.onboarding_finished_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFinishedFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with the logo, constraint layout and both images present but the header subtitle
    // missing, the block ends at the subtitle check and the message names
    // onboarding_finished_screen_header_subtitle.
    missingId: {
      id = R.id.galvelix_logo;
      // A view with this id that is not an ImageView fails the cast with ClassCastException
      // instead of reaching the missing-view error.
      ImageView galvelixLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galvelixLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_finished_constraint_layout;
      ConstraintLayout onboardingFinishedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFinishedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_finished_left_image;
      ImageView onboardingFinishedLeftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFinishedLeftImage == null) {
        break missingId;
      }

      id = R.id.onboarding_finished_right_image;
      ImageView onboardingFinishedRightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFinishedRightImage == null) {
        break missingId;
      }

      // The cast runs after the four lookups above but before the two header lookups. A root that
      // is not a CoordinatorLayout therefore throws ClassCastException here, even if a header view
      // is also missing.
      CoordinatorLayout onboardingFinishedScreen = (CoordinatorLayout) rootView;

      id = R.id.onboarding_finished_screen_header_subtitle;
      TextView onboardingFinishedScreenHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFinishedScreenHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_finished_screen_header_title;
      TextView onboardingFinishedScreenHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFinishedScreenHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is passed twice, once as the private
      // root and once as onboardingFinishedScreen.
      return new OnboardingFinishedFragmentBinding((CoordinatorLayout) rootView, galvelixLogo,
          onboardingFinishedConstraintLayout, onboardingFinishedLeftImage,
          onboardingFinishedRightImage, onboardingFinishedScreen, onboardingFinishedScreenHeaderSubtitle,
          onboardingFinishedScreenHeaderTitle);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
