/*
 * Binds a side-sheet layout for choosing a numeric range: a toolbar, min and max labels, a
 * RangeSlider, a label for the selected range, and a save button inside a container. inflate
 * builds filter_range_slider_side_sheet and delegates to bind, which finds seven children and
 * stops at the first missing one. A successful bind returns a binding whose fields all point into
 * the same view tree under the CoordinatorLayout root.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.slider.RangeSlider;

import androidx.viewbinding.ViewBinding;

public final class FilterRangeSliderSideSheetBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final Toolbar filterOverlayToolbar;

  @NonNull public final TextView maxValueTextView;

  @NonNull public final TextView minValueTextView;

  /**
   * RangeSlider comes from the Material Components library; the cast in bind requires that class
   * or a subclass under range_slider.
   */
  @NonNull public final RangeSlider rangeSlider;

  /**
   * The project's own Button type from core.presentation.button, the same type the filter screen
   * uses for its results button.
   */
  @NonNull public final Button saveButton;

  @NonNull public final FrameLayout saveButtonContainer;

  @NonNull public final TextView selectedRangeTextView;

  private FilterRangeSliderSideSheetBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final Toolbar filterOverlayToolbar, @NonNull final TextView maxValueTextView,
      @NonNull final TextView minValueTextView, @NonNull final RangeSlider rangeSlider,
      @NonNull final Button saveButton, @NonNull final FrameLayout saveButtonContainer,
      @NonNull final TextView selectedRangeTextView) {
    this.rootView = rootView;
    this.filterOverlayToolbar = filterOverlayToolbar;
    this.maxValueTextView = maxValueTextView;
    this.minValueTextView = minValueTextView;
    this.rangeSlider = rangeSlider;
    this.saveButton = saveButton;
    this.saveButtonContainer = saveButtonContainer;
    this.selectedRangeTextView = selectedRangeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRangeSliderSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRangeSliderSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while the method
    // still returns the sheet root; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_range_slider_side_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRangeSliderSideSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the IDs, so when several children are absent the
      // exception names the earliest in this sequence, for example filter_overlay_toolbar before
      // save_button.
      id = R.id.filter_overlay_toolbar;
      Toolbar filterOverlayToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (filterOverlayToolbar == null) {
        break missingId;
      }

      id = R.id.max_value_text_view;
      TextView maxValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maxValueTextView == null) {
        break missingId;
      }

      id = R.id.min_value_text_view;
      TextView minValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minValueTextView == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_button_container;
      FrameLayout saveButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainer == null) {
        break missingId;
      }

      id = R.id.selected_range_text_view;
      TextView selectedRangeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedRangeTextView == null) {
        break missingId;
      }

      // The root is cast last, after every child is found, so a root that is not a
      // CoordinatorLayout surfaces as ClassCastException only when all seven IDs exist.
      return new FilterRangeSliderSideSheetBinding((CoordinatorLayout) rootView,
          filterOverlayToolbar, maxValueTextView, minValueTextView, rangeSlider, saveButton,
          saveButtonContainer, selectedRangeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
