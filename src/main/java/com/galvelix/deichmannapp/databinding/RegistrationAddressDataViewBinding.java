/*
 * Binds the registration address form, a LinearLayout holding a title and six fields: additional
 * address, city, country, street, street number and zip code. Each field is a TextInputLayout
 * paired with its TextInputEditText. inflate creates registration_address_data_view and calls
 * bind, which looks up every view by its own id, checking each field's edit text before its
 * layout. It builds the binding only when all thirteen views are present; the first missing view
 * stops the lookup with a NullPointerException carrying its resource name.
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

public final class RegistrationAddressDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's edit text and its input layout are stored separately. bind finds the edit text by
   * its own id rather than through the layout, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText registerAddressAdditionalAddressEditText;

  @NonNull
  public final TextInputLayout registerAddressAdditionalAddressInputLayout;

  @NonNull
  public final TextInputEditText registerAddressCityEditText;

  @NonNull
  public final TextInputLayout registerAddressCityInputLayout;

  @NonNull
  public final TextInputEditText registerAddressCountryEditText;

  @NonNull
  public final TextInputLayout registerAddressCountryInputLayout;

  /**
   * A plain TextView with no input behind it; bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView registerAddressDataTitleView;

  @NonNull
  public final TextInputEditText registerAddressStreetEditText;

  @NonNull
  public final TextInputLayout registerAddressStreetInputLayout;

  @NonNull
  public final TextInputEditText registerAddressStreetNumberEditText;

  @NonNull
  public final TextInputLayout registerAddressStreetNumberInputLayout;

  @NonNull
  public final TextInputEditText registerAddressZipCodeEditText;

  @NonNull
  public final TextInputLayout registerAddressZipCodeInputLayout;

  private RegistrationAddressDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText registerAddressAdditionalAddressEditText,
      @NonNull TextInputLayout registerAddressAdditionalAddressInputLayout,
      @NonNull TextInputEditText registerAddressCityEditText,
      @NonNull TextInputLayout registerAddressCityInputLayout,
      @NonNull TextInputEditText registerAddressCountryEditText,
      @NonNull TextInputLayout registerAddressCountryInputLayout,
      @NonNull TextView registerAddressDataTitleView,
      @NonNull TextInputEditText registerAddressStreetEditText,
      @NonNull TextInputLayout registerAddressStreetInputLayout,
      @NonNull TextInputEditText registerAddressStreetNumberEditText,
      @NonNull TextInputLayout registerAddressStreetNumberInputLayout,
      @NonNull TextInputEditText registerAddressZipCodeEditText,
      @NonNull TextInputLayout registerAddressZipCodeInputLayout) {
    this.rootView = rootView;
    this.registerAddressAdditionalAddressEditText = registerAddressAdditionalAddressEditText;
    this.registerAddressAdditionalAddressInputLayout = registerAddressAdditionalAddressInputLayout;
    this.registerAddressCityEditText = registerAddressCityEditText;
    this.registerAddressCityInputLayout = registerAddressCityInputLayout;
    this.registerAddressCountryEditText = registerAddressCountryEditText;
    this.registerAddressCountryInputLayout = registerAddressCountryInputLayout;
    this.registerAddressDataTitleView = registerAddressDataTitleView;
    this.registerAddressStreetEditText = registerAddressStreetEditText;
    this.registerAddressStreetInputLayout = registerAddressStreetInputLayout;
    this.registerAddressStreetNumberEditText = registerAddressStreetNumberEditText;
    this.registerAddressStreetNumberInputLayout = registerAddressStreetNumberInputLayout;
    this.registerAddressZipCodeEditText = registerAddressZipCodeEditText;
    this.registerAddressZipCodeInputLayout = registerAddressZipCodeInputLayout;
  }

  /**
   * Returns the LinearLayout that bind received; every field view was found below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attaching, so no parent supplies layout params and the
   * caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static RegistrationAddressDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at parent.addView. The
   * inflater call always passes false, so the root is added only once, here, and never by the
   * inflater as well.
   */
  @NonNull
  public static RegistrationAddressDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_address_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationAddressDataViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fields are checked in this order, edit text then layout for each. For example, if only the
      // city layout and the zip code edit text were missing, the exception names
      // register_address_city_input_layout, because the city layout comes first.
      id = R.id.register_address_additional_address_edit_text;
      TextInputEditText registerAddressAdditionalAddressEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressAdditionalAddressEditText == null) {
        break missingId;
      }

      id = R.id.register_address_additional_address_input_layout;
      TextInputLayout registerAddressAdditionalAddressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressAdditionalAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.register_address_city_edit_text;
      TextInputEditText registerAddressCityEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressCityEditText == null) {
        break missingId;
      }

      id = R.id.register_address_city_input_layout;
      TextInputLayout registerAddressCityInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressCityInputLayout == null) {
        break missingId;
      }

      id = R.id.register_address_country_edit_text;
      TextInputEditText registerAddressCountryEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressCountryEditText == null) {
        break missingId;
      }

      id = R.id.register_address_country_input_layout;
      TextInputLayout registerAddressCountryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressCountryInputLayout == null) {
        break missingId;
      }

      // The title is checked between the country and street fields, following the same order as
      // the constructor arguments.
      id = R.id.register_address_data_title_view;
      TextView registerAddressDataTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressDataTitleView == null) {
        break missingId;
      }

      id = R.id.register_address_street_edit_text;
      TextInputEditText registerAddressStreetEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressStreetEditText == null) {
        break missingId;
      }

      id = R.id.register_address_street_input_layout;
      TextInputLayout registerAddressStreetInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressStreetInputLayout == null) {
        break missingId;
      }

      id = R.id.register_address_street_number_edit_text;
      TextInputEditText registerAddressStreetNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressStreetNumberEditText == null) {
        break missingId;
      }

      id = R.id.register_address_street_number_input_layout;
      TextInputLayout registerAddressStreetNumberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressStreetNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.register_address_zip_code_edit_text;
      TextInputEditText registerAddressZipCodeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.register_address_zip_code_input_layout;
      TextInputLayout registerAddressZipCodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressZipCodeInputLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The cast to LinearLayout is the last
      // check and throws ClassCastException for any other root type.
      return new RegistrationAddressDataViewBinding((LinearLayout) rootView,
          registerAddressAdditionalAddressEditText, registerAddressAdditionalAddressInputLayout,
          registerAddressCityEditText, registerAddressCityInputLayout,
          registerAddressCountryEditText, registerAddressCountryInputLayout,
          registerAddressDataTitleView, registerAddressStreetEditText,
          registerAddressStreetInputLayout, registerAddressStreetNumberEditText,
          registerAddressStreetNumberInputLayout, registerAddressZipCodeEditText,
          registerAddressZipCodeInputLayout);
    }
    // Resolves the id left by the failed step into its resource name; this line runs only after a
    // break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
