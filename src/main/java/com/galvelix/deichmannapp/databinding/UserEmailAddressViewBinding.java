/*
 * Binds the user_email_address_view layout: a LinearLayout root with two TextInputEditText inputs,
 * each inside its TextInputLayout, one for the last email and one for the new email.
 * UserEmailAddressFragmentBinding.bind calls bind here on its nested child, and inflate can also
 * build the layout on its own. bind checks the four ids in order, throws NullPointerException
 * naming the first one not found, and otherwise casts the root to LinearLayout and builds the
 * binding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvelix.deichmannapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class UserEmailAddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The last email and new email pairs share the same two types, so the constructor order (last
   * input, last layout, new input, new layout) must match what bind passes.
   */
  @NonNull
  public final TextInputEditText userLastEmailTextInput;

  @NonNull
  public final TextInputLayout userLastEmailTextInputLayout;

  @NonNull
  public final TextInputEditText userNewEmailTextInput;

  @NonNull
  public final TextInputLayout userNewEmailTextInputLayout;

  private UserEmailAddressViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText userLastEmailTextInput,
      @NonNull TextInputLayout userLastEmailTextInputLayout,
      @NonNull TextInputEditText userNewEmailTextInput,
      @NonNull TextInputLayout userNewEmailTextInputLayout) {
    this.rootView = rootView;
    this.userLastEmailTextInput = userLastEmailTextInput;
    this.userLastEmailTextInputLayout = userLastEmailTextInputLayout;
    this.userNewEmailTextInput = userNewEmailTextInput;
    this.userNewEmailTextInputLayout = userNewEmailTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEmailAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEmailAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_email_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from UserEmailAddressFragmentBinding, rootView is that fragment's
   * user_email_address_view child, so the ids are searched only inside that child.
   */
  @NonNull
  public static UserEmailAddressViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.user_last_email_text_input;
      TextInputEditText userLastEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userLastEmailTextInput == null) {
        break missingId;
      }

      id = R.id.user_last_email_text_input_layout;
      TextInputLayout userLastEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLastEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_new_email_text_input;
      TextInputEditText userNewEmailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (userNewEmailTextInput == null) {
        break missingId;
      }

      // Example: with the three other views present and this layout absent, the break leaves id =
      // R.id.user_new_email_text_input_layout, and that name ends up in the exception.
      id = R.id.user_new_email_text_input_layout;
      TextInputLayout userNewEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNewEmailTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the cast then requires the root to be a
      // LinearLayout.
      return new UserEmailAddressViewBinding((LinearLayout) rootView, userLastEmailTextInput,
          userLastEmailTextInputLayout, userNewEmailTextInput, userNewEmailTextInputLayout);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message names
    // the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
