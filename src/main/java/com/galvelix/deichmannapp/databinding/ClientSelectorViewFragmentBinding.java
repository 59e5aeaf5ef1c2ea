/*
 * Binds a layout made of a single RecyclerView, which serves both as the root and as the countries
 * list field. There are no children to look up, so binding cannot fail on a missing id.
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

public final class ClientSelectorViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  private ClientSelectorViewFragmentBinding(@NonNull RecyclerView rootView,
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
  public static ClientSelectorViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectorViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_selector_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectorViewFragmentBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the missing-id path, because with no lookups there is
    // no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root; a root of any other type throws ClassCastException
    // here.
    RecyclerView countriesRecyclerView = (RecyclerView) rootView;

    return new ClientSelectorViewFragmentBinding((RecyclerView) rootView, countriesRecyclerView);
  }
}
