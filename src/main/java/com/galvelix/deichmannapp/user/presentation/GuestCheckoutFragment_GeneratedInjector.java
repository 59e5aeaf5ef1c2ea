package com.galvelix.deichmannapp.user.presentation;

/**
 * Field injection point for GuestCheckoutFragment, filled by the DI framework.
 */
public interface GuestCheckoutFragment_GeneratedInjector {
  /**
   * Called from inject() in the Hilt base class, at most once per fragment.
   */
  void injectGuestCheckoutFragment(GuestCheckoutFragment guestCheckoutFragment);
}
