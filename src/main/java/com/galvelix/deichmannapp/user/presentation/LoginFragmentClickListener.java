/*
 * Routes clicks to one of two static button handlers on LoginFragment, chosen by the index given
 * at construction, and passes the fragment and the clicked view through.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

/* Forwards clicks to the login fragment callback selected by index. */
public final class LoginFragmentClickListener implements View.OnClickListener {

    public final int index;

    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.index = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoginFragment.onFirstButtonClick(this.fragment, view);
                return;
            // Any index other than 0 reaches the second handler.
            default:
                LoginFragment.onSecondButtonClick(this.fragment, view);
                return;
        }
    }
}
