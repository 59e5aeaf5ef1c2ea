/*
 * Lets the component inject the members of a given SearchFragment.
 */
package com.galvelix.deichmannapp.search.presentation;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
