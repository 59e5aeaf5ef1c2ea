/*
 * Interface that Hilt_BarcodeInputFragment.inject() casts its component to in order to fill this
 * fragment's fields.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public interface BarcodeInputFragment_GeneratedInjector {
  void injectBarcodeInputFragment(BarcodeInputFragment barcodeInputFragment);
}
