/*
 * Declares the single method that injects dependencies into an existing ProductGalleryFragment.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public interface ProductGalleryFragment_GeneratedInjector {
  void injectProductGalleryFragment(ProductGalleryFragment productGalleryFragment);
}
