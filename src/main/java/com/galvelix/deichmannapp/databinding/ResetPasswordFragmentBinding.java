/*
 * Gives typed access to the views of the reset_password_fragment layout: a CoordinatorLayout root
 * with a toolbar and its title, an info text, an email field made of a TextInputLayout and its
 * TextInputEditText, and a FrameLayout holding a Button. The inflate overloads create the layout
 * and pass its root to bind. bind checks all seven children by id in a fixed order and builds the
 * binding only when none is missing. Each public field is final and set once, so callers read the
 * same view objects for the life of the binding.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText resetPasswordEmailEditText;

  @NonNull
  public final TextInputLayout resetPasswordEmailInputLayout;

  @NonNull
  public final TextView resetPasswordInfoTextView;

  /**
   * Typed as the app's own Button class from core.presentation.button rather than
   * android.widget.Button, so the view with this id must be of that class.
   */
  @NonNull
  public final Button resetPasswordStickyButton;

  @NonNull
  public final FrameLayout resetPasswordStickyContainer;

  @NonNull
  public final Toolbar resetPasswordToolbar;

  @NonNull
  public final TextView resetPasswordToolbarTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ResetPasswordFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText resetPasswordEmailEditText,
      @NonNull TextInputLayout resetPasswordEmailInputLayout,
      @NonNull TextView resetPasswordInfoTextView, @NonNull Button resetPasswordStickyButton,
      @NonNull FrameLayout resetPasswordStickyContainer, @NonNull Toolbar resetPasswordToolbar,
      @NonNull TextView resetPasswordToolbarTitle) {
    this.rootView = rootView;
    this.resetPasswordEmailEditText = resetPasswordEmailEditText;
    this.resetPasswordEmailInputLayout = resetPasswordEmailInputLayout;
    this.resetPasswordInfoTextView = resetPasswordInfoTextView;
    this.resetPasswordStickyButton = resetPasswordStickyButton;
    this.resetPasswordStickyContainer = resetPasswordStickyContainer;
    this.resetPasswordToolbar = resetPasswordToolbar;
    this.resetPasswordToolbarTitle = resetPasswordToolbarTitle;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's width and height attributes are not turned into layout
    // params, because no container is given to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflate call and applied with addView instead,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call to the code after the block. For
    // example, a layout lacking the sticky button exits at the fourth check with id set to
    // reset_password_sticky_button.
    missingId: {
      id = R.id.reset_password_email_edit_text;
      TextInputEditText resetPasswordEmailEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.reset_password_email_input_layout;
      TextInputLayout resetPasswordEmailInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.reset_password_info_text_view;
      TextView resetPasswordInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInfoTextView == null) {
        break missingId;
      }

      id = R.id.reset_password_sticky_button;
      // A view found under this id but of another class makes this cast throw ClassCastException
      // instead of reaching the null check.
      Button resetPasswordStickyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStickyButton == null) {
        break missingId;
      }

      id = R.id.reset_password_sticky_container;
      FrameLayout resetPasswordStickyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordStickyContainer == null) {
        break missingId;
      }

      id = R.id.reset_password_toolbar;
      Toolbar resetPasswordToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.reset_password_toolbar_title;
      TextView resetPasswordToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordToolbarTitle == null) {
        break missingId;
      }

      return new ResetPasswordFragmentBinding((CoordinatorLayout) rootView,
          resetPasswordEmailEditText, resetPasswordEmailInputLayout, resetPasswordInfoTextView,
          resetPasswordStickyButton, resetPasswordStickyContainer, resetPasswordToolbar,
          resetPasswordToolbarTitle);
    }
    // Only reached by a break, so id names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
