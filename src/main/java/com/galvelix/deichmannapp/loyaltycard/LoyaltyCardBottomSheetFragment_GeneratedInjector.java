/*
 * Implemented by the fragment's component; Hilt_LoyaltyCardBottomSheetFragment.inject() casts to
 * it once.
 */
package com.galvelix.deichmannapp.loyaltycard;

public interface LoyaltyCardBottomSheetFragment_GeneratedInjector {
    void injectLoyaltyCardBottomSheetFragment(LoyaltyCardBottomSheetFragment loyaltyCardBottomSheetFragment);
}
