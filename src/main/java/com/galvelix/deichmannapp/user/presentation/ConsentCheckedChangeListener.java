/*
 * Routes checkbox state changes to one of three static consent handlers on
 * RegistrationConsentView, picked by the index given at construction. The handler object, the
 * button and the new checked flag are passed through unchanged.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.widget.CompoundButton;

import com.galvelix.deichmannapp.user.presentation.model.ConsentChangeHandler;

/* Forwards checked state changes to the consent view callback selected by index. */
public final class ConsentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int index;

    public final ConsentChangeHandler handler;

    public ConsentCheckedChangeListener(ConsentChangeHandler consentChangeHandler, int i) {
        this.index = i;
        this.handler = consentChangeHandler;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.index) {
            case 0:
                RegistrationConsentView.onFirstConsentChanged(this.handler, compoundButton, isChecked);
                return;
            case 1:
                RegistrationConsentView.onSecondConsentChanged(this.handler, compoundButton, isChecked);
                return;
            // Every index other than 0 or 1 lands here, so an out-of-range value silently reaches
            // the third handler rather than failing.
            default:
                RegistrationConsentView.onThirdConsentChanged(this.handler, compoundButton, isChecked);
                return;
        }
    }
}
