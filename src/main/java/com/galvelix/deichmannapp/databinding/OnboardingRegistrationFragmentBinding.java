/*
 * Holds typed references to the required views of the onboarding_registration_fragment layout
 * under a CoordinatorLayout root. They are a RegistrationAddressView, a RegistrationConsentView, a
 * RegistrationPersonalDataView, a register Button, an appcompat Toolbar and its title TextView.
 * The inflate overloads create the tree and call bind, which finds each view by id below the root
 * and throws naming the first one absent. No public field aliases the root; it is reached only
 * through getRoot.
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

public final class OnboardingRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RegistrationAddressView registrationAddressDataView;

  @NonNull
  public final RegistrationConsentView registrationConsentsDataView;

  @NonNull
  public final RegistrationPersonalDataView registrationPersonalDataView;

  @NonNull
  public final Button registrationRegisterButton;

  /**
   * The androidx.appcompat Toolbar. A platform android.widget.Toolbar under this id would fail the
   * cast in bind, as it is not a subclass.
   */
  @NonNull
  public final Toolbar registrationToolbar;

  /**
   * Held apart from the toolbar and found by searching from the root, so it may sit inside the
   * toolbar or anywhere else below the root.
   */
  @NonNull
  public final TextView registrationToolbarTitle;

  /**
   * Private; bind is the only caller, and it passes every view non-null.
   */
  private OnboardingRegistrationFragmentBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below attaches when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingRegistrationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, in the
    // order address, consents, personal data, button, toolbar, title.
    missingId: {
      id = R.id.registration_address_data_view;
      // The three registration views are cast to their app classes. A view of another class under
      // the id throws ClassCastException instead of a missing-id error.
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

      // Casting the root throws ClassCastException if bind received anything other than a
      // CoordinatorLayout.
      return new OnboardingRegistrationFragmentBinding((CoordinatorLayout) rootView,
          registrationAddressDataView, registrationConsentsDataView, registrationPersonalDataView,
          registrationRegisterButton, registrationToolbar, registrationToolbarTitle);
    }
    // For example, if only the toolbar title is absent, id equals R.id.registration_toolbar_title,
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
