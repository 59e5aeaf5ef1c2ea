/*
 * Forwards focus changes on the personal data form to the first name or last name handler of one
 * UserPersonalDataChangeHandler, chosen by the kind fixed at construction. The view argument is
 * not used.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import android.view.View;

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.UserPersonalDataChangeHandler;

// Shared focus listener; kind selects which fragment handler runs
public final class PersonalDataFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final UserPersonalDataChangeHandler handler;

    public PersonalDataFocusListener(UserPersonalDataChangeHandler userPersonalDataChangeHandler, int i) {
        this.kind = i;
        this.handler = userPersonalDataChangeHandler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                this.handler.onFirstNameFocusChange(z);
                return;
            // Any kind other than 0 goes to the last name handler, so 1, 2 and -5 all behave the
            // same.
            default:
                this.handler.onLastNameFocusChange(z);
                return;
        }
    }
}
