/*
 * Binds the country_selection_info_fragment layout: a CoordinatorLayout root with an app bar, a
 * toolbar, a title, two paragraph texts and a CountrySelectorInfoListItemView. Callers either use
 * inflate, which creates the tree detached, optionally adds it to a parent and then binds it, or
 * call bind on a root that is already inflated. bind resolves the six children in a fixed order
 * and throws on the first one not found, so a returned binding has every public field set.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.CountrySelectorInfoListItemView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectionInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout countrySelectionInfoAppBarLayout;

  @NonNull
  public final TextView countrySelectionInfoFirstParagraph;

  @NonNull
  public final TextView countrySelectionInfoTitle;

  @NonNull
  public final Toolbar countrySelectionInfoToolbar;

  @NonNull
  public final TextView countrySelectionSecondParagraph;

  @NonNull
  public final CountrySelectorInfoListItemView countrySelector;

  private CountrySelectionInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout countrySelectionInfoAppBarLayout,
      @NonNull TextView countrySelectionInfoFirstParagraph,
      @NonNull TextView countrySelectionInfoTitle, @NonNull Toolbar countrySelectionInfoToolbar,
      @NonNull TextView countrySelectionSecondParagraph,
      @NonNull CountrySelectorInfoListItemView countrySelector) {
    this.rootView = rootView;
    this.countrySelectionInfoAppBarLayout = countrySelectionInfoAppBarLayout;
    this.countrySelectionInfoFirstParagraph = countrySelectionInfoFirstParagraph;
    this.countrySelectionInfoTitle = countrySelectionInfoTitle;
    this.countrySelectionInfoToolbar = countrySelectionInfoToolbar;
    this.countrySelectionSecondParagraph = countrySelectionSecondParagraph;
    this.countrySelector = countrySelector;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters but returns the
    // root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.country_selection_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id always holds the ID of the view being searched, so
    // the code after the block can report exactly which view broke the chain.
    missingId: {
      id = R.id.country_selection_info_app_bar_layout;
      AppBarLayout countrySelectionInfoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.country_selection_info_first_paragraph;
      TextView countrySelectionInfoFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoFirstParagraph == null) {
        break missingId;
      }

      id = R.id.country_selection_info_title;
      TextView countrySelectionInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoTitle == null) {
        break missingId;
      }

      id = R.id.country_selection_info_toolbar;
      Toolbar countrySelectionInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionInfoToolbar == null) {
        break missingId;
      }

      id = R.id.country_selection_second_paragraph;
      TextView countrySelectionSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionSecondParagraph == null) {
        break missingId;
      }

      id = R.id.country_selector;
      // The custom view is matched by ID like the others; if that ID belongs to a view of another
      // class, the assignment fails with ClassCastException rather than the missing-view error.
      CountrySelectorInfoListItemView countrySelector = ViewBindings.findChildViewById(rootView, id);
      if (countrySelector == null) {
        break missingId;
      }

      // Only the root of this layout can be bound, because the cast to CoordinatorLayout throws
      // ClassCastException for any other root type.
      return new CountrySelectionInfoFragmentBinding((CoordinatorLayout) rootView,
          countrySelectionInfoAppBarLayout, countrySelectionInfoFirstParagraph,
          countrySelectionInfoTitle, countrySelectionInfoToolbar, countrySelectionSecondParagraph,
          countrySelector);
    }
    // Reaching this line means one lookup failed. getResourceName turns the saved numeric ID into
    // a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
