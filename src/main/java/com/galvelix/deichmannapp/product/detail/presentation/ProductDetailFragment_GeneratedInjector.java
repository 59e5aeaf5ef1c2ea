/*
 * Declares the single method that injects dependencies into an existing ProductDetailFragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
