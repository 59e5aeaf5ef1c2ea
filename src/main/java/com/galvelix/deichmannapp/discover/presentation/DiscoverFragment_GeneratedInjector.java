package com.galvelix.deichmannapp.discover.presentation;

/**
 * Implemented by the generated component; called once from Hilt_DiscoverFragment.inject().
 */
public interface DiscoverFragment_GeneratedInjector {
  /**
   * Injects members into the fragment itself, which must be attached so that its component can be
   * reached.
   */
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
