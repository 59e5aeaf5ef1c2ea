package com.galvelix.deichmannapp.onboarding.presentation.selection;

/**
 * Declares the hook through which Hilt fills a SelectionMainFragment's injected members.
 */
public interface SelectionMainFragment_GeneratedInjector {
  void injectSelectionMainFragment(SelectionMainFragment selectionMainFragment);
}
