/*
 * Gives typed access to the views of the registration_phone_info_fragment layout: a
 * CoordinatorLayout root holding a body TextView, a Toolbar and a toolbar title TextView. Both
 * inflate overloads inflate that layout and hand the new root to bind, and bind can also be called
 * on a root inflated elsewhere. bind looks up each required child by id and constructs the object
 * only once all three are found, so the public fields hold non-null views from then on.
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

public final class RegistrationPhoneInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView registrationPhoneInfoBodyView;

  @NonNull
  public final Toolbar registrationPhoneInfoToolbar;

  @NonNull
  public final TextView registrationPhoneInfoToolbarTitle;

  /**
   * Private, so an instance exists only after bind has found every child it is given.
   */
  private RegistrationPhoneInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView registrationPhoneInfoBodyView,
      @NonNull Toolbar registrationPhoneInfoToolbar,
      @NonNull TextView registrationPhoneInfoToolbarTitle) {
    this.rootView = rootView;
    this.registrationPhoneInfoBodyView = registrationPhoneInfoBodyView;
    this.registrationPhoneInfoToolbar = registrationPhoneInfoToolbar;
    this.registrationPhoneInfoToolbarTitle = registrationPhoneInfoToolbarTitle;
  }

  @NonNull
  public static RegistrationPhoneInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPhoneInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.registration_phone_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationPhoneInfoFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block ends at the first lookup that returns null. If, say, the toolbar is
    // absent, id stays at registration_phone_info_toolbar and the title is never searched.
    missingId: {
      id = R.id.registration_phone_info_body_view;
      TextView registrationPhoneInfoBodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneInfoBodyView == null) {
        break missingId;
      }

      id = R.id.registration_phone_info_toolbar;
      Toolbar registrationPhoneInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneInfoToolbar == null) {
        break missingId;
      }

      id = R.id.registration_phone_info_toolbar_title;
      TextView registrationPhoneInfoToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationPhoneInfoToolbarTitle == null) {
        break missingId;
      }

      return new RegistrationPhoneInfoFragmentBinding((CoordinatorLayout) rootView,
          registrationPhoneInfoBodyView, registrationPhoneInfoToolbar,
          registrationPhoneInfoToolbarTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
