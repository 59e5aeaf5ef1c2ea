/*
 * Binds the user_email_address_fragment layout: a CoordinatorLayout root containing an app bar
 * with a toolbar, a nested email address view, a save button and a FrameLayout named
 * changeEmailStickyContainer. Both inflate overloads end in bind, which finds each view by id in
 * order, breaks at the first missing one and throws with its resource name; only full success
 * reaches the private constructor. The user_email_address_view child is wrapped by
 * UserEmailAddressViewBinding.bind, so the two email inputs are reached through that nested
 * binding and not through fields of this class.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class UserEmailAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout changeEmailStickyContainer;

  @NonNull
  public final AppBarLayout userEmailAddressAppBarLayout;

  @NonNull
  public final Toolbar userEmailAddressToolbar;

  /**
   * Holds a nested binding built from the user_email_address_view child, not the child view
   * itself; the view is reachable through its getRoot().
   */
  @NonNull
  public final UserEmailAddressViewBinding userEmailAddressView;

  /**
   * Button is the app's core.presentation.button.Button, so the save button in the layout must be
   * of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button userEmailSaveButton;

  private UserEmailAddressFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout changeEmailStickyContainer,
      @NonNull AppBarLayout userEmailAddressAppBarLayout, @NonNull Toolbar userEmailAddressToolbar,
      @NonNull UserEmailAddressViewBinding userEmailAddressView,
      @NonNull Button userEmailSaveButton) {
    this.rootView = rootView;
    this.changeEmailStickyContainer = changeEmailStickyContainer;
    this.userEmailAddressAppBarLayout = userEmailAddressAppBarLayout;
    this.userEmailAddressToolbar = userEmailAddressToolbar;
    this.userEmailAddressView = userEmailAddressView;
    this.userEmailSaveButton = userEmailSaveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEmailAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own CoordinatorLayout root; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.user_email_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEmailAddressFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.change_email_sticky_container;
      FrameLayout changeEmailStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailStickyContainer == null) {
        break missingId;
      }

      id = R.id.user_email_address_app_bar_layout;
      AppBarLayout userEmailAddressAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddressAppBarLayout == null) {
        break missingId;
      }

      id = R.id.user_email_address_toolbar;
      Toolbar userEmailAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddressToolbar == null) {
        break missingId;
      }

      id = R.id.user_email_address_view;
      View userEmailAddressView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailAddressView == null) {
        break missingId;
      }
      // The nested bind runs before the save button lookup. If the nested layout lacks, say,
      // user_new_email_text_input, that bind throws its own NullPointerException naming that id,
      // and the save button is never checked.
      UserEmailAddressViewBinding binding_userEmailAddressView = UserEmailAddressViewBinding.bind(userEmailAddressView);

      id = R.id.user_email_save_button;
      Button userEmailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (userEmailSaveButton == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a CoordinatorLayout fails with
      // ClassCastException after all lookups succeed.
      return new UserEmailAddressFragmentBinding((CoordinatorLayout) rootView,
          changeEmailStickyContainer, userEmailAddressAppBarLayout, userEmailAddressToolbar,
          binding_userEmailAddressView, userEmailSaveButton);
    }
    // Reached only through a break, with id set to the missing view, for example
    // R.id.user_email_save_button when only the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
