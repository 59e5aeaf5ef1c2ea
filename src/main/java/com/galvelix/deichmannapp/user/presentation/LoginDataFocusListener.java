/*
 * Routes focus changes either to two field handlers on LoginDataView or to the input handler of
 * the reset password fragment, chosen by index. The target is held as a plain Object because its
 * type differs by index.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

import com.galvelix.deichmannapp.user.presentation.model.LoginDataChangeHandler;

/* Forwards focus changes to the login data view or the reset password fragment, selected by index. */
public final class LoginDataFocusListener implements View.OnFocusChangeListener {

    /**
     * Must be a LoginDataChangeHandler for index 0 or 1 and a ResetPasswordFragment for any other
     * index, or the cast in onFocusChange throws ClassCastException.
     */
    public final Object target;

    public final int index;

    public LoginDataFocusListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                LoginDataView.onFirstFieldFocusChange((LoginDataChangeHandler) this.target, view, hasFocus);
                return;
            case 1:
                LoginDataView.onSecondFieldFocusChange((LoginDataChangeHandler) this.target, view, hasFocus);
                return;
            default:
                ResetPasswordFragment.onInputFocusChange((ResetPasswordFragment) this.target, view, hasFocus);
                return;
        }
    }
}
