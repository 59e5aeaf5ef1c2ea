/*
 * Binds a CoordinatorLayout fragment layout to typed references for a sticky FrameLayout
 * container, an app bar, a title, a save button, a toolbar and a nested personal-data form.
 * inflate builds R.layout.user_personal_data_fragment and passes the tree to bind, or a caller
 * binds an existing tree directly. bind resolves each child in order, delegates the nested form to
 * UserPersonalDataViewBinding.bind and constructs the binding only after every lookup succeeds.
 * The references are final and set once.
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
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class UserPersonalDataFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout under the root with ID change_personal_data_sticky_container; bind fails if it
   * is missing.
   */
  @NonNull
  public final FrameLayout changePersonalDataStickyContainer;

  @NonNull
  public final AppBarLayout userPersonalDataInfoAppBarLayout;

  @NonNull
  public final TextView userPersonalDataInfoTitle;

  @NonNull
  public final Button userPersonalDataSaveButton;

  @NonNull
  public final Toolbar userPersonalDataToolbar;

  /**
   * Holds the form's own widgets, so code reaches the name and birthdate inputs through this field
   * rather than through this class.
   */
  @NonNull
  public final UserPersonalDataViewBinding userPersonalDataView;

  private UserPersonalDataFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout changePersonalDataStickyContainer,
      @NonNull AppBarLayout userPersonalDataInfoAppBarLayout,
      @NonNull TextView userPersonalDataInfoTitle, @NonNull Button userPersonalDataSaveButton,
      @NonNull Toolbar userPersonalDataToolbar,
      @NonNull UserPersonalDataViewBinding userPersonalDataView) {
    this.rootView = rootView;
    this.changePersonalDataStickyContainer = changePersonalDataStickyContainer;
    this.userPersonalDataInfoAppBarLayout = userPersonalDataInfoAppBarLayout;
    this.userPersonalDataInfoTitle = userPersonalDataInfoTitle;
    this.userPersonalDataSaveButton = userPersonalDataSaveButton;
    this.userPersonalDataToolbar = userPersonalDataToolbar;
    this.userPersonalDataView = userPersonalDataView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container-derived layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always the layout
    // itself. A caller asking for attachment must supply a non-null parent for addView below.
    View root = inflater.inflate(R.layout.user_personal_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPersonalDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks to the throw below with id
    // set to that view's ID. If all six lookups succeed, the return inside the block skips the
    // throw.
    missingId: {
      id = R.id.change_personal_data_sticky_container;
      FrameLayout changePersonalDataStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePersonalDataStickyContainer == null) {
        break missingId;
      }

      id = R.id.user_personal_data_info_app_bar_layout;
      AppBarLayout userPersonalDataInfoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.user_personal_data_info_title;
      TextView userPersonalDataInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_personal_data_save_button;
      Button userPersonalDataSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataSaveButton == null) {
        break missingId;
      }

      id = R.id.user_personal_data_toolbar;
      Toolbar userPersonalDataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataToolbar == null) {
        break missingId;
      }

      // The nested form is looked up as a plain View, because its typed widgets are bound by the
      // nested binding class rather than by this one.
      id = R.id.user_personal_data_view;
      View userPersonalDataView = ViewBindings.findChildViewById(rootView, id);
      if (userPersonalDataView == null) {
        break missingId;
      }
      // A missing widget inside the form throws from UserPersonalDataViewBinding.bind, naming that
      // widget's ID, before this binding is constructed.
      UserPersonalDataViewBinding binding_userPersonalDataView = UserPersonalDataViewBinding.bind(userPersonalDataView);

      // Requires the root to be a CoordinatorLayout, or this cast throws ClassCastException.
      return new UserPersonalDataFragmentBinding((CoordinatorLayout) rootView,
          changePersonalDataStickyContainer, userPersonalDataInfoAppBarLayout,
          userPersonalDataInfoTitle, userPersonalDataSaveButton, userPersonalDataToolbar,
          binding_userPersonalDataView);
    }
    // For example, a missing save button yields a message ending in
    // id/user_personal_data_save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
