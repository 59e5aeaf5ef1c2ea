/*
 * Binds the registration_personal_data_view layout, a LinearLayout form section, to typed
 * references. It covers a ComposeView for gender selection, a title and a phone helper text, and
 * six text inputs: company, email, first name, last name, password, phone number and tax ID. Each
 * input is a TextInputEditText paired with its TextInputLayout. inflate builds the tree and
 * delegates to bind. bind requires all seventeen child views, looking each up by ID, and either
 * returns an instance holding them with the root or throws a NullPointerException naming the first
 * ID it could not find. Unlike the fragment bindings, the root here is a LinearLayout, not a
 * CoordinatorLayout.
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

public final class RegistrationPersonalDataViewBinding implements ViewBinding {
  /**
   * Root of this form section, returned by getRoot and typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this ComposeView. Giving it content to display is up to whoever uses
   * the binding.
   */
  @NonNull
  public final ComposeView genderSelectionComposeView;

  /**
   * Edit texts and their input layouts are kept as separate fields, so callers can set text on the
   * edit text and hint or error state on the layout independently.
   */
  @NonNull
  public final TextInputEditText registerCompanyEditText;

  @NonNull
  public final TextInputLayout registerCompanyInputLayout;

  @NonNull
  public final TextInputEditText registerEmailEditText;

  @NonNull
  public final TextInputLayout registerEmailInputLayout;

  @NonNull
  public final TextInputEditText registerFirstNameEditText;

  @NonNull
  public final TextInputLayout registerFirstNameInputLayout;

  @NonNull
  public final TextInputEditText registerLastNameEditText;

  @NonNull
  public final TextInputLayout registerLastNameInputLayout;

  @NonNull
  public final TextInputEditText registerPasswordEditText;

  /**
   * Each of the six inputs contributes two fields, the edit text and its layout, so twelve of the
   * seventeen child fields come from these pairs.
   */
  @NonNull
  public final TextInputLayout registerPasswordInputLayout;

  /**
   * Plain TextViews, not input fields. With the ComposeView, they make up the other five required
   * children.
   */
  @NonNull
  public final TextView registerPersonalDataTitleView;

  @NonNull
  public final TextView registerPhoneHelperView;

  @NonNull
  public final TextInputEditText registerPhoneNumberEditText;

  @NonNull
  public final TextInputLayout registerPhoneNumberInputLayout;

  @NonNull
  public final TextInputEditText registerTaxIdEditText;

  @NonNull
  public final TextInputLayout registerTaxIdInputLayout;

  @NonNull
  public static RegistrationPersonalDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the section is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPersonalDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's LinearLayout root. The
    // optional parent only supplies layout params until addView below attaches it, and addView
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.registration_personal_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root plus seventeen children, eighteen arguments in all, in the same order bind
   * looks them up. Being private, it is reached only through bind, so every field is set to a view
   * that was found.
   */
  private RegistrationPersonalDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView genderSelectionComposeView,
      @NonNull TextInputEditText registerCompanyEditText,
      @NonNull TextInputLayout registerCompanyInputLayout,
      @NonNull TextInputEditText registerEmailEditText,
      @NonNull TextInputLayout registerEmailInputLayout,
      @NonNull TextInputEditText registerFirstNameEditText,
      @NonNull TextInputLayout registerFirstNameInputLayout,
      @NonNull TextInputEditText registerLastNameEditText,
      @NonNull TextInputLayout registerLastNameInputLayout,
      @NonNull TextInputEditText registerPasswordEditText,
      @NonNull TextInputLayout registerPasswordInputLayout,
      @NonNull TextView registerPersonalDataTitleView,
      @NonNull TextView registerPhoneHelperView,
      @NonNull TextInputEditText registerPhoneNumberEditText,
      @NonNull TextInputLayout registerPhoneNumberInputLayout,
      @NonNull TextInputEditText registerTaxIdEditText,
      @NonNull TextInputLayout registerTaxIdInputLayout) {
    this.rootView = rootView;
    this.genderSelectionComposeView = genderSelectionComposeView;
    this.registerCompanyEditText = registerCompanyEditText;
    this.registerCompanyInputLayout = registerCompanyInputLayout;
    this.registerEmailEditText = registerEmailEditText;
    this.registerEmailInputLayout = registerEmailInputLayout;
    this.registerFirstNameEditText = registerFirstNameEditText;
    this.registerFirstNameInputLayout = registerFirstNameInputLayout;
    this.registerLastNameEditText = registerLastNameEditText;
    this.registerLastNameInputLayout = registerLastNameInputLayout;
    this.registerPasswordEditText = registerPasswordEditText;
    this.registerPasswordInputLayout = registerPasswordInputLayout;
    this.registerPersonalDataTitleView = registerPersonalDataTitleView;
    this.registerPhoneHelperView = registerPhoneHelperView;
    this.registerPhoneNumberEditText = registerPhoneNumberEditText;
    this.registerPhoneNumberInputLayout = registerPhoneNumberInputLayout;
    this.registerTaxIdEditText = registerTaxIdEditText;
    this.registerTaxIdInputLayout = registerTaxIdInputLayout;
  }

  @NonNull
  public static RegistrationPersonalDataViewBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in alphabetical order of the ID names, from
    // gender_selection_compose_view to register_tax_id_input_layout. id is overwritten before each
    // one, so a break leaves it on the failing lookup. If the email layout and tax ID edit text
    // were both absent, only the email layout would be reported, because its lookup comes first
    // and ends the block.
    missingId: {
      id = R.id.gender_selection_compose_view;
      // Each found view is cast to its expected class. A view of another class under this ID
      // throws ClassCastException here instead of taking the missing-view path.
      ComposeView genderSelectionComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (genderSelectionComposeView == null) {
        break missingId;
      }

      // The edit text and its input layout are looked up independently. Finding one does not imply
      // the other exists, so a layout that drops only the wrapper still fails at the layout's own
      // ID.
      id = R.id.register_company_edit_text;
      TextInputEditText registerCompanyEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerCompanyEditText == null) {
        break missingId;
      }

      id = R.id.register_company_input_layout;
      TextInputLayout registerCompanyInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerCompanyInputLayout == null) {
        break missingId;
      }

      id = R.id.register_email_edit_text;
      TextInputEditText registerEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerEmailEditText == null) {
        break missingId;
      }

      id = R.id.register_email_input_layout;
      TextInputLayout registerEmailInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.register_first_name_edit_text;
      TextInputEditText registerFirstNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.register_first_name_input_layout;
      TextInputLayout registerFirstNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerFirstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.register_last_name_edit_text;
      TextInputEditText registerLastNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerLastNameEditText == null) {
        break missingId;
      }

      id = R.id.register_last_name_input_layout;
      TextInputLayout registerLastNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerLastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.register_password_edit_text;
      TextInputEditText registerPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEditText == null) {
        break missingId;
      }

      id = R.id.register_password_input_layout;
      TextInputLayout registerPasswordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.register_personal_data_title_view;
      TextView registerPersonalDataTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerPersonalDataTitleView == null) {
        break missingId;
      }

      // The helper text is looked up before the phone number input pair only because of the
      // alphabetical ordering. The order matters only for which ID an error reports.
      id = R.id.register_phone_helper_view;
      TextView registerPhoneHelperView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneHelperView == null) {
        break missingId;
      }

      id = R.id.register_phone_number_edit_text;
      TextInputEditText registerPhoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.register_phone_number_input_layout;
      TextInputLayout registerPhoneNumberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.register_tax_id_edit_text;
      TextInputEditText registerTaxIdEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerTaxIdEditText == null) {
        break missingId;
      }

      id = R.id.register_tax_id_input_layout;
      TextInputLayout registerTaxIdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerTaxIdInputLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views. The root cast succeeds
      // only if the layout's root is a LinearLayout.
      return new RegistrationPersonalDataViewBinding((LinearLayout) rootView,
          genderSelectionComposeView, registerCompanyEditText, registerCompanyInputLayout,
          registerEmailEditText, registerEmailInputLayout, registerFirstNameEditText,
          registerFirstNameInputLayout, registerLastNameEditText, registerLastNameInputLayout,
          registerPasswordEditText, registerPasswordInputLayout, registerPersonalDataTitleView,
          registerPhoneHelperView, registerPhoneNumberEditText, registerPhoneNumberInputLayout,
          registerTaxIdEditText, registerTaxIdInputLayout);
    }
    // id is the resource ID from the lookup that broke out of the block. getResourceName turns it
    // into a readable package:type/entry string, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
