/*
 * Declares the single method that injects dependencies into an existing ProductInfoFragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public interface ProductInfoFragment_GeneratedInjector {
  void injectProductInfoFragment(ProductInfoFragment productInfoFragment);
}
