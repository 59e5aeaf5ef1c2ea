/*
 * Binds the loyalty card layout, whose top view is a CardView holding one required MaterialButton.
 * inflate builds R.layout.my_account_loyalty_card and then calls bind. MyAccountLoyaltyBinding
 * also calls bind directly on the CardView it finds under loyalty_card. With only one lookup, bind
 * checks for null inline instead of using a labeled block.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MyAccountLoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView loyaltyCardInner;

  @NonNull
  public final MaterialButton myAccountShowLoyaltyCard;

  private MyAccountLoyaltyCardBinding(@NonNull CardView rootView,
      @NonNull CardView loyaltyCardInner, @NonNull MaterialButton myAccountShowLoyaltyCard) {
    this.rootView = rootView;
    this.loyaltyCardInner = loyaltyCardInner;
    this.myAccountShowLoyaltyCard = myAccountShowLoyaltyCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLoyaltyCardBinding bind(@NonNull View rootView) {
    // The root doubles as loyaltyCardInner. This cast runs before the lookup, so a non-CardView
    // root fails with ClassCastException even when the button is present.
    CardView loyaltyCardInner = (CardView) rootView;

    int id = R.id.my_account_show_loyalty_card;
    MaterialButton myAccountShowLoyaltyCard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    // A null here means the button id is absent under rootView. The message carries the button's
    // resource name, so when reached through MyAccountLoyaltyBinding it names the button, not the
    // card.
    if (myAccountShowLoyaltyCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same CardView is passed twice, once as the root and once as loyaltyCardInner, so
    // getRoot() and loyaltyCardInner are one object.
    return new MyAccountLoyaltyCardBinding(loyaltyCardInner, loyaltyCardInner,
        myAccountShowLoyaltyCard);
  }
}
