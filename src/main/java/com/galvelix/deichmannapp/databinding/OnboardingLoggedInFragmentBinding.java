/*
 * Wraps the views of the onboarding_logged_in_fragment layout in an object whose final fields are
 * all non-null. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required view by id, stops at the first one absent, and only then calls the
 * private constructor. A caller that already holds an inflated tree can call bind directly. The
 * container field is the root itself, and the email content is kept as a nested binding rather
 * than a plain view.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardingLoggedInFragmentBinding implements ViewBinding {
  /**
   * Same object as onboardingLoggedInContainer, since bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout logoutButtonEmailLayout;

  @NonNull
  public final FlatButton onboardingLogOutLoadingErrorButton;

  @NonNull
  public final ConstraintLayout onboardingLoggedInContainer;

  /**
   * A binding for an included sub-layout, so its inner views are reached through that object's
   * fields rather than from this class.
   */
  @NonNull
  public final OnboardingLoggedInEmailContentBinding onboardingLoggedInEmailContent;

  @NonNull
  public final TextView onboardingUserLoggedInFirstDescription;

  @NonNull
  public final TextView onboardingUserLoggedInSecondDescription;

  private OnboardingLoggedInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout logoutButtonEmailLayout,
      @NonNull FlatButton onboardingLogOutLoadingErrorButton,
      @NonNull ConstraintLayout onboardingLoggedInContainer,
      @NonNull OnboardingLoggedInEmailContentBinding onboardingLoggedInEmailContent,
      @NonNull TextView onboardingUserLoggedInFirstDescription,
      @NonNull TextView onboardingUserLoggedInSecondDescription) {
    this.rootView = rootView;
    this.logoutButtonEmailLayout = logoutButtonEmailLayout;
    this.onboardingLogOutLoadingErrorButton = onboardingLogOutLoadingErrorButton;
    this.onboardingLoggedInContainer = onboardingLoggedInContainer;
    this.onboardingLoggedInEmailContent = onboardingLoggedInEmailContent;
    this.onboardingUserLoggedInFirstDescription = onboardingUserLoggedInFirstDescription;
    this.onboardingUserLoggedInSecondDescription = onboardingUserLoggedInSecondDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLoggedInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is left to addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_logged_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLoggedInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the
    // first view not found, in the order below.
    missingId: {
      id = R.id.logout_button_email_layout;
      // The search covers the root's descendants, not the root. A view with this id but another
      // class fails the cast with ClassCastException before the null check.
      LinearLayout logoutButtonEmailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoutButtonEmailLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_log_out_loading_error_button;
      FlatButton onboardingLogOutLoadingErrorButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogOutLoadingErrorButton == null) {
        break missingId;
      }

      // Cast rather than searched for, because the child search never returns the root. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout onboardingLoggedInContainer = (ConstraintLayout) rootView;

      id = R.id.onboarding_logged_in_email_content;
      View onboardingLoggedInEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoggedInEmailContent == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from this call, outside the missing-id
      // path below.
      OnboardingLoggedInEmailContentBinding binding_onboardingLoggedInEmailContent = OnboardingLoggedInEmailContentBinding.bind(onboardingLoggedInEmailContent);

      id = R.id.onboarding_user_logged_in_first_description;
      TextView onboardingUserLoggedInFirstDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingUserLoggedInFirstDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_user_logged_in_second_description;
      TextView onboardingUserLoggedInSecondDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingUserLoggedInSecondDescription == null) {
        break missingId;
      }

      return new OnboardingLoggedInFragmentBinding((ConstraintLayout) rootView,
          logoutButtonEmailLayout, onboardingLogOutLoadingErrorButton, onboardingLoggedInContainer,
          binding_onboardingLoggedInEmailContent, onboardingUserLoggedInFirstDescription,
          onboardingUserLoggedInSecondDescription);
    }
    // Reached only after a break. For example, with the second description absent, id equals
    // R.id.onboarding_user_logged_in_second_description, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
