/*
 * Gives typed access to the views of the scanner_info_barcode_fragment layout: a NestedScrollView
 * root with two groups of views. One group has a title and two manual steps; the other has a
 * title, three scan steps and an ImageView for the first scan step. The inflate overloads inflate
 * the layout and pass its root to bind, which looks up all eight children by id before
 * constructing the binding. If any is missing, nothing is built and bind throws naming the first
 * missing view, so a successful binding has every field non-null.
 */
package com.galvelix.deichmannapp.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.galvelix.deichmannapp.R;

import androidx.viewbinding.ViewBinding;

public final class ScannerInfoBarcodeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView scannerInfoBarcodeManualStep1View;

  @NonNull
  public final TextView scannerInfoBarcodeManualStep2View;

  @NonNull
  public final TextView scannerInfoBarcodeManualTitleView;

  /**
   * The only ImageView in this binding; the others are TextViews, so a lookup on this id must find
   * an ImageView or the cast in bind throws.
   */
  @NonNull
  public final ImageView scannerInfoBarcodeScanStep1ImageView;

  @NonNull
  public final TextView scannerInfoBarcodeScanStep1View;

  @NonNull
  public final TextView scannerInfoBarcodeScanStep2View;

  @NonNull
  public final TextView scannerInfoBarcodeScanStep3View;

  @NonNull
  public final TextView scannerInfoBarcodeScanTitleView;

  /**
   * Private; its eight view arguments come from bind in the same order as the lookups there.
   */
  private ScannerInfoBarcodeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView scannerInfoBarcodeManualStep1View,
      @NonNull TextView scannerInfoBarcodeManualStep2View,
      @NonNull TextView scannerInfoBarcodeManualTitleView,
      @NonNull ImageView scannerInfoBarcodeScanStep1ImageView,
      @NonNull TextView scannerInfoBarcodeScanStep1View,
      @NonNull TextView scannerInfoBarcodeScanStep2View,
      @NonNull TextView scannerInfoBarcodeScanStep3View,
      @NonNull TextView scannerInfoBarcodeScanTitleView) {
    this.rootView = rootView;
    this.scannerInfoBarcodeManualStep1View = scannerInfoBarcodeManualStep1View;
    this.scannerInfoBarcodeManualStep2View = scannerInfoBarcodeManualStep2View;
    this.scannerInfoBarcodeManualTitleView = scannerInfoBarcodeManualTitleView;
    this.scannerInfoBarcodeScanStep1ImageView = scannerInfoBarcodeScanStep1ImageView;
    this.scannerInfoBarcodeScanStep1View = scannerInfoBarcodeScanStep1View;
    this.scannerInfoBarcodeScanStep2View = scannerInfoBarcodeScanStep2View;
    this.scannerInfoBarcodeScanStep3View = scannerInfoBarcodeScanStep3View;
    this.scannerInfoBarcodeScanTitleView = scannerInfoBarcodeScanTitleView;
  }

  @NonNull
  public static ScannerInfoBarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerInfoBarcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to inflate. The explicit addView below attaches the
    // root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scanner_info_barcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerInfoBarcodeFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks go manual step 1, manual step 2, manual title, then the scan image, scan steps 1 to 3
    // and scan title. If both the manual title and the scan title are missing, id stops at
    // scanner_info_barcode_manual_title_view and only that name appears in the error.
    missingId: {
      id = R.id.scanner_info_barcode_manual_step_1_view;
      TextView scannerInfoBarcodeManualStep1View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeManualStep1View == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_manual_step_2_view;
      TextView scannerInfoBarcodeManualStep2View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeManualStep2View == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_manual_title_view;
      TextView scannerInfoBarcodeManualTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeManualTitleView == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_scan_step_1_image_view;
      // The cast comes before the null check, so a non-ImageView under this id throws
      // ClassCastException rather than the missing-view error.
      ImageView scannerInfoBarcodeScanStep1ImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeScanStep1ImageView == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_scan_step_1_view;
      TextView scannerInfoBarcodeScanStep1View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeScanStep1View == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_scan_step_2_view;
      TextView scannerInfoBarcodeScanStep2View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeScanStep2View == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_scan_step_3_view;
      TextView scannerInfoBarcodeScanStep3View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeScanStep3View == null) {
        break missingId;
      }

      id = R.id.scanner_info_barcode_scan_title_view;
      TextView scannerInfoBarcodeScanTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerInfoBarcodeScanTitleView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast needs a
      // NestedScrollView.
      return new ScannerInfoBarcodeFragmentBinding((NestedScrollView) rootView,
          scannerInfoBarcodeManualStep1View, scannerInfoBarcodeManualStep2View,
          scannerInfoBarcodeManualTitleView, scannerInfoBarcodeScanStep1ImageView,
          scannerInfoBarcodeScanStep1View, scannerInfoBarcodeScanStep2View,
          scannerInfoBarcodeScanStep3View, scannerInfoBarcodeScanTitleView);
    }
    // id still holds the failed lookup, whose resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
