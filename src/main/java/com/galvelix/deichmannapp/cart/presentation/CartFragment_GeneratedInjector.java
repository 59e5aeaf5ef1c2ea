/*
 * Declares the single method that injects dependencies into a given CartFragment.
 */
package com.galvelix.deichmannapp.cart.presentation;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
