/*
 * Holds typed references to the six views of the loyalty_card_fragment layout, whose root must be
 * a CoordinatorLayout. Callers use either inflate overload, which builds the view tree and passes
 * its root to bind, or they call bind on a tree they already have. bind resolves every required ID
 * before it constructs the object, so a returned binding never holds a null view.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addToGoogleWallet;

  @NonNull
  public final TextView customerNumberTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyCardFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton addToGoogleWallet, @NonNull TextView customerNumberTextView,
      @NonNull TextView hintTextView, @NonNull ImageView indicator,
      @NonNull ImageView qrCodeImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addToGoogleWallet = addToGoogleWallet;
    this.customerNumberTextView = customerNumberTextView;
    this.hintTextView = hintTextView;
    this.indicator = indicator;
    this.qrCodeImageView = qrCodeImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters while
    // the caller decides whether to attach. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.loyalty_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardFragmentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a break leaves the block the message names
    // the first missing view in the order checked. For example, add_to_google_wallet is reported
    // before customer_number_text_view.
    int id;
    missingId: {
      id = R.id.add_to_google_wallet;
      ImageButton addToGoogleWallet = ViewBindings.findChildViewById(rootView, id);
      if (addToGoogleWallet == null) {
        break missingId;
      }

      id = R.id.customer_number_text_view;
      TextView customerNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberTextView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.qr_code_image_view;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // all six children were found.
      return new LoyaltyCardFragmentBinding((CoordinatorLayout) rootView, addToGoogleWallet,
          customerNumberTextView, hintTextView, indicator, qrCodeImageView, titleTextView);
    }
    // getResourceName yields the full name in package:type/entry form, such as a name ending in
    // id/indicator when the indicator view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
