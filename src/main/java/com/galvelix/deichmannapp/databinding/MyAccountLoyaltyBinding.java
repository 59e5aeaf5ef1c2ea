/*
 * Gives typed access to the loyalty section layout, whose top view is a ConstraintLayout. inflate
 * builds R.layout.my_account_loyalty detached, optionally adds it to a parent, and then calls
 * bind. bind resolves plain children by id, and for two included sections it finds the included
 * root and hands it to that section's own bind, storing the nested binding. loyaltyContainer is
 * not looked up but taken from the root itself. All references are resolved once and stay fixed
 * for the binding's life.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class MyAccountLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout benefitPoints;

  /**
   * Nested binding for an included section, built by LoginBenefitsPointsBinding.bind from the view
   * found under login_benefits_points.
   */
  @NonNull
  public final LoginBenefitsPointsBinding loginBenefitsPoints;

  /**
   * Nested binding built by MyAccountLoyaltyCardBinding.bind; its root is the CardView found under
   * loyalty_card.
   */
  @NonNull
  public final MyAccountLoyaltyCardBinding loyaltyCard;

  @NonNull
  public final TextView loyaltyCardHintText;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout loyaltyContainer;

  @NonNull
  public final TextView loyaltyCustomerNumber;

  @NonNull
  public final TextView loyaltyDescription;

  @NonNull
  public final TextView loyaltyGreeting;

  @NonNull
  public final Button loyaltyMyAccountLoginButton;

  @NonNull
  public final ConstraintLayout plusCardHint;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View space;

  private MyAccountLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefitPoints,
      @NonNull LoginBenefitsPointsBinding loginBenefitsPoints,
      @NonNull MyAccountLoyaltyCardBinding loyaltyCard, @NonNull TextView loyaltyCardHintText,
      @NonNull ConstraintLayout loyaltyContainer, @NonNull TextView loyaltyCustomerNumber,
      @NonNull TextView loyaltyDescription, @NonNull TextView loyaltyGreeting,
      @NonNull Button loyaltyMyAccountLoginButton, @NonNull ConstraintLayout plusCardHint,
      @NonNull View space) {
    this.rootView = rootView;
    this.benefitPoints = benefitPoints;
    this.loginBenefitsPoints = loginBenefitsPoints;
    this.loyaltyCard = loyaltyCard;
    this.loyaltyCardHintText = loyaltyCardHintText;
    this.loyaltyContainer = loyaltyContainer;
    this.loyaltyCustomerNumber = loyaltyCustomerNumber;
    this.loyaltyDescription = loyaltyDescription;
    this.loyaltyGreeting = loyaltyGreeting;
    this.loyaltyMyAccountLoginButton = loyaltyMyAccountLoginButton;
    this.plusCardHint = plusCardHint;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the ConstraintLayout root that bind casts; the
    // parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.my_account_loyalty, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefit_points;
      ConstraintLayout benefitPoints = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (benefitPoints == null) {
        break missingId;
      }

      id = R.id.login_benefits_points;
      // Kept as a plain View because it is only handed on to the nested binding, which does its
      // own casting and lookups.
      View loginBenefitsPoints = ViewBindings.findChildViewById(rootView, id);
      if (loginBenefitsPoints == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a problem inside the included section surfaces from
      // that class before the remaining ids here are checked.
      LoginBenefitsPointsBinding binding_loginBenefitsPoints = LoginBenefitsPointsBinding.bind(loginBenefitsPoints);

      id = R.id.loyalty_card;
      View loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }
      // MyAccountLoyaltyCardBinding.bind casts this view to CardView and requires a MaterialButton
      // child with id my_account_show_loyalty_card. A missing button throws a NullPointerException
      // naming that inner id, not loyalty_card.
      MyAccountLoyaltyCardBinding binding_loyaltyCard = MyAccountLoyaltyCardBinding.bind(loyaltyCard);

      id = R.id.loyalty_card_hint_text;
      TextView loyaltyCardHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHintText == null) {
        break missingId;
      }

      // No lookup or null check is needed: the container is the root itself, and the cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loyaltyContainer = (ConstraintLayout) rootView;

      id = R.id.loyalty_customer_number;
      TextView loyaltyCustomerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCustomerNumber == null) {
        break missingId;
      }

      id = R.id.loyalty_description;
      TextView loyaltyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_greeting;
      TextView loyaltyGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGreeting == null) {
        break missingId;
      }

      id = R.id.loyalty_my_account_login_button;
      Button loyaltyMyAccountLoginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMyAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.plus_card_hint;
      ConstraintLayout plusCardHint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (plusCardHint == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // rootView and loyaltyContainer are passed as the same object, so getRoot() and
      // loyaltyContainer refer to one view.
      return new MyAccountLoyaltyBinding((ConstraintLayout) rootView, benefitPoints,
          binding_loginBenefitsPoints, binding_loyaltyCard, loyaltyCardHintText, loyaltyContainer,
          loyaltyCustomerNumber, loyaltyDescription, loyaltyGreeting, loyaltyMyAccountLoginButton,
          plusCardHint, space);
    }
    // Only the missing-id breaks reach here. Exceptions thrown by the nested binds propagate
    // straight out of bind without passing this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
