/*
 * Binds the registration_country_info_fragment layout to typed view references. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up four required child views
 * by ID, then either wraps them with the CoordinatorLayout root in a new instance or throws an
 * exception naming the first ID it could not find. Callers holding an already-inflated tree can
 * call bind directly and skip inflate.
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

import androidx.viewbinding.ViewBinding;

public final class RegistrationCountryInfoFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView registrationCountryInfoBodyView;

  @NonNull
  public final TextView registrationCountryInfoHeaderView;

  @NonNull
  public final Toolbar registrationCountryInfoToolbar;

  @NonNull
  public final TextView registrationCountryInfoToolbarTitle;

  @NonNull
  public static RegistrationCountryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout root's own layout_* attributes, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCountryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and attaching is done by hand. A given parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.registration_country_info_fragment, parent, false);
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
   * Private, so bind is the only way to build an instance, and every field is then non-null.
   */
  private RegistrationCountryInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView registrationCountryInfoBodyView,
      @NonNull TextView registrationCountryInfoHeaderView,
      @NonNull Toolbar registrationCountryInfoToolbar,
      @NonNull TextView registrationCountryInfoToolbarTitle) {
    this.rootView = rootView;
    this.registrationCountryInfoBodyView = registrationCountryInfoBodyView;
    this.registrationCountryInfoHeaderView = registrationCountryInfoHeaderView;
    this.registrationCountryInfoToolbar = registrationCountryInfoToolbar;
    this.registrationCountryInfoToolbarTitle = registrationCountryInfoToolbarTitle;
  }

  @NonNull
  public static RegistrationCountryInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first view not
    // found. For example, if the body view is found but the header view is not, the message names
    // the header ID and the two toolbar lookups never run.
    missingId: {
      id = R.id.registration_country_info_body_view;
      TextView registrationCountryInfoBodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationCountryInfoBodyView == null) {
        break missingId;
      }

      id = R.id.registration_country_info_header_view;
      TextView registrationCountryInfoHeaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationCountryInfoHeaderView == null) {
        break missingId;
      }

      id = R.id.registration_country_info_toolbar;
      Toolbar registrationCountryInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registrationCountryInfoToolbar == null) {
        break missingId;
      }

      id = R.id.registration_country_info_toolbar_title;
      TextView registrationCountryInfoToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationCountryInfoToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // tree's root is not a CoordinatorLayout.
      return new RegistrationCountryInfoFragmentBinding((CoordinatorLayout) rootView,
          registrationCountryInfoBodyView, registrationCountryInfoHeaderView, registrationCountryInfoToolbar,
          registrationCountryInfoToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
