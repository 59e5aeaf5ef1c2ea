/*
 * Interface that Hilt_BarcodeReaderFragment.inject() casts its component to in order to set this
 * fragment's fields.
 */
package com.galvelix.deichmannapp.scanner.presentation;

public interface BarcodeReaderFragment_GeneratedInjector {
  void injectBarcodeReaderFragment(BarcodeReaderFragment barcodeReaderFragment);
}
