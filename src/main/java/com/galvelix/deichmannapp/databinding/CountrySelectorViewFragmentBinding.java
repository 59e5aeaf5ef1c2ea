/*
 * Binds country_selector_view_fragment, whose root is itself a RecyclerView, so no child lookup is
 * needed. bind checks the root for null and exposes the same RecyclerView both as the root and as
 * countriesRecyclerView. inflate creates it detached, optionally adds it to a parent, then binds
 * it.
 */
package com.galvelix.deichmannapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class CountrySelectorViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  private CountrySelectorViewFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView countriesRecyclerView) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectorViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectorViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_selector_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectorViewFragmentBinding bind(@NonNull View rootView) {
    // There is no ID lookup that could fail here, so a null root is the only case reported by
    // name. A root of any other type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView countriesRecyclerView = (RecyclerView) rootView;

    // Both fields end up referencing the same object, so changes made through
    // countriesRecyclerView also affect getRoot().
    return new CountrySelectorViewFragmentBinding((RecyclerView) rootView, countriesRecyclerView);
  }
}
