/*
 * Implemented by the object that generatedComponent returns. Hilt_DiscountCenterFragment.inject
 * casts to this type and calls it once per fragment.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

public interface DiscountCenterFragment_GeneratedInjector {
    void injectDiscountCenterFragment(DiscountCenterFragment discountCenterFragment);
}
