/*
 * Routes a view's focus gained or lost flag to one of three form handler methods, chosen by the
 * integer given at construction, so one class serves several input fields. The view argument is
 * never read.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import android.view.View;

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.ChangePasswordHandler;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.form.EmailDataChangeHandler;

// Shared focus listener; kind selects the form handler and its type
public final class FormFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Held as Object because its real type depends on kind: ChangePasswordHandler for 0 and 1,
     * EmailDataChangeHandler for any other value. A mismatch throws ClassCastException on the
     * first focus change.
     */
    public final Object handler;

    public FormFocusChangeListener(Object handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                ((ChangePasswordHandler) this.handler).onCurrentPasswordFocusChange(z);
                return;
            case 1:
                ((ChangePasswordHandler) this.handler).onNewPasswordFocusChange(z);
                return;
            // Every kind other than 0 or 1, for example 2 or -1, lands here.
            default:
                ((EmailDataChangeHandler) this.handler).onNewEmailFocusChange(z);
                return;
        }
    }
}
