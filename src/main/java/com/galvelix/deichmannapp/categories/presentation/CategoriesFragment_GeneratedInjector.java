/*
 * Declares the injection entry that fills CategoriesFragment's fields from the component.
 */
package com.galvelix.deichmannapp.categories.presentation;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
