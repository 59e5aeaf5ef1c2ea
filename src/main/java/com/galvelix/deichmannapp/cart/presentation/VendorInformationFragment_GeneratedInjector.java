/*
 * Declares the one method Hilt_VendorInformationFragment.inject calls, after casting its
 * component, to inject the fragment.
 */
package com.galvelix.deichmannapp.cart.presentation;

public interface VendorInformationFragment_GeneratedInjector {
  void injectVendorInformationFragment(VendorInformationFragment vendorInformationFragment);
}
