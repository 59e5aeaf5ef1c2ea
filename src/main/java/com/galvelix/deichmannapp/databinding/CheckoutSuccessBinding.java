/*
 * Binds the order success layout. Its ConstraintLayout root holds a button of the app's own Button
 * type, an email confirmation text, an icon and a title. bind takes the root itself as the
 * container field, then looks up the four children in order; the first absent one aborts with its
 * resource name. Both inflate overloads end in bind.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class CheckoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkoutSuccessContainer;

  /**
   * Typed as the Button class from the app's presentation package, not android.widget.Button. A
   * view of another class under this id fails the cast at lookup.
   */
  @NonNull
  public final Button continueBrowsingButton;

  @NonNull
  public final TextView emailConfirmationView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successTitleView;

  private CheckoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutSuccessContainer, @NonNull Button continueBrowsingButton,
      @NonNull TextView emailConfirmationView, @NonNull ImageView successIcon,
      @NonNull TextView successTitleView) {
    this.rootView = rootView;
    this.checkoutSuccessContainer = checkoutSuccessContainer;
    this.continueBrowsingButton = continueBrowsingButton;
    this.emailConfirmationView = emailConfirmationView;
    this.successIcon = successIcon;
    this.successTitleView = successTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies its layout params; the view is added
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.checkout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any child is searched, so a root of another type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout checkoutSuccessContainer = (ConstraintLayout) rootView;

      id = R.id.continue_browsing_button;
      Button continueBrowsingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueBrowsingButton == null) {
        break missingId;
      }

      id = R.id.email_confirmation_view;
      TextView emailConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationView == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.success_title_view;
      TextView successTitleView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleView == null) {
        break missingId;
      }

      // rootView and checkoutSuccessContainer end up as the same object.
      return new CheckoutSuccessBinding((ConstraintLayout) rootView, checkoutSuccessContainer,
          continueBrowsingButton, emailConfirmationView, successIcon, successTitleView);
    }
    // Since lookups follow the order button, email text, icon, title, a tree missing the icon and
    // the title reports id/success_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
