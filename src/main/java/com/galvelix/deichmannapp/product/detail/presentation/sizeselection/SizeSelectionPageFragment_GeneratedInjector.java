/*
 * Lets the generated component inject fields into a SizeSelectionPageFragment;
 * Hilt_SizeSelectionPageFragment calls it from inject.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

public interface SizeSelectionPageFragment_GeneratedInjector {
  void injectSizeSelectionPageFragment(SizeSelectionPageFragment sizeSelectionPageFragment);
}
