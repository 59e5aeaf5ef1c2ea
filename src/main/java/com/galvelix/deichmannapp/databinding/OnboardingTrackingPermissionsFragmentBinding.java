/*
 * Binds the tracking-permissions onboarding layout: inflate loads the layout resource and passes
 * its root to bind, which looks up five child views by id and stores them with the root in final
 * fields. One field, onboardingTrackingPermissionConstraintLayout, is the root itself rather than
 * a child, so it and getRoot return the same object.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardingTrackingPermissionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView onboardingTrackingContent;

  @NonNull
  public final FlatButton onboardingTrackingPermissionBackButton;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout onboardingTrackingPermissionConstraintLayout;

  @NonNull
  public final TextView onboardingTrackingPermissionsTitle;

  @NonNull
  public final Button onboardingTrackingSaveSettingsButton;

  @NonNull
  public final TextView onboardingTrackingStepCount;

  /**
   * Private; only bind creates instances, and only after each lookup has succeeded.
   */
  private OnboardingTrackingPermissionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView onboardingTrackingContent,
      @NonNull FlatButton onboardingTrackingPermissionBackButton,
      @NonNull ConstraintLayout onboardingTrackingPermissionConstraintLayout,
      @NonNull TextView onboardingTrackingPermissionsTitle,
      @NonNull Button onboardingTrackingSaveSettingsButton,
      @NonNull TextView onboardingTrackingStepCount) {
    this.rootView = rootView;
    this.onboardingTrackingContent = onboardingTrackingContent;
    this.onboardingTrackingPermissionBackButton = onboardingTrackingPermissionBackButton;
    this.onboardingTrackingPermissionConstraintLayout = onboardingTrackingPermissionConstraintLayout;
    this.onboardingTrackingPermissionsTitle = onboardingTrackingPermissionsTitle;
    this.onboardingTrackingSaveSettingsButton = onboardingTrackingSaveSettingsButton;
    this.onboardingTrackingStepCount = onboardingTrackingStepCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTrackingPermissionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingTrackingPermissionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_tracking_permissions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTrackingPermissionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path, with id left at the id that
    // was not found.
    missingId: {
      id = R.id.onboarding_tracking_content;
      ComposeView onboardingTrackingContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingTrackingContent == null) {
        break missingId;
      }

      id = R.id.onboarding_tracking_permission_back_button;
      FlatButton onboardingTrackingPermissionBackButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingTrackingPermissionBackButton == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches below the root, not the root
      // itself; the cast throws ClassCastException if the root is not a ConstraintLayout. This
      // step sets no id, so a later failure still reports the view that failed.
      ConstraintLayout onboardingTrackingPermissionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_tracking_permissions_title;
      TextView onboardingTrackingPermissionsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingTrackingPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_tracking_save_settings_button;
      Button onboardingTrackingSaveSettingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingTrackingSaveSettingsButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tracking_step_count;
      TextView onboardingTrackingStepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingTrackingStepCount == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as rootView and once as the
      // constraint-layout field.
      return new OnboardingTrackingPermissionsFragmentBinding((ConstraintLayout) rootView,
          onboardingTrackingContent, onboardingTrackingPermissionBackButton,
          onboardingTrackingPermissionConstraintLayout, onboardingTrackingPermissionsTitle,
          onboardingTrackingSaveSettingsButton, onboardingTrackingStepCount);
    }
    // Only the first missing view is named; for example, with no step-count view the four earlier
    // lookups succeed and the message carries the resource name of
    // R.id.onboarding_tracking_step_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
