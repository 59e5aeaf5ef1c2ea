package com.galvelix.deichmannapp.loyalty.presentation.tandc;

/**
 * Field injection point for TandCFragment, filled by the DI framework.
 */
public interface TandCFragment_GeneratedInjector {
  /**
   * Runs once per fragment, from inject(), after the component context is set.
   */
  void injectTandCFragment(TandCFragment tandCFragment);
}
