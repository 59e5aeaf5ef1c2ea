/*
 * Binds the sorting_menu_window layout: a LinearLayout root that holds one RecyclerView of sorting
 * options. inflate builds the tree, attaches it only when asked, and calls bind. bind finds the
 * RecyclerView by id and stores it with the root in the private constructor. If the id is absent
 * it throws a NullPointerException that names it.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class SortingMenuWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortingOptionsRecyclerView;

  private SortingMenuWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortingOptionsRecyclerView) {
    this.rootView = rootView;
    this.sortingOptionsRecyclerView = sortingOptionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingMenuWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingMenuWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here because attachToRoot is false;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sorting_menu_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SortingMenuWindowBinding.bind(root);
  }

  @NonNull
  public static SortingMenuWindowBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.sorting_options_recycler_view;
      RecyclerView sortingOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortingOptionsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the RecyclerView is found, so a wrong root
      // type throws ClassCastException rather than a missing id.
      return new SortingMenuWindowBinding((LinearLayout) rootView, sortingOptionsRecyclerView);
    }
    // With a single lookup, id can only hold sorting_options_recycler_view when this line is
    // reached; getResourceName turns it into its full "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
