/*
 * Binds the country_selector_list_view layout, which is inflated directly into a required parent.
 * After inflating, bind is run on that parent, so getRoot returns the parent and
 * countriesRecyclerView is the child found beneath it by ID.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySelectorListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  private CountrySelectorListViewBinding(@NonNull View rootView,
      @NonNull RecyclerView countriesRecyclerView) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name up front, since both the inflation and the binding below
    // need it as the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached to parent and the inflater's return value is dropped; the binding is
    // built from parent instead.
    inflater.inflate(R.layout.country_selector_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CountrySelectorListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required; if it is absent, the error path reports this ID.
      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      return new CountrySelectorListViewBinding(rootView, countriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
