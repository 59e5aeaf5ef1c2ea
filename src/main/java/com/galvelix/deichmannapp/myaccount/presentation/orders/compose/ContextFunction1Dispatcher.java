/*
 * Adapts two one-argument callbacks to the single Function1 type and picks the target by kind.
 * Kind 0 treats the argument as an android Context and passes it, with the stored Function0, to
 * OrderDetailsScreenKt$OrderDetailsScreen$3.createView. Any other kind unboxes a Boolean and hands
 * it to the stored Function1.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import android.content.Context;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextFunction1Dispatcher implements Function1 {
    public final int kind;
    /**
     * Held as the base Function type so one field serves both kinds. invoke casts it to Function0
     * or Function1 by kind, so a mismatched pair fails with ClassCastException when invoke runs,
     * not at construction.
     */
    public final Function callback;

    public ContextFunction1Dispatcher(Function callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return OrderDetailsScreenKt$OrderDetailsScreen$3.createView((Function0) this.callback, (Context) arg);
            default:
                return OrderDetailsOrderItemKt.invokeToggleCallback((Function1) this.callback, ((Boolean) arg).booleanValue());
        }
    }
}
