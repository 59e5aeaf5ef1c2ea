/*
 * Injection hook the generated component implements for ProductSizeTableFragment;
 * Hilt_ProductSizeTableFragment casts its component to it.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

public interface ProductSizeTableFragment_GeneratedInjector {
  void injectProductSizeTableFragment(ProductSizeTableFragment productSizeTableFragment);
}
