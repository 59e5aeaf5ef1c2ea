/*
 * Turns the categories screen layout into an object holding typed references in twelve public
 * fields, one of which is a nested binding for the loading placeholder rather than a view. Callers
 * either inflate the layout through inflate, which always ends in bind, or hand an already
 * inflated root to bind directly. bind looks up each required view by ID in a fixed order and
 * builds the nested shimmer binding from its include root. It fails with a NullPointerException
 * naming the first ID it cannot find, so a returned instance never holds a null view.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.error.ErrorScreenView;
import com.galvelix.deichmannapp.dynamicelements.presentation.coloredparagraph.ColoredParagraphView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only come from bind, since the constructor is private; the fields are final, so a
 * binding keeps pointing at the same views for its whole lifetime.
 */
public final class CategoriesFragmentBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same object as categoriesFragmentRootView, because
   * bind uses the passed root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ErrorScreenView categoriesErrorView;

  @NonNull
  public final CoordinatorLayout categoriesFragmentRootView;

  @NonNull
  public final TabLayout categoriesMainTabLayout;

  @NonNull
  public final ViewPager2 categoriesMainViewPager;

  @NonNull
  public final ImageButton categoriesScannerButton;

  @NonNull
  public final ImageButton categoriesSearchImageView;

  @NonNull
  public final SearchView categoriesSearchView;

  @NonNull
  public final View categoriesSearchViewBackground;

  @NonNull
  public final View categoriesSearchViewClickTarget;

  /**
   * Holds a binding for the included placeholder layout rather than a raw view; that binding's own
   * fields reach the views inside the include.
   */
  @NonNull
  public final CategoriesShimmerViewBinding categoriesShimmerView;

  @NonNull
  public final Toolbar categoriesToolbar;

  @NonNull
  public final ColoredParagraphView coloredParagraph;

  private CategoriesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorScreenView categoriesErrorView,
      @NonNull CoordinatorLayout categoriesFragmentRootView,
      @NonNull TabLayout categoriesMainTabLayout, @NonNull ViewPager2 categoriesMainViewPager,
      @NonNull ImageButton categoriesScannerButton,
      @NonNull ImageButton categoriesSearchImageView, @NonNull SearchView categoriesSearchView,
      @NonNull View categoriesSearchViewBackground, @NonNull View categoriesSearchViewClickTarget,
      @NonNull CategoriesShimmerViewBinding categoriesShimmerView, @NonNull Toolbar categoriesToolbar,
      @NonNull ColoredParagraphView coloredParagraph) {
    this.rootView = rootView;
    this.categoriesErrorView = categoriesErrorView;
    this.categoriesFragmentRootView = categoriesFragmentRootView;
    this.categoriesMainTabLayout = categoriesMainTabLayout;
    this.categoriesMainViewPager = categoriesMainViewPager;
    this.categoriesScannerButton = categoriesScannerButton;
    this.categoriesSearchImageView = categoriesSearchImageView;
    this.categoriesSearchView = categoriesSearchView;
    this.categoriesSearchViewBackground = categoriesSearchViewBackground;
    this.categoriesSearchViewClickTarget = categoriesSearchViewClickTarget;
    this.categoriesShimmerView = categoriesShimmerView;
    this.categoriesToolbar = categoriesToolbar;
    this.coloredParagraph = coloredParagraph;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_* attributes on the root are not turned into layout
   * params; same as inflate(inflater, null, false).
   */
  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the inflater uses parent
    // only to build layout params and returns the layout root itself rather than parent, which
    // bind needs to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    // With attachToParent true the parent must be non-null; a null parent makes parent.addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a failed lookup still leaves it inside parent.
    return bind(root);
  }

  /**
   * rootView must be the CoordinatorLayout at the top of the categories layout; another view type
   * fails a cast with a ClassCastException, and a root missing any required child fails with a
   * NullPointerException.
   */
  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found; reaching the end of the block instead means every view was found and the binding is
    // returned.
    missingId: {
      id = R.id.categories_error_view;
      ErrorScreenView categoriesErrorView = (ErrorScreenView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesErrorView == null) {
        break missingId;
      }

      // The root itself is exposed under this name rather than being looked up, so its own ID is
      // never checked.
      CoordinatorLayout categoriesFragmentRootView = (CoordinatorLayout) rootView;

      id = R.id.categories_main_tab_layout;
      TabLayout categoriesMainTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoriesMainTabLayout == null) {
        break missingId;
      }

      id = R.id.categories_main_view_pager;
      ViewPager2 categoriesMainViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (categoriesMainViewPager == null) {
        break missingId;
      }

      id = R.id.categories_scanner_button;
      ImageButton categoriesScannerButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (categoriesScannerButton == null) {
        break missingId;
      }

      id = R.id.categories_search_image_view;
      ImageButton categoriesSearchImageView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (categoriesSearchImageView == null) {
        break missingId;
      }

      id = R.id.categories_search_view;
      SearchView categoriesSearchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesSearchView == null) {
        break missingId;
      }

      id = R.id.categories_search_view_background;
      View categoriesSearchViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSearchViewBackground == null) {
        break missingId;
      }

      id = R.id.categories_search_view_click_target;
      View categoriesSearchViewClickTarget = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSearchViewClickTarget == null) {
        break missingId;
      }

      id = R.id.categories_shimmer_view;
      View categoriesShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesShimmerView == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from the nested bind,
      // naming that inner ID, before the toolbar and colored paragraph below are checked.
      CategoriesShimmerViewBinding binding_categoriesShimmerView = CategoriesShimmerViewBinding.bind(categoriesShimmerView);

      id = R.id.categories_toolbar;
      Toolbar categoriesToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (categoriesToolbar == null) {
        break missingId;
      }

      id = R.id.colored_paragraph;
      ColoredParagraphView coloredParagraph = (ColoredParagraphView) ViewBindings.findChildViewById(rootView, id);
      if (coloredParagraph == null) {
        break missingId;
      }

      return new CategoriesFragmentBinding((CoordinatorLayout) rootView, categoriesErrorView,
          categoriesFragmentRootView, categoriesMainTabLayout, categoriesMainViewPager,
          categoriesScannerButton, categoriesSearchImageView, categoriesSearchView,
          categoriesSearchViewBackground, categoriesSearchViewClickTarget,
          binding_categoriesShimmerView, categoriesToolbar, coloredParagraph);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing toolbar,
    // for example, is reported with the entry categories_toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
