package com.galvelix.deichmannapp.cart.presentation.checkout;

/**
 * Field injection point for InformationDialogFragment, filled by the DI framework.
 */
public interface InformationDialogFragment_GeneratedInjector {
  /**
   * The component implements this; Hilt_InformationDialogFragment casts to it in inject().
   */
  void injectInformationDialogFragment(InformationDialogFragment informationDialogFragment);
}
