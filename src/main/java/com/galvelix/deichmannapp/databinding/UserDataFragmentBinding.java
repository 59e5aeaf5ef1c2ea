/*
 * Gives typed access to the user_data_fragment layout: a CoordinatorLayout root with an app bar, a
 * title, a toolbar, an error view and two included sublayouts. The content and loading includes
 * are found as plain Views and wrapped by their own binding classes' bind, so this binding exposes
 * nested bindings rather than the include roots. bind walks six ids in a fixed order. The first
 * missing id, or a failure inside a nested bind, ends construction with a NullPointerException.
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
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class UserDataFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorScreenView userDataErrorView;

  /**
   * Nested binding for the included content layout. Its views are reached through this object's
   * fields, not through the include root.
   */
  @NonNull
  public final UserDataFragmentContentViewBinding userDataFragmentContentView;

  @NonNull
  public final AppBarLayout userDataInfoAppBarLayout;

  @NonNull
  public final TextView userDataInfoTitle;

  @NonNull
  public final Toolbar userDataInfoToolbar;

  /**
   * Nested binding built from the user_data_loading_view include and typed as
   * UserDataShimmerViewBinding.
   */
  @NonNull
  public final UserDataShimmerViewBinding userDataLoadingView;

  private UserDataFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorScreenView userDataErrorView,
      @NonNull UserDataFragmentContentViewBinding userDataFragmentContentView,
      @NonNull AppBarLayout userDataInfoAppBarLayout, @NonNull TextView userDataInfoTitle,
      @NonNull Toolbar userDataInfoToolbar,
      @NonNull UserDataShimmerViewBinding userDataLoadingView) {
    this.rootView = rootView;
    this.userDataErrorView = userDataErrorView;
    this.userDataFragmentContentView = userDataFragmentContentView;
    this.userDataInfoAppBarLayout = userDataInfoAppBarLayout;
    this.userDataInfoTitle = userDataInfoTitle;
    this.userDataInfoToolbar = userDataInfoToolbar;
    this.userDataLoadingView = userDataLoadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so bind receives the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if user_data_info_title is missing, the error view, the content include and the app
    // bar resolve, id becomes R.id.user_data_info_title, and the break skips the toolbar and
    // loading lookups.
    missingId: {
      id = R.id.user_data_error_view;
      ErrorScreenView userDataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (userDataErrorView == null) {
        break missingId;
      }

      id = R.id.user_data_fragment_content_view;
      View userDataFragmentContentView = ViewBindings.findChildViewById(rootView, id);
      if (userDataFragmentContentView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If a view required inside the
      // included layout is missing, that binding's own exception, with the inner id, comes out of
      // this call, and the message below is never built.
      UserDataFragmentContentViewBinding binding_userDataFragmentContentView = UserDataFragmentContentViewBinding.bind(userDataFragmentContentView);

      id = R.id.user_data_info_app_bar_layout;
      AppBarLayout userDataInfoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDataInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.user_data_info_title;
      TextView userDataInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userDataInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_data_info_toolbar;
      Toolbar userDataInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userDataInfoToolbar == null) {
        break missingId;
      }

      id = R.id.user_data_loading_view;
      View userDataLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (userDataLoadingView == null) {
        break missingId;
      }
      // As with the content include, a failure inside this nested bind is thrown directly and does
      // not pass through the break path.
      UserDataShimmerViewBinding binding_userDataLoadingView = UserDataShimmerViewBinding.bind(userDataLoadingView);

      // Both nested bindings are passed instead of the raw include views. The cast requires the
      // root to be a CoordinatorLayout.
      return new UserDataFragmentBinding((CoordinatorLayout) rootView, userDataErrorView,
          binding_userDataFragmentContentView, userDataInfoAppBarLayout, userDataInfoTitle,
          userDataInfoToolbar, binding_userDataLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
