/*
 * Maps focus changes from personal data fields to the matching method on a
 * PersonalDataChangeHandler, chosen by the index given at construction. It calls the handler
 * directly and passes only the focus flag, so the view is dropped.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

import com.galvelix.deichmannapp.user.presentation.model.PersonalDataChangeHandler;

/* Forwards focus changes to the personal data view callback selected by index. */
public final class PersonalDataFocusListener implements View.OnFocusChangeListener {

    public final int index;

    public final PersonalDataChangeHandler handler;

    public PersonalDataFocusListener(PersonalDataChangeHandler personalDataChangeHandler, int i) {
        this.index = i;
        this.handler = personalDataChangeHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Indices 0–2 and 4–6 both call the first name, last name and email handlers, so index 4
        // and index 0 each reach onFirstNameFocusChange. Index 3 goes to company name, 7 to
        // password, and 8 or any other value to phone.
        switch (this.index) {
            case 0:
                this.handler.onFirstNameFocusChange(hasFocus);
                return;
            case 1:
                this.handler.onLastNameFocusChange(hasFocus);
                return;
            case 2:
                this.handler.onEmailFocusChange(hasFocus);
                return;
            case 3:
                this.handler.onCompanyNameFocusChange(hasFocus);
                return;
            case 4:
                this.handler.onFirstNameFocusChange(hasFocus);
                return;
            case 5:
                this.handler.onLastNameFocusChange(hasFocus);
                return;
            case 6:
                this.handler.onEmailFocusChange(hasFocus);
                return;
            case 7:
                this.handler.onPasswordFocusChange(hasFocus);
                return;
            default:
                this.handler.onPhoneFocusChange(hasFocus);
                return;
        }
    }
}
