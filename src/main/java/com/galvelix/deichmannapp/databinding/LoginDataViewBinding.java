/*
 * Binds the login_data_view layout: a LinearLayout root holding an email field and a password
 * field, each a TextInputEditText inside its TextInputLayout. inflate creates the tree and passes
 * it to bind. bind finds all four views by id, edit texts and layouts interleaved in the order
 * below. It either returns a full binding or throws naming the first id not found.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for login_data_view layout.
 */
public final class LoginDataViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout. bind casts the given view to that type after all four
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field where the email is typed; loginEmailInputLayout is its wrapper.
   */
  @NonNull
  public final TextInputEditText loginEmailEditText;

  @NonNull
  public final TextInputLayout loginEmailInputLayout;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordInputLayout;

  private LoginDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText loginEmailEditText, @NonNull TextInputLayout loginEmailInputLayout,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordInputLayout) {
    this.rootView = rootView;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailInputLayout = loginEmailInputLayout;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and attaches in a separate step, so root stays
   * the layout's top view. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static LoginDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDataViewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the message after the block names the one that failed.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw; a complete set of
    // views reaches the return inside it.
    missingId: {
      // The email edit text is looked up before its layout, so if the whole email section is
      // absent, the error names login_email_edit_text.
      id = R.id.login_email_edit_text;
      TextInputEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.login_email_input_layout;
      TextInputLayout loginEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.login_password_edit_text;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_password_input_layout;
      TextInputLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, as when bind is given a view
      // from another layout.
      return new LoginDataViewBinding((LinearLayout) rootView, loginEmailEditText,
          loginEmailInputLayout, loginPasswordEditText, loginPasswordInputLayout);
    }
    // Turns the numeric id into package:id/entry form, such as
    // <package>:id/login_password_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
