/*
 * Binds the registration consents layout, a LinearLayout with three consent checkboxes and an info
 * image button. bind is reached directly or through inflate, which creates
 * registration_consents_data_view first. It resolves the four views by id in a fixed order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first missing view.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class RegistrationConsentsDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkboxes are exposed as views only; nothing in this binding reads or sets their checked
   * state.
   */
  @NonNull
  public final AppCompatCheckBox registrationLegalConsentCheckbox;

  @NonNull
  public final ImageButton registrationLegalInfoButton;

  @NonNull
  public final AppCompatCheckBox registrationNewsletterConsentCheckbox;

  @NonNull
  public final AppCompatCheckBox registrationSmsMarketingCheckbox;

  private RegistrationConsentsDataViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox registrationLegalConsentCheckbox,
      @NonNull ImageButton registrationLegalInfoButton,
      @NonNull AppCompatCheckBox registrationNewsletterConsentCheckbox,
      @NonNull AppCompatCheckBox registrationSmsMarketingCheckbox) {
    this.rootView = rootView;
    this.registrationLegalConsentCheckbox = registrationLegalConsentCheckbox;
    this.registrationLegalInfoButton = registrationLegalInfoButton;
    this.registrationNewsletterConsentCheckbox = registrationNewsletterConsentCheckbox;
    this.registrationSmsMarketingCheckbox = registrationSmsMarketingCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationConsentsDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, since attachToRoot is false. When
   * attachToParent is true the root is added here, which needs a non-null parent or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static RegistrationConsentsDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_consents_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationConsentsDataViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run legal checkbox, info button, newsletter checkbox, then SMS checkbox. If both
      // the info button and the SMS checkbox are missing, only registration_legal_info_button is
      // reported.
      id = R.id.registration_legal_consent_checkbox;
      AppCompatCheckBox registrationLegalConsentCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_legal_info_button;
      ImageButton registrationLegalInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (registrationLegalInfoButton == null) {
        break missingId;
      }

      id = R.id.registration_newsletter_consent_checkbox;
      AppCompatCheckBox registrationNewsletterConsentCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (registrationNewsletterConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.registration_sms_marketing_checkbox;
      AppCompatCheckBox registrationSmsMarketingCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (registrationSmsMarketingCheckbox == null) {
        break missingId;
      }

      // All four views were found; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new RegistrationConsentsDataViewBinding((LinearLayout) rootView,
          registrationLegalConsentCheckbox, registrationLegalInfoButton,
          registrationNewsletterConsentCheckbox, registrationSmsMarketingCheckbox);
    }
    // id still holds the entry of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
