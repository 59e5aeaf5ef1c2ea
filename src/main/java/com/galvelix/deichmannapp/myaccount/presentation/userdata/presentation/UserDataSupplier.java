/*
 * Wraps a retry action or a reload action on a UserDataFragment as a no-argument Kotlin function,
 * picked by kind. It returns whatever the chosen fragment method returns.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import kotlin.jvm.functions.Function0;

// Shared callback; kind selects which fragment handler runs
public final class UserDataSupplier implements Function0 {
    public final int kind;
    public final UserDataFragment fragment;

    public UserDataSupplier(UserDataFragment userDataFragment, int i) {
        this.kind = i;
        this.fragment = userDataFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserDataFragment.retryAfterNetworkError(this.fragment);
            // Any kind other than 0 reloads the user data.
            default:
                return UserDataFragment.reloadUserData(this.fragment);
        }
    }
}
