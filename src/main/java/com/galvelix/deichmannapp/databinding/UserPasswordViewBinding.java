/*
 * Binds a LinearLayout form to typed references. The form holds two password fields, each a
 * TextInputEditText wrapped in a TextInputLayout, and four TextViews for helper, error,
 * duplicate-error and valid messages. Instances come from inflate on R.layout.user_password_view
 * or from bind on an existing tree, which is how UserPasswordFragmentBinding.bind reaches it for
 * its nested view. bind checks the children in a fixed order and throws on the first one it cannot
 * find, so a constructed binding has every reference set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class UserPasswordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText userDataNewPasswordTextInput;

  @NonNull
  public final TextInputLayout userDataNewPasswordTextInputLayout;

  /**
   * Not found by search: bind assigns it by casting the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout userDataPasswordLayout;

  @NonNull
  public final TextInputEditText userDataPasswordTextInput;

  @NonNull
  public final TextInputLayout userDataPasswordTextInputLayout;

  @NonNull
  public final TextView userPasswordDuplicateErrorView;

  @NonNull
  public final TextView userPasswordErrorView;

  @NonNull
  public final TextView userPasswordHelperView;

  @NonNull
  public final TextView userPasswordValidView;

  private UserPasswordViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText userDataNewPasswordTextInput,
      @NonNull TextInputLayout userDataNewPasswordTextInputLayout,
      @NonNull LinearLayout userDataPasswordLayout,
      @NonNull TextInputEditText userDataPasswordTextInput,
      @NonNull TextInputLayout userDataPasswordTextInputLayout,
      @NonNull TextView userPasswordDuplicateErrorView, @NonNull TextView userPasswordErrorView,
      @NonNull TextView userPasswordHelperView, @NonNull TextView userPasswordValidView) {
    this.rootView = rootView;
    this.userDataNewPasswordTextInput = userDataNewPasswordTextInput;
    this.userDataNewPasswordTextInputLayout = userDataNewPasswordTextInputLayout;
    this.userDataPasswordLayout = userDataPasswordLayout;
    this.userDataPasswordTextInput = userDataPasswordTextInput;
    this.userDataPasswordTextInputLayout = userDataPasswordTextInputLayout;
    this.userPasswordDuplicateErrorView = userPasswordDuplicateErrorView;
    this.userPasswordErrorView = userPasswordErrorView;
    this.userPasswordHelperView = userPasswordHelperView;
    this.userPasswordValidView = userPasswordValidView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root layout params from the container while leaving it
    // unattached. The optional addView afterwards fails unless parent is non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID of the view that was not found, because each step
    // updates it before its lookup.
    missingId: {
      id = R.id.user_data_new_password_text_input;
      TextInputEditText userDataNewPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataNewPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_new_password_text_input_layout;
      TextInputLayout userDataNewPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataNewPasswordTextInputLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root, which carries
      // this ID, is taken directly. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout userDataPasswordLayout = (LinearLayout) rootView;

      id = R.id.user_data_password_text_input;
      TextInputEditText userDataPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_password_text_input_layout;
      TextInputLayout userDataPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_password_duplicate_error_view;
      TextView userPasswordDuplicateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordDuplicateErrorView == null) {
        break missingId;
      }

      id = R.id.user_password_error_view;
      TextView userPasswordErrorView = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordErrorView == null) {
        break missingId;
      }

      id = R.id.user_password_helper_view;
      TextView userPasswordHelperView = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordHelperView == null) {
        break missingId;
      }

      id = R.id.user_password_valid_view;
      TextView userPasswordValidView = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordValidView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as userDataPasswordLayout.
      return new UserPasswordViewBinding((LinearLayout) rootView, userDataNewPasswordTextInput,
          userDataNewPasswordTextInputLayout, userDataPasswordLayout, userDataPasswordTextInput,
          userDataPasswordTextInputLayout, userPasswordDuplicateErrorView, userPasswordErrorView,
          userPasswordHelperView, userPasswordValidView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing helper text puts id/user_password_helper_view at the end of the message. The
    // NullPointerException reports a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
