/*
 * Gives typed access to the views of the size_selection_fragment layout: a CoordinatorLayout root,
 * a cart warning view, an error screen, a nested loading binding, a ViewPager2 with its TabLayout,
 * and a toolbar with a title text. Creation always ends in bind: each inflate overload builds the
 * view tree, optionally adds it to a parent, then calls bind. bind resolves every child by id and
 * wraps the loading view in SizeSelectionLoadingViewBinding. It then passes everything to the
 * private constructor, so a returned instance never holds a null view. If any id is absent, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.cart.presentation.ui.CartWarningLimitView;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class SizeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CartWarningLimitView cartValueWarningView;

  @NonNull
  public final ErrorScreenView sizeSelectionErrorScreenView;

  /**
   * Held as a SizeSelectionLoadingViewBinding rather than a plain View, so callers reach the
   * shimmer root through its getRoot() with the narrower type.
   */
  @NonNull
  public final SizeSelectionLoadingViewBinding sizeSelectionLoadingView;

  @NonNull
  public final ViewPager2 sizeSelectionPager;

  @NonNull
  public final TabLayout sizeSelectionTabLayout;

  @NonNull
  public final Toolbar sizeSelectionToolbar;

  @NonNull
  public final TextView sizeSelectionToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private SizeSelectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CartWarningLimitView cartValueWarningView,
      @NonNull ErrorScreenView sizeSelectionErrorScreenView,
      @NonNull SizeSelectionLoadingViewBinding sizeSelectionLoadingView,
      @NonNull ViewPager2 sizeSelectionPager, @NonNull TabLayout sizeSelectionTabLayout,
      @NonNull Toolbar sizeSelectionToolbar, @NonNull TextView sizeSelectionToolbarTitle) {
    this.rootView = rootView;
    this.cartValueWarningView = cartValueWarningView;
    this.sizeSelectionErrorScreenView = sizeSelectionErrorScreenView;
    this.sizeSelectionLoadingView = sizeSelectionLoadingView;
    this.sizeSelectionPager = sizeSelectionPager;
    this.sizeSelectionTabLayout = sizeSelectionTabLayout;
    this.sizeSelectionToolbar = sizeSelectionToolbar;
    this.sizeSelectionToolbarTitle = sizeSelectionToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root of the XML have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for it, but attachToRoot is false, so
    // adding happens below only when asked; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.size_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return SizeSelectionFragmentBinding.bind(root);
  }

  @NonNull
  public static SizeSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cart_value_warning_view;
      CartWarningLimitView cartValueWarningView = ViewBindings.findChildViewById(rootView, id);
      if (cartValueWarningView == null) {
        break missingId;
      }

      id = R.id.size_selection_error_screen_view;
      ErrorScreenView sizeSelectionErrorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionErrorScreenView == null) {
        break missingId;
      }

      id = R.id.size_selection_loading_view;
      View sizeSelectionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionLoadingView == null) {
        break missingId;
      }
      // SizeSelectionLoadingViewBinding.bind casts this view to ShimmerFrameLayout, so the
      // included layout's root must be one or a ClassCastException follows.
      SizeSelectionLoadingViewBinding binding_sizeSelectionLoadingView = SizeSelectionLoadingViewBinding.bind(sizeSelectionLoadingView);

      id = R.id.size_selection_pager;
      ViewPager2 sizeSelectionPager = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionPager == null) {
        break missingId;
      }

      id = R.id.size_selection_tab_layout;
      TabLayout sizeSelectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionTabLayout == null) {
        break missingId;
      }

      id = R.id.size_selection_toolbar;
      Toolbar sizeSelectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionToolbar == null) {
        break missingId;
      }

      id = R.id.size_selection_toolbar_title;
      TextView sizeSelectionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelectionToolbarTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all seven children are found; a root of
      // another type throws ClassCastException here.
      return new SizeSelectionFragmentBinding((CoordinatorLayout) rootView, cartValueWarningView,
          sizeSelectionErrorScreenView, binding_sizeSelectionLoadingView, sizeSelectionPager,
          sizeSelectionTabLayout, sizeSelectionToolbar, sizeSelectionToolbarTitle);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables are separate namespaces. Reporting follows lookup order: if both the pager and the
    // toolbar are missing, the pager's id is named because it is checked first. getResourceName
    // gives the full "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
