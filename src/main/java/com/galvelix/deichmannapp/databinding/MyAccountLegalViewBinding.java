/*
 * Gives typed access to the legal section layout, R.layout.my_account_legal_view. It wraps a
 * LinearLayout root with eight required children: three TextViews, one FlatButton and four
 * MyAccountListItemView entries. inflate creates the tree detached, optionally adds it to a
 * parent, and then defers to bind. bind resolves every child by id and passes them to the private
 * constructor in parameter order. Any missing id aborts binding with a NullPointerException that
 * carries that id's resource name. A child whose class differs from its cast aborts binding with a
 * ClassCastException.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.MyAccountListItemView;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;

public final class MyAccountLegalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentAppVersionTextView;

  @NonNull
  public final FlatButton legalAccountDeletionButton;

  @NonNull
  public final TextView legalAccountDeletionInfoTextView;

  @NonNull
  public final MyAccountListItemView legalDataPrivacyListItemView;

  @NonNull
  public final MyAccountListItemView legalImprintListItemView;

  @NonNull
  public final MyAccountListItemView legalTermsAndConditionsListItemView;

  @NonNull
  public final TextView legalTitleView;

  @NonNull
  public final MyAccountListItemView licenseListItemView;

  /**
   * Parameters are alphabetical by field name after rootView, and bind must supply them in the
   * same positions. Swapping two values of the same type, such as the four MyAccountListItemView
   * entries, would still compile and wire the wrong views.
   */
  private MyAccountLegalViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentAppVersionTextView,
      @NonNull FlatButton legalAccountDeletionButton,
      @NonNull TextView legalAccountDeletionInfoTextView,
      @NonNull MyAccountListItemView legalDataPrivacyListItemView,
      @NonNull MyAccountListItemView legalImprintListItemView,
      @NonNull MyAccountListItemView legalTermsAndConditionsListItemView,
      @NonNull TextView legalTitleView, @NonNull MyAccountListItemView licenseListItemView) {
    this.rootView = rootView;
    this.currentAppVersionTextView = currentAppVersionTextView;
    this.legalAccountDeletionButton = legalAccountDeletionButton;
    this.legalAccountDeletionInfoTextView = legalAccountDeletionInfoTextView;
    this.legalDataPrivacyListItemView = legalDataPrivacyListItemView;
    this.legalImprintListItemView = legalImprintListItemView;
    this.legalTermsAndConditionsListItemView = legalTermsAndConditionsListItemView;
    this.legalTitleView = legalTitleView;
    this.licenseListItemView = licenseListItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLegalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that add the root themselves; it runs the three-argument
    // overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLegalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so the returned view
    // is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.my_account_legal_view, parent, false);
    // Adding after inflation gives the same tree as attaching during it while keeping root
    // pointing at the LinearLayout; a null parent here would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLegalViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so the break exits with the
    // id that was just searched for and came back null.
    missingId: {
      id = R.id.current_app_version_text_view;
      TextView currentAppVersionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.legal_account_deletion_button;
      // The cast to FlatButton fails with ClassCastException if the view under this id has another
      // class; only a null result leads to the missing-id path.
      FlatButton legalAccountDeletionButton = (FlatButton) ViewBindings.findChildViewById(rootView, id);
      if (legalAccountDeletionButton == null) {
        break missingId;
      }

      id = R.id.legal_account_deletion_info_text_view;
      TextView legalAccountDeletionInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalAccountDeletionInfoTextView == null) {
        break missingId;
      }

      id = R.id.legal_data_privacy_list_item_view;
      MyAccountListItemView legalDataPrivacyListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (legalDataPrivacyListItemView == null) {
        break missingId;
      }

      id = R.id.legal_imprint_list_item_view;
      MyAccountListItemView legalImprintListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (legalImprintListItemView == null) {
        break missingId;
      }

      id = R.id.legal_terms_and_conditions_list_item_view;
      MyAccountListItemView legalTermsAndConditionsListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (legalTermsAndConditionsListItemView == null) {
        break missingId;
      }

      id = R.id.legal_title_view;
      TextView legalTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (legalTitleView == null) {
        break missingId;
      }

      id = R.id.license_list_item_view;
      MyAccountListItemView licenseListItemView = (MyAccountListItemView) ViewBindings.findChildViewById(rootView, id);
      if (licenseListItemView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new MyAccountLegalViewBinding((LinearLayout) rootView, currentAppVersionTextView,
          legalAccountDeletionButton, legalAccountDeletionInfoTextView,
          legalDataPrivacyListItemView, legalImprintListItemView,
          legalTermsAndConditionsListItemView, legalTitleView, licenseListItemView);
    }
    // Runs only after a break, so id is always one of the eight ids above; getResourceName gives
    // its text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
