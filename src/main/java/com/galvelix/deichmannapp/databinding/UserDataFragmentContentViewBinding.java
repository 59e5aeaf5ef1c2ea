/*
 * Binds the views of the user_data_fragment_content_view layout to typed public fields, so callers
 * read them without repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind looks up each required view by resource id in a
 * fixed order, stops at the first one not found and throws with that id's resource name; only when
 * every lookup succeeds does it call the private constructor, which stores the views. The root
 * must be a LinearLayout, because bind casts it to that type and also uses it as the personal data
 * section.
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
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps the views found at bind time.
 */
public final class UserDataFragmentContentViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object as
   * userDataPersonalDataLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six entries (birthdate, customer number, email, first name, last name, salutation) each get an
   * edit text, its TextInputLayout and a TextView named ...Accessibility; password has only the
   * edit text and its layout.
   */
  @NonNull
  public final TextInputEditText userDataBirthdateTextInput;

  @NonNull
  public final TextInputLayout userDataBirthdateTextInputLayout;

  @NonNull
  public final TextView userDataBirthdayAccessibility;

  @NonNull
  public final TextView userDataCustomerNumberAccessibility;

  @NonNull
  public final TextInputEditText userDataCustomerNumberTextInput;

  @NonNull
  public final TextInputLayout userDataCustomerNumberTextInputLayout;

  @NonNull
  public final TextView userDataEmailAddressAccessibility;

  /**
   * Button is the app's core.presentation.button.Button imported above, not android.widget.Button,
   * so the view with this id in the layout must be of that class.
   */
  @NonNull
  public final Button userDataEmailAddressEditButton;

  @NonNull
  public final LinearLayout userDataEmailAddressLayout;

  @NonNull
  public final TextInputEditText userDataEmailAddressTextInput;

  @NonNull
  public final TextInputLayout userDataEmailAddressTextInputLayout;

  @NonNull
  public final TextView userDataFirstNameAccessibility;

  @NonNull
  public final TextInputEditText userDataFirstNameTextInput;

  @NonNull
  public final TextInputLayout userDataFirstNameTextInputLayout;

  @NonNull
  public final TextView userDataLastNameAccessibility;

  @NonNull
  public final TextInputEditText userDataLastNameTextInput;

  @NonNull
  public final TextInputLayout userDataLastNameTextInputLayout;

  @NonNull
  public final Button userDataPasswordEditButton;

  @NonNull
  public final LinearLayout userDataPasswordLayout;

  @NonNull
  public final TextInputEditText userDataPasswordTextInput;

  @NonNull
  public final TextInputLayout userDataPasswordTextInputLayout;

  @NonNull
  public final Button userDataPersonalDataEditButton;

  /**
   * Not found by id: bind fills it with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout userDataPersonalDataLayout;

  @NonNull
  public final TextView userDataSalutationAccessibility;

  @NonNull
  public final TextInputEditText userDataSalutationTextInput;

  @NonNull
  public final TextInputLayout userDataSalutationTextInputLayout;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Many of them
   * share a type, so two swapped arguments of the same type would still compile but store the
   * wrong views.
   */
  private UserDataFragmentContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText userDataBirthdateTextInput,
      @NonNull TextInputLayout userDataBirthdateTextInputLayout,
      @NonNull TextView userDataBirthdayAccessibility,
      @NonNull TextView userDataCustomerNumberAccessibility,
      @NonNull TextInputEditText userDataCustomerNumberTextInput,
      @NonNull TextInputLayout userDataCustomerNumberTextInputLayout,
      @NonNull TextView userDataEmailAddressAccessibility,
      @NonNull Button userDataEmailAddressEditButton,
      @NonNull LinearLayout userDataEmailAddressLayout,
      @NonNull TextInputEditText userDataEmailAddressTextInput,
      @NonNull TextInputLayout userDataEmailAddressTextInputLayout,
      @NonNull TextView userDataFirstNameAccessibility,
      @NonNull TextInputEditText userDataFirstNameTextInput,
      @NonNull TextInputLayout userDataFirstNameTextInputLayout,
      @NonNull TextView userDataLastNameAccessibility,
      @NonNull TextInputEditText userDataLastNameTextInput,
      @NonNull TextInputLayout userDataLastNameTextInputLayout,
      @NonNull Button userDataPasswordEditButton, @NonNull LinearLayout userDataPasswordLayout,
      @NonNull TextInputEditText userDataPasswordTextInput,
      @NonNull TextInputLayout userDataPasswordTextInputLayout,
      @NonNull Button userDataPersonalDataEditButton,
      @NonNull LinearLayout userDataPersonalDataLayout,
      @NonNull TextView userDataSalutationAccessibility,
      @NonNull TextInputEditText userDataSalutationTextInput,
      @NonNull TextInputLayout userDataSalutationTextInputLayout) {
    this.rootView = rootView;
    this.userDataBirthdateTextInput = userDataBirthdateTextInput;
    this.userDataBirthdateTextInputLayout = userDataBirthdateTextInputLayout;
    this.userDataBirthdayAccessibility = userDataBirthdayAccessibility;
    this.userDataCustomerNumberAccessibility = userDataCustomerNumberAccessibility;
    this.userDataCustomerNumberTextInput = userDataCustomerNumberTextInput;
    this.userDataCustomerNumberTextInputLayout = userDataCustomerNumberTextInputLayout;
    this.userDataEmailAddressAccessibility = userDataEmailAddressAccessibility;
    this.userDataEmailAddressEditButton = userDataEmailAddressEditButton;
    this.userDataEmailAddressLayout = userDataEmailAddressLayout;
    this.userDataEmailAddressTextInput = userDataEmailAddressTextInput;
    this.userDataEmailAddressTextInputLayout = userDataEmailAddressTextInputLayout;
    this.userDataFirstNameAccessibility = userDataFirstNameAccessibility;
    this.userDataFirstNameTextInput = userDataFirstNameTextInput;
    this.userDataFirstNameTextInputLayout = userDataFirstNameTextInputLayout;
    this.userDataLastNameAccessibility = userDataLastNameAccessibility;
    this.userDataLastNameTextInput = userDataLastNameTextInput;
    this.userDataLastNameTextInputLayout = userDataLastNameTextInputLayout;
    this.userDataPasswordEditButton = userDataPasswordEditButton;
    this.userDataPasswordLayout = userDataPasswordLayout;
    this.userDataPasswordTextInput = userDataPasswordTextInput;
    this.userDataPasswordTextInputLayout = userDataPasswordTextInputLayout;
    this.userDataPersonalDataEditButton = userDataPersonalDataEditButton;
    this.userDataPersonalDataLayout = userDataPersonalDataLayout;
    this.userDataSalutationAccessibility = userDataSalutationAccessibility;
    this.userDataSalutationTextInput = userDataSalutationTextInput;
    this.userDataSalutationTextInputLayout = userDataSalutationTextInputLayout;
  }

  /**
   * Returns the LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static UserDataFragmentContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataFragmentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater returns the parent instead of the layout's root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.user_data_fragment_content_view, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Each step stores a resource id in id, then searches under rootView. A null result breaks out
   * of the missingId block, which skips the constructor call, so id then names the first absent
   * view in lookup order.
   */
  @NonNull
  public static UserDataFragmentContentViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and feeds the
    // error message.
    int id;
    missingId: {
      id = R.id.user_data_birthdate_text_input;
      TextInputEditText userDataBirthdateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataBirthdateTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_birthdate_text_input_layout;
      TextInputLayout userDataBirthdateTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if the birthdate edit text is found but its TextInputLayout is not, this check
      // breaks with id = R.id.user_data_birthdate_text_input_layout, the exception names that
      // resource, and the later views are never searched.
      if (userDataBirthdateTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_data_birthday_accessibility;
      TextView userDataBirthdayAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataBirthdayAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_customer_number_accessibility;
      TextView userDataCustomerNumberAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataCustomerNumberAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_customer_number_text_input;
      TextInputEditText userDataCustomerNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataCustomerNumberTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_customer_number_text_input_layout;
      TextInputLayout userDataCustomerNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataCustomerNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_data_email_address_accessibility;
      TextView userDataEmailAddressAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataEmailAddressAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_email_address_edit_button;
      // The result is assigned to the app's Button type, so a view with this id but of another
      // class throws ClassCastException here, not the NullPointerException below.
      Button userDataEmailAddressEditButton = ViewBindings.findChildViewById(rootView, id);
      if (userDataEmailAddressEditButton == null) {
        break missingId;
      }

      id = R.id.user_data_email_address_layout;
      LinearLayout userDataEmailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataEmailAddressLayout == null) {
        break missingId;
      }

      id = R.id.user_data_email_address_text_input;
      TextInputEditText userDataEmailAddressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataEmailAddressTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_email_address_text_input_layout;
      TextInputLayout userDataEmailAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataEmailAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_data_first_name_accessibility;
      TextView userDataFirstNameAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataFirstNameAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_first_name_text_input;
      TextInputEditText userDataFirstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataFirstNameTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_first_name_text_input_layout;
      TextInputLayout userDataFirstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataFirstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_data_last_name_accessibility;
      TextView userDataLastNameAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataLastNameAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_last_name_text_input;
      TextInputEditText userDataLastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataLastNameTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_last_name_text_input_layout;
      TextInputLayout userDataLastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataLastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_data_password_edit_button;
      Button userDataPasswordEditButton = ViewBindings.findChildViewById(rootView, id);
      if (userDataPasswordEditButton == null) {
        break missingId;
      }

      id = R.id.user_data_password_layout;
      LinearLayout userDataPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataPasswordLayout == null) {
        break missingId;
      }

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

      id = R.id.user_data_personal_data_edit_button;
      Button userDataPersonalDataEditButton = ViewBindings.findChildViewById(rootView, id);
      if (userDataPersonalDataEditButton == null) {
        break missingId;
      }

      // The personal data layout is the root view itself
      LinearLayout userDataPersonalDataLayout = (LinearLayout) rootView;

      // id is not updated for the personal data layout above because that step does no lookup and
      // cannot break; lookups by id resume here.
      id = R.id.user_data_salutation_accessibility;
      TextView userDataSalutationAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (userDataSalutationAccessibility == null) {
        break missingId;
      }

      id = R.id.user_data_salutation_text_input;
      TextInputEditText userDataSalutationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userDataSalutationTextInput == null) {
        break missingId;
      }

      id = R.id.user_data_salutation_text_input_layout;
      TextInputLayout userDataSalutationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataSalutationTextInputLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as userDataPersonalDataLayout. A
      // root of another type has already failed at the earlier cast.
      return new UserDataFragmentContentViewBinding((LinearLayout) rootView,
          userDataBirthdateTextInput, userDataBirthdateTextInputLayout,
          userDataBirthdayAccessibility, userDataCustomerNumberAccessibility,
          userDataCustomerNumberTextInput, userDataCustomerNumberTextInputLayout,
          userDataEmailAddressAccessibility, userDataEmailAddressEditButton,
          userDataEmailAddressLayout, userDataEmailAddressTextInput,
          userDataEmailAddressTextInputLayout, userDataFirstNameAccessibility,
          userDataFirstNameTextInput, userDataFirstNameTextInputLayout,
          userDataLastNameAccessibility, userDataLastNameTextInput,
          userDataLastNameTextInputLayout, userDataPasswordEditButton, userDataPasswordLayout,
          userDataPasswordTextInput, userDataPasswordTextInputLayout,
          userDataPersonalDataEditButton, userDataPersonalDataLayout,
          userDataSalutationAccessibility, userDataSalutationTextInput,
          userDataSalutationTextInputLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/user_data_salutation_text_input, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this NullPointerException, so code that wants to handle an
    // incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
