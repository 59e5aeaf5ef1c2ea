/*
 * Adapts a Kotlin one-argument function to either the gender selection handler or the email error
 * handler of a fragment, chosen by kind. One class can then be passed wherever a Function1 is
 * expected, and each call returns Unit.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.EmailErrors;
import com.galvelix.library.core.enums.Gender;

import kotlin.jvm.functions.Function1;

// Shared callback; kind selects the fragment type and the handler that runs
public final class UserDataCallback implements Function1 {
    public final int kind;
    /**
     * Typed as the common BaseFragment. Invoke casts it to UserPersonalDataFragment for kind 0 and
     * to UserEmailAddressFragment otherwise, so the fragment and the kind must agree.
     */
    public final BaseFragment fragment;

    public UserDataCallback(BaseFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Gender here and an EmailErrors in the other branch. Any
                // other type throws ClassCastException.
                UserPersonalDataFragment.onGenderSelected((UserPersonalDataFragment) this.fragment, (Gender) obj);
                return kotlin.Unit.INSTANCE;
            default:
                UserEmailAddressFragment.showEmailErrors((UserEmailAddressFragment) this.fragment, (EmailErrors) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
