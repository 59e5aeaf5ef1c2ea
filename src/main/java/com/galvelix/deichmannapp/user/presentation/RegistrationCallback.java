/*
 * Adapts a single-argument Kotlin function to one of two handlers, chosen by index. Index 0 goes
 * to the value handler on RegistrationAddressView, and any other index to the item handler of the
 * legal consent info fragment. The function returns whatever that handler returns.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.util.SparseArray;

import com.galvelix.deichmannapp.user.presentation.model.AddressChangeHandler;

import kotlin.jvm.functions.Function1;

/* Forwards values to the address view or the legal consent info fragment, selected by index. */
public final class RegistrationCallback implements Function1 {

    /**
     * Must be an AddressChangeHandler paired with a String argument for index 0, and otherwise a
     * RegistrationLegalConsentInfoFragment paired with a SparseArray. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public final int index;

    public RegistrationCallback(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegistrationAddressView.onValueChanged((AddressChangeHandler) this.target, (String) obj);
            default:
                return RegistrationLegalConsentInfoFragment.onItemsChanged((RegistrationLegalConsentInfoFragment) this.target, (SparseArray) obj);
        }
    }
}
