/*
 * Binds the login_loyalty_info_banner layout: a ConstraintLayout root with a divider view, an
 * image and text pair, an inner ConstraintLayout, and a registration FlatButton. inflate creates
 * the tree and hands it to bind. bind finds the five children by id in a fixed order and builds
 * the binding only once all are present. Otherwise it throws naming the first id not found.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for login_loyalty_info_banner layout.
 */
public final class LoginLoyaltyInfoBannerBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout. loyaltyLoginLayout is a separate ConstraintLayout
   * found by id under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under this id passes bind.
   */
  @NonNull
  public final View cartLoyaltyDivider;

  @NonNull
  public final ImageView dPlusImageView;

  @NonNull
  public final TextView dPlusTextView;

  @NonNull
  public final ConstraintLayout loyaltyLoginLayout;

  @NonNull
  public final FlatButton loyaltyLoginRegistrationButton;

  private LoginLoyaltyInfoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartLoyaltyDivider, @NonNull ImageView dPlusImageView,
      @NonNull TextView dPlusTextView, @NonNull ConstraintLayout loyaltyLoginLayout,
      @NonNull FlatButton loyaltyLoginRegistrationButton) {
    this.rootView = rootView;
    this.cartLoyaltyDivider = cartLoyaltyDivider;
    this.dPlusImageView = dPlusImageView;
    this.dPlusTextView = dPlusTextView;
    this.loyaltyLoginLayout = loyaltyLoginLayout;
    this.loyaltyLoginRegistrationButton = loyaltyLoginRegistrationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLoyaltyInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params for the root; attaching is a separate step taken only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LoginLoyaltyInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_loyalty_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLoyaltyInfoBannerBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it is the id of the missing view.
    int id;
    // Any failed lookup breaks here to the single throw; only a full set of views reaches the
    // return.
    missingId: {
      id = R.id.cart_loyalty_divider;
      View cartLoyaltyDivider = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltyDivider == null) {
        break missingId;
      }

      id = R.id.d_plus_image_view;
      ImageView dPlusImageView = ViewBindings.findChildViewById(rootView, id);
      if (dPlusImageView == null) {
        break missingId;
      }

      id = R.id.d_plus_text_view;
      TextView dPlusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dPlusTextView == null) {
        break missingId;
      }

      // The inner layout is found among the views beneath rootView, so it is a distinct view from
      // the root.
      id = R.id.loyalty_login_layout;
      ConstraintLayout loyaltyLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLoginLayout == null) {
        break missingId;
      }

      id = R.id.loyalty_login_registration_button;
      FlatButton loyaltyLoginRegistrationButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLoginRegistrationButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LoginLoyaltyInfoBannerBinding((ConstraintLayout) rootView, cartLoyaltyDivider,
          dPlusImageView, dPlusTextView, loyaltyLoginLayout, loyaltyLoginRegistrationButton);
    }
    // If both d_plus_image_view and loyalty_login_layout are missing, this names
    // d_plus_image_view, the earlier lookup, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
