/*
 * Declares the one method a Dagger component implements to populate AddToCartSuccessFragment's
 * injected members.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

public interface AddToCartSuccessFragment_GeneratedInjector {
  void injectAddToCartSuccessFragment(AddToCartSuccessFragment addToCartSuccessFragment);
}
