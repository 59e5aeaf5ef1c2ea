/*
 * Handles taps on the user data screen by passing the fragment, the User captured when the
 * listener was built, and the tapped view to either the email edit handler or the user edit
 * handler, chosen by kind.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import android.view.View;

import com.galvelix.sdk.models.User;

// Shared click listener; kind selects which fragment handler runs
public final class UserDataClickListener implements View.OnClickListener {
    public final int kind;
    public final UserDataFragment fragment;
    /**
     * Final and set once at construction, so showing a different User needs a new listener.
     */
    public final User user;

    public UserDataClickListener(UserDataFragment userDataFragment, User user, int i) {
        this.kind = i;
        this.fragment = userDataFragment;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserDataFragment.onEmailAddressEditClick(this.fragment, this.user, view);
                return;
            // Every kind except 0 takes the user edit path.
            default:
                UserDataFragment.onUserEditClick(this.fragment, this.user, view);
                return;
        }
    }
}
