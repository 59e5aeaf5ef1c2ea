/*
 * Adapts a single-argument Kotlin function to four ResetPasswordFragment handlers, chosen by
 * index: one for a ValidationError, one for a Boolean state and two for OneTimeEvent values. Each
 * branch discards any handler result and returns Unit.INSTANCE, which is the value Kotlin expects
 * from a function with no meaningful result.
 */
package com.galvelix.deichmannapp.user.presentation;

import kotlin.Unit;

import com.galvelix.deichmannapp.user.presentation.model.ValidationError;
import com.galvelix.occ.bridge.android.core.OneTimeEvent;

import kotlin.jvm.functions.Function1;

/* Forwards observed values to the reset password fragment callback selected by index. */
public final class ResetPasswordCallback implements Function1 {

    public final int index;

    public final ResetPasswordFragment fragment;

    public ResetPasswordCallback(ResetPasswordFragment resetPasswordFragment, int i) {
        this.index = i;
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ResetPasswordFragment.onValidationError(this.fragment, (ValidationError) obj);
                return Unit.INSTANCE;
            case 1:
                // The Boolean stays boxed, so a null value reaches the handler as is.
                ResetPasswordFragment.onStateChanged(this.fragment, (Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                ResetPasswordFragment.onFirstEvent(this.fragment, (OneTimeEvent) obj);
                return Unit.INSTANCE;
            // Index 3 and every other value not matched above land here.
            default:
                ResetPasswordFragment.onSecondEvent(this.fragment, (OneTimeEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
