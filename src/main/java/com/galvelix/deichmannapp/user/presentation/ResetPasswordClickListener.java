/*
 * Routes clicks to one of two static button handlers on ResetPasswordFragment, picked by the index
 * given at construction, and passes the fragment and the clicked view along.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.view.View;

/* Forwards clicks to the reset password fragment callback selected by index. */
public final class ResetPasswordClickListener implements View.OnClickListener {

    public final int index;

    public final ResetPasswordFragment fragment;

    public ResetPasswordClickListener(ResetPasswordFragment resetPasswordFragment, int i) {
        this.index = i;
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ResetPasswordFragment.onFirstButtonClick(this.fragment, view);
                return;
            // Every index other than 0, including negative ones, reaches the second handler.
            default:
                ResetPasswordFragment.onSecondButtonClick(this.fragment, view);
                return;
        }
    }
}
