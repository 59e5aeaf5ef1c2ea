/*
 * Declares the method the generated component uses to inject a SizeSelectionFragment's
 * dependencies.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

public interface SizeSelectionFragment_GeneratedInjector {
  void injectSizeSelectionFragment(SizeSelectionFragment sizeSelectionFragment);
}
