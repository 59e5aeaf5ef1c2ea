/*
 * Gives typed access to the barcode_reader_fragment layout, whose ConstraintLayout root holds a
 * CameraX PreviewView, two FrameLayouts, a hint TextView and two MaterialButtons. inflate creates
 * the tree and defers to bind, which looks up the six children in declaration order. The binding
 * is constructed only once all six are found. A gap ends in a NullPointerException carrying the
 * first missing ID's resource name, and a root of another class fails the ConstraintLayout cast.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvelix.deichmannapp.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class BarcodeReaderFragmentBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout, unlike the CoordinatorLayout roots of the other fragment
   * bindings here. getRoot returns that type, and bind must be given a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PreviewView comes from the CameraX view library; this binding only stores the reference.
   */
  @NonNull
  public final PreviewView barcodeScannerPreviewView;

  @NonNull
  public final FrameLayout barcodeScannerProgressContainer;

  @NonNull
  public final FrameLayout scannerFrameView;

  @NonNull
  public final TextView scannerHintTextView;

  @NonNull
  public final MaterialButton scannerLightButton;

  @NonNull
  public final MaterialButton scannerManualInputButton;

  private BarcodeReaderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView barcodeScannerPreviewView,
      @NonNull FrameLayout barcodeScannerProgressContainer, @NonNull FrameLayout scannerFrameView,
      @NonNull TextView scannerHintTextView, @NonNull MaterialButton scannerLightButton,
      @NonNull MaterialButton scannerManualInputButton) {
    this.rootView = rootView;
    this.barcodeScannerPreviewView = barcodeScannerPreviewView;
    this.barcodeScannerProgressContainer = barcodeScannerProgressContainer;
    this.scannerFrameView = scannerFrameView;
    this.scannerHintTextView = scannerHintTextView;
    this.scannerLightButton = scannerLightButton;
    this.scannerManualInputButton = scannerManualInputButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree by delegating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, the explicit addView attaches
    // the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.barcode_reader_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeReaderFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block and leaves the remaining IDs unchecked. For
    // instance, a missing scanner_frame_view stops at the third step with id set to
    // R.id.scanner_frame_view.
    missingId: {
      id = R.id.barcode_scanner_preview_view;
      PreviewView barcodeScannerPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerPreviewView == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_progress_container;
      FrameLayout barcodeScannerProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerProgressContainer == null) {
        break missingId;
      }

      id = R.id.scanner_frame_view;
      FrameLayout scannerFrameView = ViewBindings.findChildViewById(rootView, id);
      if (scannerFrameView == null) {
        break missingId;
      }

      // Same R.id constant as in BarcodeInputFragmentBinding, but the lookup is scoped to this
      // rootView, so each binding finds the view in its own tree.
      id = R.id.scanner_hint_text_view;
      TextView scannerHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (scannerHintTextView == null) {
        break missingId;
      }

      id = R.id.scanner_light_button;
      MaterialButton scannerLightButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerLightButton == null) {
        break missingId;
      }

      id = R.id.scanner_manual_input_button;
      MaterialButton scannerManualInputButton = ViewBindings.findChildViewById(rootView, id);
      if (scannerManualInputButton == null) {
        break missingId;
      }

      // Only reached with all six views non-null.
      return new BarcodeReaderFragmentBinding((ConstraintLayout) rootView,
          barcodeScannerPreviewView, barcodeScannerProgressContainer, scannerFrameView,
          scannerHintTextView, scannerLightButton, scannerManualInputButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
