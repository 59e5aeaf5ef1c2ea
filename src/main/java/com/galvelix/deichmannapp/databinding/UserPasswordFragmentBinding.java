/*
 * Binds a fragment layout whose root is a CoordinatorLayout to typed references for an edit
 * button, an app bar, a title, a toolbar and a nested password form. Callers either inflate
 * R.layout.user_password_fragment or pass an existing tree to bind, and both paths end in bind.
 * bind looks up each required child and hands the form's view to UserPasswordViewBinding.bind.
 * Every reference is fixed at construction and never null.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class UserPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button userDataPasswordEditButton;

  @NonNull
  public final AppBarLayout userPasswordInfoAppBarLayout;

  @NonNull
  public final TextView userPasswordInfoTitle;

  @NonNull
  public final Toolbar userPasswordToolbar;

  /**
   * Widgets inside the child with ID user_password_view are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final UserPasswordViewBinding userPasswordView;

  private UserPasswordFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button userDataPasswordEditButton,
      @NonNull AppBarLayout userPasswordInfoAppBarLayout, @NonNull TextView userPasswordInfoTitle,
      @NonNull Toolbar userPasswordToolbar, @NonNull UserPasswordViewBinding userPasswordView) {
    this.rootView = rootView;
    this.userDataPasswordEditButton = userDataPasswordEditButton;
    this.userPasswordInfoAppBarLayout = userPasswordInfoAppBarLayout;
    this.userPasswordInfoTitle = userPasswordInfoTitle;
    this.userPasswordToolbar = userPasswordToolbar;
    this.userPasswordView = userPasswordView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so the return value is always the inflated root and never the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id on the first
    // view that was not found, for example user_password_toolbar when the toolbar is absent.
    missingId: {
      id = R.id.user_data_password_edit_button;
      Button userDataPasswordEditButton = ViewBindings.findChildViewById(rootView, id);
      if (userDataPasswordEditButton == null) {
        break missingId;
      }

      id = R.id.user_password_info_app_bar_layout;
      AppBarLayout userPasswordInfoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.user_password_info_title;
      TextView userPasswordInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_password_toolbar;
      Toolbar userPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.user_password_view;
      View userPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordView == null) {
        break missingId;
      }
      // If a widget inside the nested form is absent, the exception comes from
      // UserPasswordViewBinding.bind and names that widget's ID.
      UserPasswordViewBinding binding_userPasswordView = UserPasswordViewBinding.bind(userPasswordView);

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new UserPasswordFragmentBinding((CoordinatorLayout) rootView, userDataPasswordEditButton,
          userPasswordInfoAppBarLayout, userPasswordInfoTitle, userPasswordToolbar,
          binding_userPasswordView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
