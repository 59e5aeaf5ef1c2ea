/*
 * Adapts a single-argument Kotlin function to two handlers on RegistrationPersonalDataView$1.
 * Index 0 takes a Gender and any other index takes a Boolean, and the handler's result is returned
 * as the function's result.
 */
package com.galvelix.deichmannapp.user.presentation;

import com.galvelix.library.core.enums.Gender;

import kotlin.jvm.functions.Function1;

/* Forwards gender and checkbox values to the personal data view callback selected by index. */
public final class RegistrationGenderCallback implements Function1 {

    public final int index;

    public final RegistrationPersonalDataView dataView;

    public RegistrationGenderCallback(RegistrationPersonalDataView registrationPersonalDataView, int i) {
        this.index = i;
        this.dataView = registrationPersonalDataView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return RegistrationPersonalDataView$1.onGenderSelected(this.dataView, (Gender) obj);
            default:
                // The Boolean is unboxed here, so a null argument would throw.
                return RegistrationPersonalDataView$1.onCheckedChange(this.dataView, ((Boolean) obj).booleanValue());
        }
    }
}
