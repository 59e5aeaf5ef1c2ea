/*
 * Binds the registration_legal_consent_info_fragment layout, which holds a ViewPager2, a
 * TabLayout, a toolbar and a toolbar title. inflate produces the view tree and passes its root to
 * bind. bind resolves those four children by ID, returning an instance that holds them with the
 * CoordinatorLayout root, or throwing on the first missing one. The binding only exposes the pager
 * and tab layout; connecting them, for example through an adapter, is left to the code that uses
 * it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class RegistrationLegalConsentInfoFragmentBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot with the narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public and final, so callers read the pager directly; it cannot be swapped for another view.
   */
  @NonNull
  public final ViewPager2 registrationLegalInfoPager;

  @NonNull
  public final TabLayout registrationLegalInfoTabLayout;

  @NonNull
  public final Toolbar registrationLegalInfoToolbar;

  @NonNull
  public final TextView registrationLegalInfoToolbarTitle;

  @NonNull
  public static RegistrationLegalConsentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationLegalConsentInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the view itself. A
    // non-null parent, when provided, only supplies layout params, and attaching happens below if
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.registration_legal_consent_info_fragment, parent, false);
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
   * Only bind reaches this constructor, and only with four views it actually found.
   */
  private RegistrationLegalConsentInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 registrationLegalInfoPager,
      @NonNull TabLayout registrationLegalInfoTabLayout,
      @NonNull Toolbar registrationLegalInfoToolbar,
      @NonNull TextView registrationLegalInfoToolbarTitle) {
    this.rootView = rootView;
    this.registrationLegalInfoPager = registrationLegalInfoPager;
    this.registrationLegalInfoTabLayout = registrationLegalInfoTabLayout;
    this.registrationLegalInfoToolbar = registrationLegalInfoToolbar;
    this.registrationLegalInfoToolbarTitle = registrationLegalInfoToolbarTitle;
  }

  @NonNull
  public static RegistrationLegalConsentInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block. Because id is set just before each lookup, the
    // exception below names exactly the view that was absent, and later lookups are skipped.
    missingId: {
      id = R.id.registration_legal_info_pager;
      // The result is cast to the expected type, so a view of another class under this ID throws
      // ClassCastException instead of being treated as missing.
      ViewPager2 registrationLegalInfoPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalInfoPager == null) {
        break missingId;
      }

      id = R.id.registration_legal_info_tab_layout;
      TabLayout registrationLegalInfoTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.registration_legal_info_toolbar;
      Toolbar registrationLegalInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalInfoToolbar == null) {
        break missingId;
      }

      id = R.id.registration_legal_info_toolbar_title;
      TextView registrationLegalInfoToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalInfoToolbarTitle == null) {
        break missingId;
      }

      // Every required view exists at this point. The root is cast to CoordinatorLayout, the only
      // root type this binding accepts.
      return new RegistrationLegalConsentInfoFragmentBinding((CoordinatorLayout) rootView,
          registrationLegalInfoPager, registrationLegalInfoTabLayout, registrationLegalInfoToolbar,
          registrationLegalInfoToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
