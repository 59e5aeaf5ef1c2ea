/*
 * Binds size_filter_side_sheet: a CoordinatorLayout root with a save button, a TabLayout, a
 * ViewPager2 and a Toolbar. inflate creates the tree and passes its root to bind. bind looks up
 * the four children in a fixed order and builds the binding only when all of them are found. The
 * first missing one ends the search and is named in a NullPointerException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class SizeFilterSideSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the app's Button class from core.presentation.button. It is found under
   * filter_overlay_save_button, the same ID that SingleSelectFilterSideSheetBinding looks up, as
   * is filter_overlay_toolbar.
   */
  @NonNull
  public final Button filterOverlaySaveButton;

  @NonNull
  public final TabLayout filterOverlaySizesTabLayout;

  @NonNull
  public final ViewPager2 filterOverlaySizesViewPager;

  @NonNull
  public final Toolbar filterOverlayToolbar;

  private SizeFilterSideSheetBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull Button filterOverlaySaveButton,
                                     @NonNull TabLayout filterOverlaySizesTabLayout,
                                     @NonNull ViewPager2 filterOverlaySizesViewPager,
                                     @NonNull Toolbar filterOverlayToolbar) {
    this.rootView = rootView;
    this.filterOverlaySaveButton = filterOverlaySaveButton;
    this.filterOverlaySizesTabLayout = filterOverlaySizesTabLayout;
    this.filterOverlaySizesViewPager = filterOverlaySizesViewPager;
    this.filterOverlayToolbar = filterOverlayToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeFilterSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeFilterSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params. Attaching is done
    // below, and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.size_filter_side_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeFilterSideSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order save button, tab layout, view pager, toolbar. For example, if the
    // tab layout is present but both the view pager and the toolbar are absent, id holds
    // filter_overlay_sizes_view_pager when the block breaks, and the toolbar is never searched.
    missingId: {
      id = R.id.filter_overlay_save_button;
      Button filterOverlaySaveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlaySaveButton == null) {
        break missingId;
      }

      id = R.id.filter_overlay_sizes_tab_layout;
      TabLayout filterOverlaySizesTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlaySizesTabLayout == null) {
        break missingId;
      }

      id = R.id.filter_overlay_sizes_view_pager;
      ViewPager2 filterOverlaySizesViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlaySizesViewPager == null) {
        break missingId;
      }

      id = R.id.filter_overlay_toolbar;
      Toolbar filterOverlayToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlayToolbar == null) {
        break missingId;
      }

      // The root is cast after all four children are found, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new SizeFilterSideSheetBinding((CoordinatorLayout) rootView, filterOverlaySaveButton,
          filterOverlaySizesTabLayout, filterOverlaySizesViewPager, filterOverlayToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
