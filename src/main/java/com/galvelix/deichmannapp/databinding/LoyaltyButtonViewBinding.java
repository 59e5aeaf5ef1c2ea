/*
 * Binds the single button of the loyalty_button_view layout. inflate adds the layout's views
 * straight into a caller-supplied parent, and bind then looks the button up below that parent.
 * getRoot therefore returns the parent, not a view from the layout.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class LoyaltyButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton button;

  private LoyaltyButtonViewBinding(@NonNull View rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyButtonViewBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return, and the code after the block throws,
    // naming the ID through getResourceName.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new LoyaltyButtonViewBinding((View) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoyaltyButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it, so
    // bind(parent) finds them there.
    inflater.inflate(R.layout.loyalty_button_view, parent);
    return bind(parent);
  }
}
