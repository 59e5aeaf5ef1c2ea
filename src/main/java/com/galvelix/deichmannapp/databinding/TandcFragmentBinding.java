/*
 * Holds typed references to the views of the tandc_fragment layout, whose root is a
 * CoordinatorLayout. Callers get an instance from inflate, which inflates the layout and then
 * calls bind, or from bind on a root that is already inflated. bind looks up six views by id in a
 * fixed order. It throws a NullPointerException naming the first id it cannot find, so a binding
 * that is returned has all six fields set.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.button.FlatButton;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCBenefitsView;
import com.galvelix.deichmannapp.loyalty.presentation.tandc.TandCView;

import androidx.viewbinding.ViewBinding;

public final class TandcFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button agreeAndLoginStickyButton;

  @NonNull
  public final LinearLayout loginStickyContainer;

  @NonNull
  public final FlatButton logoutButton;

  @NonNull
  public final TandCBenefitsView tandcBenefitsView;

  @NonNull
  public final NestedScrollView tandcNestedScrollContainer;

  @NonNull
  public final TandCView tandcView;

  private TandcFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button agreeAndLoginStickyButton, @NonNull LinearLayout loginStickyContainer,
      @NonNull FlatButton logoutButton, @NonNull TandCBenefitsView tandcBenefitsView,
      @NonNull NestedScrollView tandcNestedScrollContainer, @NonNull TandCView tandcView) {
    this.rootView = rootView;
    this.agreeAndLoginStickyButton = agreeAndLoginStickyButton;
    this.loginStickyContainer = loginStickyContainer;
    this.logoutButton = logoutButton;
    this.tandcBenefitsView = tandcBenefitsView;
    this.tandcNestedScrollContainer = tandcNestedScrollContainer;
    this.tandcView = tandcView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TandcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TandcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from parent
    // while still returning the layout root itself rather than parent. Attaching is then done
    // separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tandc_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TandcFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump target: each break leaves id holding the lookup that
    // failed, and only the return at the end avoids the throw below. Example: if logout_button is
    // absent, the first two lookups succeed, id becomes R.id.logout_button, and the later three
    // views are never checked.
    missingId: {
      id = R.id.agree_and_login_sticky_button;
      Button agreeAndLoginStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndLoginStickyButton == null) {
        break missingId;
      }

      id = R.id.login_sticky_container;
      LinearLayout loginStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginStickyContainer == null) {
        break missingId;
      }

      id = R.id.logout_button;
      FlatButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.tandc_benefits_view;
      TandCBenefitsView tandcBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (tandcBenefitsView == null) {
        break missingId;
      }

      id = R.id.tandc_nested_scroll_container;
      NestedScrollView tandcNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (tandcNestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.tandc_view;
      TandCView tandcView = ViewBindings.findChildViewById(rootView, id);
      if (tandcView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout. A root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new TandcFragmentBinding((CoordinatorLayout) rootView, agreeAndLoginStickyButton,
          loginStickyContainer, logoutButton, tandcBenefitsView, tandcNestedScrollContainer,
          tandcView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
