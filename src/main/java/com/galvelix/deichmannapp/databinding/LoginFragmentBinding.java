/*
 * Binds the login_fragment screen: a CoordinatorLayout root with a toolbar and its title, a
 * NestedScrollView holding the custom LoginDataView, a reset-password button, an order-as-guest
 * button, and a sticky container with its own button. inflate builds the tree and passes it to
 * bind. bind checks the eight children by id in alphabetical order of their ids and constructs the
 * binding only when all exist. The first absent id is named in a NullPointerException.
 * loginDataView is the custom view type itself, not a nested binding.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.user.presentation.LoginDataView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A ViewBinding implementation for login_fragment layout.
 */
public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id as a LoginDataView; if the view under that id has another type, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LoginDataView loginDataView;

  @NonNull
  public final NestedScrollView loginNestedScrollContainer;

  @NonNull
  public final FlatButton loginResetPasswordButton;

  /**
   * The app's own Button type, not the platform one.
   */
  @NonNull
  public final Button loginStickyButton;

  @NonNull
  public final LinearLayout loginStickyContainer;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView loginToolbarTitle;

  @NonNull
  public final FlatButton orderAsGuestButton;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private LoginFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoginDataView loginDataView, @NonNull NestedScrollView loginNestedScrollContainer,
      @NonNull FlatButton loginResetPasswordButton, @NonNull Button loginStickyButton,
      @NonNull LinearLayout loginStickyContainer, @NonNull Toolbar loginToolbar,
      @NonNull TextView loginToolbarTitle, @NonNull FlatButton orderAsGuestButton) {
    this.rootView = rootView;
    this.loginDataView = loginDataView;
    this.loginNestedScrollContainer = loginNestedScrollContainer;
    this.loginResetPasswordButton = loginResetPasswordButton;
    this.loginStickyButton = loginStickyButton;
    this.loginStickyContainer = loginStickyContainer;
    this.loginToolbar = loginToolbar;
    this.loginToolbarTitle = loginToolbarTitle;
    this.orderAsGuestButton = orderAsGuestButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container layout params are applied; the caller gives the root its place,
   * for example as a screen's content.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failure reports exactly that view.
    int id;
    // A null lookup breaks to the throw after this labeled block, so the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.login_data_view;
      LoginDataView loginDataView = ViewBindings.findChildViewById(rootView, id);
      if (loginDataView == null) {
        break missingId;
      }

      id = R.id.login_nested_scroll_container;
      NestedScrollView loginNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginNestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.login_reset_password_button;
      FlatButton loginResetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginResetPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_sticky_button;
      Button loginStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (loginStickyButton == null) {
        break missingId;
      }

      id = R.id.login_sticky_container;
      LinearLayout loginStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginStickyContainer == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.login_toolbar_title;
      TextView loginToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbarTitle == null) {
        break missingId;
      }

      // Looked up last, so this id is reported only when all seven earlier views were found.
      id = R.id.order_as_guest_button;
      FlatButton orderAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAsGuestButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new LoginFragmentBinding((CoordinatorLayout) rootView, loginDataView,
          loginNestedScrollContainer, loginResetPasswordButton, loginStickyButton,
          loginStickyContainer, loginToolbar, loginToolbarTitle, orderAsGuestButton);
    }
    // getResourceName gives the full name, such as <package>:id/order_as_guest_button, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
