/*
 * Lets the component inject the members of a given ProductListFragment.
 */
package com.galvelix.deichmannapp.product.list.presentation;

public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
