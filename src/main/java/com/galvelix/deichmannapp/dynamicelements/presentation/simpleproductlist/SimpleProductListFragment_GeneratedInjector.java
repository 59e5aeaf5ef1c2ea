/*
 * Declares the injection entry point that Hilt_SimpleProductListFragment calls once to inject a
 * SimpleProductListFragment.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

public interface SimpleProductListFragment_GeneratedInjector {
  void injectSimpleProductListFragment(SimpleProductListFragment simpleProductListFragment);
}
