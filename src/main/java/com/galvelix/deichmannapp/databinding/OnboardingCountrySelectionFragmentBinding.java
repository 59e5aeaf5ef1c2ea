/*
 * Binds the views of the onboarding country-selection layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already-inflated root to bind directly.
 * bind resolves each of fourteen required child views by id in a fixed order and builds the holder
 * only when every one is present. If any is absent, it throws and names the first absent id. The
 * instance holds only view references and does no further work.
 */
package com.galvelix.deichmannapp.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector.CountrySelectorListView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Each public field is assigned once in the private constructor and is never null, because bind
 * refuses to build an instance when any lookup fails.
 */
public final class OnboardingCountrySelectionFragmentBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingHeader;

  @NonNull
  public final ErrorScreenView countrySelectionErrorView;

  /**
   * A second AppBarLayout with its own id, kept separate from appBarLayout even though both fields
   * share a type.
   */
  @NonNull
  public final AppBarLayout countrySelectionInfoAppBarLayout;

  @NonNull
  public final TextView countrySelectionInfoTitle;

  @NonNull
  public final Toolbar countrySelectionInfoToolbar;

  @NonNull
  public final CoordinatorLayout countrySelectionMain;

  @NonNull
  public final CountrySelectorListView countrySelectorListView;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any widget class in
   * the layout satisfies it.
   */
  @NonNull
  public final View disableSelectionLayout;

  @NonNull
  public final ImageView headerBlurImageView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final Button onboardingStickyButton;

  @NonNull
  public final LinearLayout onboardingStickyContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so the only way to get a binding is through bind, whose checks guarantee that every
   * argument is non-null.
   */
  private OnboardingCountrySelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingHeader,
      @NonNull ErrorScreenView countrySelectionErrorView,
      @NonNull AppBarLayout countrySelectionInfoAppBarLayout,
      @NonNull TextView countrySelectionInfoTitle, @NonNull Toolbar countrySelectionInfoToolbar,
      @NonNull CoordinatorLayout countrySelectionMain,
      @NonNull CountrySelectorListView countrySelectorListView, @NonNull View disableSelectionLayout,
      @NonNull ImageView headerBlurImageView, @NonNull ImageView headerImageView,
      @NonNull Button onboardingStickyButton, @NonNull LinearLayout onboardingStickyContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingHeader = collapsingHeader;
    this.countrySelectionErrorView = countrySelectionErrorView;
    this.countrySelectionInfoAppBarLayout = countrySelectionInfoAppBarLayout;
    this.countrySelectionInfoTitle = countrySelectionInfoTitle;
    this.countrySelectionInfoToolbar = countrySelectionInfoToolbar;
    this.countrySelectionMain = countrySelectionMain;
    this.countrySelectorListView = countrySelectorListView;
    this.disableSelectionLayout = disableSelectionLayout;
    this.headerBlurImageView = headerBlurImageView;
    this.headerImageView = headerImageView;
    this.onboardingStickyButton = onboardingStickyButton;
    this.onboardingStickyContainer = onboardingStickyContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCountrySelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCountrySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent, which bind needs. The parent is passed only so layout params can be built. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.onboarding_country_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new root goes through the same checks as a view inflated elsewhere and
    // passed to bind.
    return bind(root);
  }

  @NonNull
  public static OnboardingCountrySelectionFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup sets id first and leaves the block on null, so reaching the return means all
    // fourteen views were found. The order is fixed: if both headerImageView and scrollView are
    // absent, the error names headerImageView, which is tried earlier.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingHeader;
      // The cast assumes the layout declares this id on a CollapsingToolbarLayout. A view of
      // another type with the same id raises ClassCastException instead of the missing-view error.
      CollapsingToolbarLayout collapsingHeader = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingHeader == null) {
        break missingId;
      }

      id = R.id.country_selection_error_view;
      ErrorScreenView countrySelectionErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionErrorView == null) {
        break missingId;
      }

      id = R.id.country_selection_info_app_bar_layout;
      AppBarLayout countrySelectionInfoAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.country_selection_info_title;
      TextView countrySelectionInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoTitle == null) {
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

      id = R.id.countrySelectorListView;
      CountrySelectorListView countrySelectorListView = (CountrySelectorListView) ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorListView == null) {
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

      // The root itself is cast only here, after every child lookup has passed. A root that is not
      // a ConstraintLayout therefore fails with ClassCastException at this point.
      return new OnboardingCountrySelectionFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingHeader, countrySelectionErrorView, countrySelectionInfoAppBarLayout,
          countrySelectionInfoTitle, countrySelectionInfoToolbar, countrySelectionMain,
          countrySelectorListView, disableSelectionLayout, headerBlurImageView, headerImageView,
          onboardingStickyButton, onboardingStickyContainer, scrollView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with text such
    // as id/scrollView rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that handles a malformed layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
