/*
 * Binds single_select_filter_side_sheet, a CoordinatorLayout root holding a save button, a Toolbar
 * and a RecyclerView. inflate creates the tree and passes its root to bind. bind searches for the
 * save button, the toolbar and the recycler view in that order, and builds the binding only when
 * all three are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;

import androidx.viewbinding.ViewBinding;

public final class SingleSelectFilterSideSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The type is Button from the app's core.presentation.button package, not android.widget.Button,
   * and the cast in bind expects that class.
   */
  @NonNull
  public final Button filterOverlaySaveButton;

  @NonNull
  public final Toolbar filterOverlayToolbar;

  @NonNull
  public final RecyclerView filterSingleSelectOverlayRecyclerView;

  private SingleSelectFilterSideSheetBinding(@NonNull CoordinatorLayout rootView,
                                             @NonNull Button filterOverlaySaveButton,
                                             @NonNull Toolbar filterOverlayToolbar,
                                             @NonNull RecyclerView filterSingleSelectOverlayRecyclerView) {
    this.rootView = rootView;
    this.filterOverlaySaveButton = filterOverlaySaveButton;
    this.filterOverlayToolbar = filterOverlayToolbar;
    this.filterSingleSelectOverlayRecyclerView = filterSingleSelectOverlayRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectFilterSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectFilterSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.single_select_filter_side_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectFilterSideSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order save button, toolbar, recycler view. If the save button is present
    // but the toolbar is absent, the message names filter_overlay_toolbar and the recycler view is
    // not searched.
    missingId: {
      id = R.id.filter_overlay_save_button;
      Button filterOverlaySaveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlaySaveButton == null) {
        break missingId;
      }

      id = R.id.filter_overlay_toolbar;
      Toolbar filterOverlayToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlayToolbar == null) {
        break missingId;
      }

      id = R.id.filter_single_select_overlay_recycler_view;
      RecyclerView filterSingleSelectOverlayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterSingleSelectOverlayRecyclerView == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root that is not a CoordinatorLayout fails with
      // ClassCastException only once all three children exist.
      return new SingleSelectFilterSideSheetBinding((CoordinatorLayout) rootView,
          filterOverlaySaveButton, filterOverlayToolbar, filterSingleSelectOverlayRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
