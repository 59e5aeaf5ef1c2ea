/*
 * Wraps the views of the onboarding selection layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers go through inflate, which
 * inflates the layout resource and hands its root to bind. bind finds fifteen child views by id in
 * a fixed order, and only when all fifteen are found does it call the private constructor. The
 * instance holds nothing but these references, each set once at construction, and getRoot returns
 * the ConstraintLayout the layout was inflated into.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.onboarding.presentation.selection.SelectorListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;

public final class OnboardingSelectionFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingHeader;

  @NonNull
  public final AppBarLayout countrySelectionInfoAppBarLayout;

  @NonNull
  public final Toolbar countrySelectionInfoToolbar;

  @NonNull
  public final CoordinatorLayout countrySelectionMain;

  /**
   * Held as a plain View, so bind stores whatever view carries this id without any cast.
   */
  @NonNull
  public final View disableSelectionLayout;

  @NonNull
  public final ImageView headerBlurImageView;

  @NonNull
  public final ImageView headerImageView;

  /**
   * The project's own Button class from the core presentation package, not android.widget.Button.
   */
  @NonNull
  public final Button onboardingStickyButton;

  @NonNull
  public final LinearLayout onboardingStickyContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ErrorScreenView selectionErrorView;

  @NonNull
  public final TextView selectionScreenTitle;

  @NonNull
  public final SelectorListView selectorListView;

  @NonNull
  public final LinearLayout shopSelectionInfoContainer;

  /**
   * Private, so the only way to get an instance is through bind, which passes arguments only after
   * every lookup has returned a view.
   */
  private OnboardingSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingHeader,
      @NonNull AppBarLayout countrySelectionInfoAppBarLayout,
      @NonNull Toolbar countrySelectionInfoToolbar,
      @NonNull CoordinatorLayout countrySelectionMain, @NonNull View disableSelectionLayout,
      @NonNull ImageView headerBlurImageView, @NonNull ImageView headerImageView,
      @NonNull Button onboardingStickyButton, @NonNull LinearLayout onboardingStickyContainer,
      @NonNull NestedScrollView scrollView, @NonNull ErrorScreenView selectionErrorView,
      @NonNull TextView selectionScreenTitle, @NonNull SelectorListView selectorListView,
      @NonNull LinearLayout shopSelectionInfoContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingHeader = collapsingHeader;
    this.countrySelectionInfoAppBarLayout = countrySelectionInfoAppBarLayout;
    this.countrySelectionInfoToolbar = countrySelectionInfoToolbar;
    this.countrySelectionMain = countrySelectionMain;
    this.disableSelectionLayout = disableSelectionLayout;
    this.headerBlurImageView = headerBlurImageView;
    this.headerImageView = headerImageView;
    this.onboardingStickyButton = onboardingStickyButton;
    this.onboardingStickyContainer = onboardingStickyContainer;
    this.scrollView = scrollView;
    this.selectionErrorView = selectionErrorView;
    this.selectionScreenTitle = selectionScreenTitle;
    this.selectorListView = selectorListView;
    this.shopSelectionInfoContainer = shopSelectionInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind was given, which is the inflated layout's root view.
    return rootView;
  }

  @NonNull
  public static OnboardingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false here; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.onboarding_selection_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSelectionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path after the block, while
    // the success path leaves through the return at its end.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root; the cast assumes the view with this id is an
      // AppBarLayout and throws ClassCastException if it is not.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingHeader;
      CollapsingToolbarLayout collapsingHeader = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingHeader == null) {
        break missingId;
      }

      id = R.id.country_selection_info_app_bar_layout;
      AppBarLayout countrySelectionInfoAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.country_selection_info_toolbar;
      Toolbar countrySelectionInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoToolbar == null) {
        break missingId;
      }

      id = R.id.country_selection_main;
      CoordinatorLayout countrySelectionMain = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionMain == null) {
        break missingId;
      }

      id = R.id.disableSelectionLayout;
      View disableSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableSelectionLayout == null) {
        break missingId;
      }

      id = R.id.headerBlurImageView;
      ImageView headerBlurImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBlurImageView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.onboarding_sticky_button;
      Button onboardingStickyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickyButton == null) {
        break missingId;
      }

      id = R.id.onboarding_sticky_container;
      LinearLayout onboardingStickyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (onboardingStickyContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selection_error_view;
      ErrorScreenView selectionErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (selectionErrorView == null) {
        break missingId;
      }

      id = R.id.selection_screen_title;
      TextView selectionScreenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectionScreenTitle == null) {
        break missingId;
      }

      id = R.id.selector_list_view;
      SelectorListView selectorListView = (SelectorListView) ViewBindings.findChildViewById(rootView, id);
      if (selectorListView == null) {
        break missingId;
      }

      id = R.id.shop_selection_info_container;
      LinearLayout shopSelectionInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopSelectionInfoContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; casting rootView to ConstraintLayout
      // throws ClassCastException if bind is given a root of another type.
      return new OnboardingSelectionFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingHeader, countrySelectionInfoAppBarLayout, countrySelectionInfoToolbar,
          countrySelectionMain, disableSelectionLayout, headerBlurImageView, headerImageView,
          onboardingStickyButton, onboardingStickyContainer, scrollView, selectionErrorView,
          selectionScreenTitle, selectorListView, shopSelectionInfoContainer);
    }
    // Lookups stop at the first missing id, so only one name is reported even if several views are
    // absent; getResourceName gives the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without scrollView gets through the ten earlier lookups, breaks with
    // id still set to R.id.scrollView, and fails here with that resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
