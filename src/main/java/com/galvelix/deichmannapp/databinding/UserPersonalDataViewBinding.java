/*
 * Binds a LinearLayout personal-data form to typed references. The form holds a ComposeView,
 * first-name, last-name and birthdate inputs each paired with a TextInputLayout, and a TextView
 * field named userPersonalDataSalutationTextInputLayout. Instances come from inflate on
 * R.layout.user_personal_data_view or from bind, which UserPersonalDataFragmentBinding.bind calls
 * for its nested form. bind resolves the children in a fixed order and stops at the first missing
 * one with a NullPointerException naming its ID, so every field of a constructed binding is
 * non-null. No state changes after construction.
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
import androidx.compose.ui.platform.ComposeView;

import com.galvelix.deichmannapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class UserPersonalDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView, a platform View that hosts Jetpack Compose content inside this View-based
   * layout. Its content is not set here.
   */
  @NonNull
  public final ComposeView genderSelectionComposeView;

  @NonNull
  public final TextInputEditText userPersonalDataBirthdateTextInput;

  @NonNull
  public final TextInputLayout userPersonalDataBirthdateTextInputLayout;

  @NonNull
  public final TextInputEditText userPersonalDataFirstNameTextInput;

  @NonNull
  public final TextInputLayout userPersonalDataFirstNameTextInputLayout;

  @NonNull
  public final TextInputEditText userPersonalDataLastNameTextInput;

  @NonNull
  public final TextInputLayout userPersonalDataLastNameTextInputLayout;

  /**
   * Refers to the root itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout userPersonalDataPersonalDataLayout;

  /**
   * Typed as a TextView, not a TextInputLayout, because bind looks it up with that type; callers
   * get only TextView methods on it.
   */
  @NonNull
  public final TextView userPersonalDataSalutationTextInputLayout;

  private UserPersonalDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView genderSelectionComposeView,
      @NonNull TextInputEditText userPersonalDataBirthdateTextInput,
      @NonNull TextInputLayout userPersonalDataBirthdateTextInputLayout,
      @NonNull TextInputEditText userPersonalDataFirstNameTextInput,
      @NonNull TextInputLayout userPersonalDataFirstNameTextInputLayout,
      @NonNull TextInputEditText userPersonalDataLastNameTextInput,
      @NonNull TextInputLayout userPersonalDataLastNameTextInputLayout,
      @NonNull LinearLayout userPersonalDataPersonalDataLayout,
      @NonNull TextView userPersonalDataSalutationTextInputLayout) {
    this.rootView = rootView;
    this.genderSelectionComposeView = genderSelectionComposeView;
    this.userPersonalDataBirthdateTextInput = userPersonalDataBirthdateTextInput;
    this.userPersonalDataBirthdateTextInputLayout = userPersonalDataBirthdateTextInputLayout;
    this.userPersonalDataFirstNameTextInput = userPersonalDataFirstNameTextInput;
    this.userPersonalDataFirstNameTextInputLayout = userPersonalDataFirstNameTextInputLayout;
    this.userPersonalDataLastNameTextInput = userPersonalDataLastNameTextInput;
    this.userPersonalDataLastNameTextInputLayout = userPersonalDataLastNameTextInputLayout;
    this.userPersonalDataPersonalDataLayout = userPersonalDataPersonalDataLayout;
    this.userPersonalDataSalutationTextInputLayout = userPersonalDataSalutationTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment is done afterwards
    // by addView, so the returned root is never the parent, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_personal_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalDataViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is set before each one. If both the ComposeView and
    // the first-name input were missing, the message would name gender_selection_compose_view,
    // because that lookup fails first.
    missingId: {
      id = R.id.gender_selection_compose_view;
      // The result is assigned straight to the declared type. If the view with this ID has another
      // class, the assignment throws ClassCastException rather than taking the missing-view path.
      ComposeView genderSelectionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionComposeView == null) {
        break missingId;
      }

      id = R.id.user_personal_data_birthdate_text_input;
      TextInputEditText userPersonalDataBirthdateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataBirthdateTextInput == null) {
        break missingId;
      }

      id = R.id.user_personal_data_birthdate_text_input_layout;
      TextInputLayout userPersonalDataBirthdateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataBirthdateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_personal_data_first_name_text_input;
      TextInputEditText userPersonalDataFirstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataFirstNameTextInput == null) {
        break missingId;
      }

      id = R.id.user_personal_data_first_name_text_input_layout;
      TextInputLayout userPersonalDataFirstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataFirstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_personal_data_last_name_text_input;
      TextInputEditText userPersonalDataLastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataLastNameTextInput == null) {
        break missingId;
      }

      id = R.id.user_personal_data_last_name_text_input_layout;
      TextInputLayout userPersonalDataLastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataLastNameTextInputLayout == null) {
        break missingId;
      }

      // Taken from the root directly, because ViewBindings.findChildViewById searches only the
      // root's descendants and would not return the root. This cast and the one in the return need
      // the root to be a LinearLayout.
      LinearLayout userPersonalDataPersonalDataLayout = (LinearLayout) rootView;

      id = R.id.user_personal_data_salutation_text_input_layout;
      // Reached only after the root cast above succeeded, so a wrong root type fails before this
      // lookup runs.
      TextView userPersonalDataSalutationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataSalutationTextInputLayout == null) {
        break missingId;
      }

      return new UserPersonalDataViewBinding((LinearLayout) rootView, genderSelectionComposeView,
          userPersonalDataBirthdateTextInput, userPersonalDataBirthdateTextInputLayout,
          userPersonalDataFirstNameTextInput, userPersonalDataFirstNameTextInputLayout,
          userPersonalDataLastNameTextInput, userPersonalDataLastNameTextInputLayout,
          userPersonalDataPersonalDataLayout, userPersonalDataSalutationTextInputLayout);
    }
    // The label and this local share the name missingId but live in separate namespaces. The
    // string is the ID's package:type/entry name, for example ending in
    // id/user_personal_data_salutation_text_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
