/*
 * Binds the cart_redeem_coupon_fragment layout, rooted at a CoordinatorLayout, to eight required
 * children, among them a toolbar, a SearchView for input and the app's own Button class. inflate
 * builds the tree and calls bind, which finds each child by id in a fixed order and passes them
 * with the root to the private constructor. After that the binding does not change: its fields are
 * final and point into the inflated tree.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class CartRedeemCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cartCouponCodeModalAddCouponTitle;

  @NonNull
  public final TextView cartCouponCodeModalInfoText;

  /**
   * The app's own Button type from core.presentation.button, not android.widget.Button; a view of
   * another class under cart_redeem_coupon_add_button fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final Button cartRedeemCouponAddButton;

  @NonNull
  public final LinearLayout cartRedeemCouponContainer;

  /**
   * The AppCompat SearchView; a framework SearchView declared under this id would not match the
   * field type and would fail the cast in bind.
   */
  @NonNull
  public final SearchView cartRedeemCouponInputView;

  @NonNull
  public final FrameLayout cartRedeemCouponStickyContainer;

  @NonNull
  public final Toolbar cartRedeemCouponToolbar;

  @NonNull
  public final TextView cartRedeemCouponToolbarTitle;

  private CartRedeemCouponFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cartCouponCodeModalAddCouponTitle,
      @NonNull TextView cartCouponCodeModalInfoText, @NonNull Button cartRedeemCouponAddButton,
      @NonNull LinearLayout cartRedeemCouponContainer, @NonNull SearchView cartRedeemCouponInputView,
      @NonNull FrameLayout cartRedeemCouponStickyContainer, @NonNull Toolbar cartRedeemCouponToolbar,
      @NonNull TextView cartRedeemCouponToolbarTitle) {
    this.rootView = rootView;
    this.cartCouponCodeModalAddCouponTitle = cartCouponCodeModalAddCouponTitle;
    this.cartCouponCodeModalInfoText = cartCouponCodeModalInfoText;
    this.cartRedeemCouponAddButton = cartRedeemCouponAddButton;
    this.cartRedeemCouponContainer = cartRedeemCouponContainer;
    this.cartRedeemCouponInputView = cartRedeemCouponInputView;
    this.cartRedeemCouponStickyContainer = cartRedeemCouponStickyContainer;
    this.cartRedeemCouponToolbar = cartRedeemCouponToolbar;
    this.cartRedeemCouponToolbarTitle = cartRedeemCouponToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRedeemCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no layout parameters from a
    // parent are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRedeemCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the addView below is the only place the view joins
    // parent; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.cart_redeem_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRedeemCouponFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cart_coupon_code_modal_add_coupon_title;
      TextView cartCouponCodeModalAddCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartCouponCodeModalAddCouponTitle == null) {
        break missingId;
      }

      id = R.id.cart_coupon_code_modal_info_text;
      TextView cartCouponCodeModalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cartCouponCodeModalInfoText == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_add_button;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another class with this id throws ClassCastException instead of
      // reaching the missing-id report.
      Button cartRedeemCouponAddButton = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponAddButton == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_container;
      LinearLayout cartRedeemCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponContainer == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_input_view;
      SearchView cartRedeemCouponInputView = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponInputView == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_sticky_container;
      FrameLayout cartRedeemCouponStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponStickyContainer == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_toolbar;
      Toolbar cartRedeemCouponToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponToolbar == null) {
        break missingId;
      }

      id = R.id.cart_redeem_coupon_toolbar_title;
      TextView cartRedeemCouponToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartRedeemCouponToolbarTitle == null) {
        break missingId;
      }

      // The root cast comes last; even with all eight children present, a root that is not a
      // CoordinatorLayout throws ClassCastException.
      return new CartRedeemCouponFragmentBinding((CoordinatorLayout) rootView,
          cartCouponCodeModalAddCouponTitle, cartCouponCodeModalInfoText, cartRedeemCouponAddButton,
          cartRedeemCouponContainer, cartRedeemCouponInputView, cartRedeemCouponStickyContainer,
          cartRedeemCouponToolbar, cartRedeemCouponToolbarTitle);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order; for
    // example, with both title texts present but no add button, it names
    // cart_redeem_coupon_add_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
