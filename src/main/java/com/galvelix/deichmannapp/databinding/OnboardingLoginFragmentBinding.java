/*
 * Gives typed access to the required views of the onboarding_login_fragment layout, whose root is
 * a LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind finds
 * the login data view, the reset-password button and the text by id, throws on the first one
 * absent, and otherwise builds the binding. onboardingLoginContainer and getRoot return the same
 * root object.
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

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.user.presentation.LoginDataView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginDataView loginDataView;

  @NonNull
  public final FlatButton loginResetPasswordButton;

  @NonNull
  public final LinearLayout onboardingLoginContainer;

  @NonNull
  public final TextView onboardingLoginText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private OnboardingLoginFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LoginDataView loginDataView, @NonNull FlatButton loginResetPasswordButton,
      @NonNull LinearLayout onboardingLoginContainer, @NonNull TextView onboardingLoginText) {
    this.rootView = rootView;
    this.loginDataView = loginDataView;
    this.loginResetPasswordButton = loginResetPasswordButton;
    this.onboardingLoginContainer = onboardingLoginContainer;
    this.onboardingLoginText = onboardingLoginText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_login_fragment, parent, false);
    // Attaching happens after inflation with attach false, so bind runs on a root already added to
    // parent. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; if several views are absent, only the first is named in the
    // exception.
    missingId: {
      id = R.id.login_data_view;
      LoginDataView loginDataView = (LoginDataView) ViewBindings.findChildViewById(rootView, id);
      if (loginDataView == null) {
        break missingId;
      }

      id = R.id.login_reset_password_button;
      FlatButton loginResetPasswordButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordButton == null) {
        break missingId;
      }

      // This is the root itself, since the child search never matches the root. It fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout onboardingLoginContainer = (LinearLayout) rootView;

      id = R.id.onboarding_login_text;
      TextView onboardingLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoginText == null) {
        break missingId;
      }

      return new OnboardingLoginFragmentBinding((LinearLayout) rootView, loginDataView,
          loginResetPasswordButton, onboardingLoginContainer, onboardingLoginText);
    }
    // For example, if only the text is absent, id still equals R.id.onboarding_login_text here,
    // and that resource's full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
