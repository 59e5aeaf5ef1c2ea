/*
 * Holds typed references to the views of the onboarding_authentication_fragment layout, whose root
 * must be a FrameLayout. Four of its entries are included sub-layouts. For each of them, bind
 * finds the sub-layout's top view by id, hands it to that layout's own binding class, and stores
 * the resulting binding instead of the raw view. Both inflate forms inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind checks the thirteen ids in a
 * fixed order and throws on the first one absent.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class OnboardingAuthenticationFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast to FrameLayout happens only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding for an included sub-layout, not a view; its own fields reach the views inside it.
   * The same holds for onboardingLoggedInContent, onboardingLoginContent and progressbar.
   */
  @NonNull
  public final LoginBenefitsBannerBinding authenticationBenefitsBannerLayout;

  @NonNull
  public final FlatButton onboardingAuthenticationBackButton;

  @NonNull
  public final LinearLayout onboardingAuthenticationContainer;

  @NonNull
  public final CoordinatorLayout onboardingAuthenticationCoordinatorLayout;

  @NonNull
  public final TextView onboardingAuthenticationStepCount;

  @NonNull
  public final LinearLayout onboardingAuthenticationStickyContainer;

  @NonNull
  public final TextView onboardingAuthenticationTitle;

  @NonNull
  public final OnboardingLoggedInFragmentBinding onboardingLoggedInContent;

  @NonNull
  public final Button onboardingLoggedInContinueButton;

  @NonNull
  public final Button onboardingLoginButton;

  @NonNull
  public final OnboardingLoginFragmentBinding onboardingLoginContent;

  @NonNull
  public final FlatButton onboardingLoginSkipButton;

  @NonNull
  public final ProgressbarOverlayBinding progressbar;

  private OnboardingAuthenticationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LoginBenefitsBannerBinding authenticationBenefitsBannerLayout,
      @NonNull FlatButton onboardingAuthenticationBackButton,
      @NonNull LinearLayout onboardingAuthenticationContainer,
      @NonNull CoordinatorLayout onboardingAuthenticationCoordinatorLayout,
      @NonNull TextView onboardingAuthenticationStepCount,
      @NonNull LinearLayout onboardingAuthenticationStickyContainer,
      @NonNull TextView onboardingAuthenticationTitle,
      @NonNull OnboardingLoggedInFragmentBinding onboardingLoggedInContent,
      @NonNull Button onboardingLoggedInContinueButton, @NonNull Button onboardingLoginButton,
      @NonNull OnboardingLoginFragmentBinding onboardingLoginContent,
      @NonNull FlatButton onboardingLoginSkipButton, @NonNull ProgressbarOverlayBinding progressbar) {
    this.rootView = rootView;
    this.authenticationBenefitsBannerLayout = authenticationBenefitsBannerLayout;
    this.onboardingAuthenticationBackButton = onboardingAuthenticationBackButton;
    this.onboardingAuthenticationContainer = onboardingAuthenticationContainer;
    this.onboardingAuthenticationCoordinatorLayout = onboardingAuthenticationCoordinatorLayout;
    this.onboardingAuthenticationStepCount = onboardingAuthenticationStepCount;
    this.onboardingAuthenticationStickyContainer = onboardingAuthenticationStickyContainer;
    this.onboardingAuthenticationTitle = onboardingAuthenticationTitle;
    this.onboardingLoggedInContent = onboardingLoggedInContent;
    this.onboardingLoggedInContinueButton = onboardingLoggedInContinueButton;
    this.onboardingLoginButton = onboardingLoginButton;
    this.onboardingLoginContent = onboardingLoginContent;
    this.onboardingLoginSkipButton = onboardingLoginSkipButton;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAuthenticationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching is done separately below, so the returned view is always the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.onboarding_authentication_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException. The root is added before bind runs, so a failing bind still leaves
      // it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAuthenticationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the banner and back button are found but onboarding_authentication_container is
    // not, the block ends at the third check. The message then names that container, even though
    // later views such as the title may be present.
    missingId: {
      id = R.id.authentication_benefits_banner_layout;
      // No cast here: an included layout's top view is only passed on to its binding's bind, so
      // this step accepts any view type.
      View authenticationBenefitsBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationBenefitsBannerLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining ids of this layout are checked, so
      // anything it throws surfaces ahead of a view missing later in this list.
      LoginBenefitsBannerBinding binding_authenticationBenefitsBannerLayout = LoginBenefitsBannerBinding.bind(authenticationBenefitsBannerLayout);

      id = R.id.onboarding_authentication_back_button;
      // FlatButton and Button here are the types imported from this app's button package, not
      // android.widget.Button; a view of another class under this id fails the cast with
      // ClassCastException.
      FlatButton onboardingAuthenticationBackButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationBackButton == null) {
        break missingId;
      }

      id = R.id.onboarding_authentication_container;
      LinearLayout onboardingAuthenticationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_authentication_coordinator_layout;
      CoordinatorLayout onboardingAuthenticationCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_authentication_step_count;
      TextView onboardingAuthenticationStepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationStepCount == null) {
        break missingId;
      }

      id = R.id.onboarding_authentication_sticky_container;
      LinearLayout onboardingAuthenticationStickyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationStickyContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_authentication_title;
      TextView onboardingAuthenticationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingAuthenticationTitle == null) {
        break missingId;
      }

      // Handled like the banner above: found by id, bound through its own binding class, and the
      // raw view is not kept.
      id = R.id.onboarding_logged_in_content;
      View onboardingLoggedInContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoggedInContent == null) {
        break missingId;
      }
      OnboardingLoggedInFragmentBinding binding_onboardingLoggedInContent = OnboardingLoggedInFragmentBinding.bind(onboardingLoggedInContent);

      id = R.id.onboarding_logged_in_continue_button;
      Button onboardingLoggedInContinueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoggedInContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_login_button;
      Button onboardingLoginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginButton == null) {
        break missingId;
      }

      id = R.id.onboarding_login_content;
      View onboardingLoginContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginContent == null) {
        break missingId;
      }
      OnboardingLoginFragmentBinding binding_onboardingLoginContent = OnboardingLoginFragmentBinding.bind(onboardingLoginContent);

      id = R.id.onboarding_login_skip_button;
      FlatButton onboardingLoginSkipButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginSkipButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      ProgressbarOverlayBinding binding_progressbar = ProgressbarOverlayBinding.bind(progressbar);

      // Reached only when all thirteen lookups succeed. If rootView is not a FrameLayout, the cast
      // throws ClassCastException here, after all nested bindings were already created.
      return new OnboardingAuthenticationFragmentBinding((FrameLayout) rootView,
          binding_authenticationBenefitsBannerLayout, onboardingAuthenticationBackButton,
          onboardingAuthenticationContainer, onboardingAuthenticationCoordinatorLayout,
          onboardingAuthenticationStepCount, onboardingAuthenticationStickyContainer,
          onboardingAuthenticationTitle, binding_onboardingLoggedInContent,
          onboardingLoggedInContinueButton, onboardingLoginButton, binding_onboardingLoginContent,
          onboardingLoginSkipButton, binding_progressbar);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
