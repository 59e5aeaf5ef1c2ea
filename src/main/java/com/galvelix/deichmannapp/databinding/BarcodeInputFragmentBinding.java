/*
 * Maps the barcode_input_fragment layout onto five typed child views under a CoordinatorLayout
 * root: a SearchView, a hint TextView, a MaterialButton, a project Button and a FrameLayout. Both
 * inflate overloads end in bind, which also works on an already inflated tree. bind resolves the
 * children in a fixed order and either builds the binding with all five or throws for the first
 * one it cannot find.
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
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvelix.deichmannapp.R;
import com.galvelix.deichmannapp.core.presentation.button.Button;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class BarcodeInputFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchView barcodeSearchInputView;

  @NonNull
  public final TextView scannerHintTextView;

  /**
   * Typed as MaterialButton, unlike scannerSearchButton. If a view of an unrelated class sits at
   * this ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton scannerReaderButton;

  @NonNull
  public final Button scannerSearchButton;

  @NonNull
  public final FrameLayout scannerStickyContainer;

  private BarcodeInputFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchView barcodeSearchInputView, @NonNull TextView scannerHintTextView,
      @NonNull MaterialButton scannerReaderButton, @NonNull Button scannerSearchButton,
      @NonNull FrameLayout scannerStickyContainer) {
    this.rootView = rootView;
    this.barcodeSearchInputView = barcodeSearchInputView;
    this.scannerHintTextView = scannerHintTextView;
    this.scannerReaderButton = scannerReaderButton;
    this.scannerSearchButton = scannerSearchButton;
    this.scannerStickyContainer = scannerStickyContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a container: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout parameters. addView does the
    // attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.barcode_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so it always identifies the view whose search failed.
    // With the SearchView present but scanner_hint_text_view missing, the break happens with id
    // equal to R.id.scanner_hint_text_view.
    missingId: {
      id = R.id.barcode_search_input_view;
      SearchView barcodeSearchInputView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSearchInputView == null) {
        break missingId;
      }

      id = R.id.scanner_hint_text_view;
      TextView scannerHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (scannerHintTextView == null) {
        break missingId;
      }

      id = R.id.scanner_reader_button;
      MaterialButton scannerReaderButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerReaderButton == null) {
        break missingId;
      }

      id = R.id.scanner_search_button;
      Button scannerSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerSearchButton == null) {
        break missingId;
      }

      id = R.id.scanner_sticky_container;
      FrameLayout scannerStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerStickyContainer == null) {
        break missingId;
      }

      return new BarcodeInputFragmentBinding((CoordinatorLayout) rootView, barcodeSearchInputView,
          scannerHintTextView, scannerReaderButton, scannerSearchButton, scannerStickyContainer);
    }
    // Resolves the failing ID to its resource name for the exception text, giving a readable entry
    // such as id/scanner_hint_text_view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
