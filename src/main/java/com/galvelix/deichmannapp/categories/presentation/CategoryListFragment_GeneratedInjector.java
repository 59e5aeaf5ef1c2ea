/*
 * Declares the injection entry that fills CategoryListFragment's fields from the component.
 */
package com.galvelix.deichmannapp.categories.presentation;

public interface CategoryListFragment_GeneratedInjector {
  void injectCategoryListFragment(CategoryListFragment categoryListFragment);
}
