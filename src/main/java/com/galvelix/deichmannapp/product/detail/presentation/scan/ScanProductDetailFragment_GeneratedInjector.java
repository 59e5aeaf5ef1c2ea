/*
 * Declares the hook the generated component implements to inject a ScanProductDetailFragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

public interface ScanProductDetailFragment_GeneratedInjector {
  void injectScanProductDetailFragment(ScanProductDetailFragment scanProductDetailFragment);
}
