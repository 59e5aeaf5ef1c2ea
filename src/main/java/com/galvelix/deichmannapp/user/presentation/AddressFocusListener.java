/*
 * Routes focus changes from address input fields to one of four static handlers on
 * RegistrationAddressView, chosen by the index fixed at construction. The handler object, the view
 * and the focus flag are passed along unchanged, so one class can serve several fields.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

import com.galvelix.deichmannapp.user.presentation.model.AddressChangeHandler;

/* Forwards focus changes to the address view callback selected by index. */
public final class AddressFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects the target handler. Values 0, 1 and 2 map to the first three handlers, and any other
     * value, including negatives or 3 and above, falls through to the fourth.
     */
    public final int index;

    public final AddressChangeHandler handler;

    public AddressFocusListener(AddressChangeHandler addressChangeHandler, int i) {
        this.index = i;
        this.handler = addressChangeHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                RegistrationAddressView.onFirstFieldFocusChange(this.handler, view, hasFocus);
                return;
            case 1:
                RegistrationAddressView.onSecondFieldFocusChange(this.handler, view, hasFocus);
                return;
            case 2:
                RegistrationAddressView.onThirdFieldFocusChange(this.handler, view, hasFocus);
                return;
            default:
                RegistrationAddressView.onFourthFieldFocusChange(this.handler, view, hasFocus);
                return;
        }
    }
}
