/*
 * Binds the main registration_fragment layout, whose content is three app-specific form sections
 * (address, consents and personal data), a register button, and a toolbar with a title text.
 * inflate builds the tree from that layout and delegates to bind. bind fetches the six required
 * children by ID under the root. A complete set becomes a new instance holding them alongside the
 * CoordinatorLayout root; any gap throws a NullPointerException naming the first absent ID. The
 * public fields give callers direct, typed access to each section without further lookups.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.user.presentation.RegistrationAddressView;
import com.galvelix.deichmannapp.user.presentation.RegistrationConsentView;
import com.galvelix.deichmannapp.user.presentation.RegistrationPersonalDataView;

import androidx.viewbinding.ViewBinding;

public final class RegistrationFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The remaining fields are children found under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RegistrationAddressView registrationAddressDataView;

  @NonNull
  public final RegistrationConsentView registrationConsentsDataView;

  @NonNull
  public final RegistrationPersonalDataView registrationPersonalDataView;

  /**
   * This Button is the app's own class from its core presentation package, not
   * android.widget.Button, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final Button registrationRegisterButton;

  @NonNull
  public final Toolbar registrationToolbar;

  @NonNull
  public final TextView registrationToolbarTitle;

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root get layout params from parent
    // without being added to it. The manual addView below does the attaching, and it needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Private constructor taking the root first, then the six children in the same order bind looks
   * them up.
   */
  private RegistrationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RegistrationAddressView registrationAddressDataView,
      @NonNull RegistrationConsentView registrationConsentsDataView,
      @NonNull RegistrationPersonalDataView registrationPersonalDataView,
      @NonNull Button registrationRegisterButton, @NonNull Toolbar registrationToolbar,
      @NonNull TextView registrationToolbarTitle) {
    this.rootView = rootView;
    this.registrationAddressDataView = registrationAddressDataView;
    this.registrationConsentsDataView = registrationConsentsDataView;
    this.registrationPersonalDataView = registrationPersonalDataView;
    this.registrationRegisterButton = registrationRegisterButton;
    this.registrationToolbar = registrationToolbar;
    this.registrationToolbarTitle = registrationToolbarTitle;
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the ID names, and id is reassigned before each one. If
    // the consents and toolbar views were both absent, the break would happen at the consents
    // step, so only that ID would be reported.
    missingId: {
      id = R.id.registration_address_data_view;
      // Each custom section is cast to its own view class. A view of another type under this ID
      // throws ClassCastException here.
      RegistrationAddressView registrationAddressDataView = (RegistrationAddressView) ViewBindings.findChildViewById(rootView, id);
      if (registrationAddressDataView == null) {
        break missingId;
      }

      id = R.id.registration_consents_data_view;
      RegistrationConsentView registrationConsentsDataView = (RegistrationConsentView) ViewBindings.findChildViewById(rootView, id);
      if (registrationConsentsDataView == null) {
        break missingId;
      }

      id = R.id.registration_personal_data_view;
      RegistrationPersonalDataView registrationPersonalDataView = (RegistrationPersonalDataView) ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalDataView == null) {
        break missingId;
      }

      id = R.id.registration_register_button;
      Button registrationRegisterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registrationRegisterButton == null) {
        break missingId;
      }

      id = R.id.registration_toolbar;
      Toolbar registrationToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registrationToolbar == null) {
        break missingId;
      }

      id = R.id.registration_toolbar_title;
      TextView registrationToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationToolbarTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views. The root must be a CoordinatorLayout for
      // this cast to hold.
      return new RegistrationFragmentBinding((CoordinatorLayout) rootView,
          registrationAddressDataView, registrationConsentsDataView, registrationPersonalDataView,
          registrationRegisterButton, registrationToolbar, registrationToolbarTitle);
    }
    // id holds the ID from the step that broke out. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
