/*
 * Holds typed references to the onboarding_logged_in_email_content layout, which has a
 * LinearLayout root and four children checked by id. The root is exposed through getRoot and again
 * as onboardingLoggedInEmailContent, which bind fills by casting rootView between the third and
 * fourth lookups. bind throws at the first absent child, and inflate optionally adds the root to a
 * parent first.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardingLoggedInEmailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the similar names, this field holds the TextInputEditText, while loggedInUserEmailText
   * holds the TextInputLayout, as the types and casts in bind show.
   */
  @NonNull
  public final TextInputEditText loggedInUserEmail;

  @NonNull
  public final TextInputLayout loggedInUserEmailText;

  @NonNull
  public final FlatButton onboardingLogOutUserEmailButton;

  @NonNull
  public final LinearLayout onboardingLoggedInEmailContent;

  @NonNull
  public final TextView onboardingUserLoggedInEmailDescription;

  private OnboardingLoggedInEmailContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText loggedInUserEmail,
      @NonNull TextInputLayout loggedInUserEmailText,
      @NonNull FlatButton onboardingLogOutUserEmailButton,
      @NonNull LinearLayout onboardingLoggedInEmailContent,
      @NonNull TextView onboardingUserLoggedInEmailDescription) {
    this.rootView = rootView;
    this.loggedInUserEmail = loggedInUserEmail;
    this.loggedInUserEmailText = loggedInUserEmailText;
    this.onboardingLogOutUserEmailButton = onboardingLogOutUserEmailButton;
    this.onboardingLoggedInEmailContent = onboardingLoggedInEmailContent;
    this.onboardingUserLoggedInEmailDescription = onboardingUserLoggedInEmailDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLoggedInEmailContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLoggedInEmailContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's own root. When attachToParent is
    // true the root is added afterwards, and a null parent then throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.onboarding_logged_in_email_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLoggedInEmailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the edit text and text input layout are found but
    // onboarding_log_out_user_email_button is not, the block ends at the third check and the root
    // cast below never runs.
    missingId: {
      id = R.id.logged_in_user_email;
      TextInputEditText loggedInUserEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserEmail == null) {
        break missingId;
      }

      id = R.id.logged_in_user_email_text;
      TextInputLayout loggedInUserEmailText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (loggedInUserEmailText == null) {
        break missingId;
      }

      id = R.id.onboarding_log_out_user_email_button;
      FlatButton onboardingLogOutUserEmailButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogOutUserEmailButton == null) {
        break missingId;
      }

      // Taken from rootView, not looked up by id; a root that is not a LinearLayout throws
      // ClassCastException here, before the description view is checked.
      LinearLayout onboardingLoggedInEmailContent = (LinearLayout) rootView;

      id = R.id.onboarding_user_logged_in_email_description;
      TextView onboardingUserLoggedInEmailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingUserLoggedInEmailDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView goes in twice, as the private root
      // and as onboardingLoggedInEmailContent.
      return new OnboardingLoggedInEmailContentBinding((LinearLayout) rootView, loggedInUserEmail,
          loggedInUserEmailText, onboardingLogOutUserEmailButton, onboardingLoggedInEmailContent,
          onboardingUserLoggedInEmailDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
