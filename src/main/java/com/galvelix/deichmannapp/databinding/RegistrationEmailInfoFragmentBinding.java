/*
 * Binds the registration_email_info_fragment layout to a header text, a body text, a toolbar and
 * its title text. inflate creates the tree and passes its root to bind. bind resolves each child
 * by ID in a fixed order and builds the instance only when every one is present. Otherwise it
 * raises a NullPointerException carrying the resource name of the missing view, so a layout
 * without one of these IDs fails at bind time, not on later use.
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

public final class RegistrationEmailInfoFragmentBinding implements ViewBinding {
  /**
   * Not public. Callers reach it through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView registrationEmailInfoBodyView;

  @NonNull
  public final TextView registrationEmailInfoHeaderView;

  @NonNull
  public final Toolbar registrationEmailInfoToolbar;

  @NonNull
  public final TextView registrationEmailInfoToolbarTitle;

  @NonNull
  public static RegistrationEmailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a tree that belongs to no parent yet: no layout params come from a
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationEmailInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by the inflater itself, so the inflated root is what bind
    // receives. addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_email_info_fragment, parent, false);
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
   * Only bind calls this, after checking that every argument was found.
   */
  private RegistrationEmailInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView registrationEmailInfoBodyView,
      @NonNull TextView registrationEmailInfoHeaderView,
      @NonNull Toolbar registrationEmailInfoToolbar,
      @NonNull TextView registrationEmailInfoToolbarTitle) {
    this.rootView = rootView;
    this.registrationEmailInfoBodyView = registrationEmailInfoBodyView;
    this.registrationEmailInfoHeaderView = registrationEmailInfoHeaderView;
    this.registrationEmailInfoToolbar = registrationEmailInfoToolbar;
    this.registrationEmailInfoToolbarTitle = registrationEmailInfoToolbarTitle;
  }

  @NonNull
  public static RegistrationEmailInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to that lookup's ID.
    missingId: {
      id = R.id.registration_email_info_body_view;
      TextView registrationEmailInfoBodyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInfoBodyView == null) {
        break missingId;
      }

      id = R.id.registration_email_info_header_view;
      TextView registrationEmailInfoHeaderView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInfoHeaderView == null) {
        break missingId;
      }

      id = R.id.registration_email_info_toolbar;
      // A view with this ID but a different class would fail this cast with ClassCastException,
      // not take the missing-view path.
      Toolbar registrationEmailInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInfoToolbar == null) {
        break missingId;
      }

      id = R.id.registration_email_info_toolbar_title;
      TextView registrationEmailInfoToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailInfoToolbarTitle == null) {
        break missingId;
      }

      // All four views were found here, and the root is cast to CoordinatorLayout, the type the
      // layout's root must have.
      return new RegistrationEmailInfoFragmentBinding((CoordinatorLayout) rootView,
          registrationEmailInfoBodyView, registrationEmailInfoHeaderView, registrationEmailInfoToolbar,
          registrationEmailInfoToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
