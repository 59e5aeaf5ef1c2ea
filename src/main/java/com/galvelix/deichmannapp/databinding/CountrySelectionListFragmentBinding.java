/*
 * Binds the country_selection_list_fragment layout: a CoordinatorLayout root with an app bar, a
 * toolbar, a title and a CountrySelectorListView. inflate creates the tree detached, optionally
 * attaches it to a parent and then binds it. bind resolves the four children in a fixed order and
 * throws on the first one not found, so a returned binding has every public field set.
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
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector.CountrySelectorListView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectionListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout countrySelectionListAppBarLayout;

  @NonNull
  public final TextView countrySelectionListTitle;

  @NonNull
  public final Toolbar countrySelectionListToolbar;

  @NonNull
  public final CountrySelectorListView countrySelectorListView;

  private CountrySelectionListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout countrySelectionListAppBarLayout,
      @NonNull TextView countrySelectionListTitle, @NonNull Toolbar countrySelectionListToolbar,
      @NonNull CountrySelectorListView countrySelectorListView) {
    this.rootView = rootView;
    this.countrySelectionListAppBarLayout = countrySelectionListAppBarLayout;
    this.countrySelectionListTitle = countrySelectionListTitle;
    this.countrySelectionListToolbar = countrySelectionListToolbar;
    this.countrySelectorListView = countrySelectorListView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; the add happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.country_selection_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can name whichever view was absent; a layout
    // missing only the toolbar would stop at the third check.
    missingId: {
      id = R.id.country_selection_list_app_bar_layout;
      AppBarLayout countrySelectionListAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionListAppBarLayout == null) {
        break missingId;
      }

      id = R.id.country_selection_list_title;
      TextView countrySelectionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionListTitle == null) {
        break missingId;
      }

      id = R.id.country_selection_list_toolbar;
      Toolbar countrySelectionListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectionListToolbar == null) {
        break missingId;
      }

      id = R.id.countrySelectorListView;
      CountrySelectorListView countrySelectorListView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectorListView == null) {
        break missingId;
      }

      // The cast restricts bind to a CoordinatorLayout root; any other root type throws
      // ClassCastException.
      return new CountrySelectionListFragmentBinding((CoordinatorLayout) rootView,
          countrySelectionListAppBarLayout, countrySelectionListTitle, countrySelectionListToolbar,
          countrySelectorListView);
    }
    // Only reached through a break. The stored ID is converted to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
