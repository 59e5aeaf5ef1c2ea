/*
 * One-argument lambda whose result depends on kind. Kind 0 passes the color, the state and a
 * FocusState argument to the accessibility-state update. Any other kind calls V on the argument
 * with the color and the state's value clamped to the range 0 to 1.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class AlphaDrawFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final long color;
    public final State state;

    public AlphaDrawFunction(long l, State state, int i) {
        this.kind = i;
        this.color = l;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.color;
        State state = this.state;
        switch (i) {
            case 0:
                // Here the state must be a MutableState and the argument a FocusState, or the
                // casts throw ClassCastException.
                return AccessbilityHelperKt.updateAccessibilityState(j, (MutableState) state, (FocusState) obj);
            default:
                // The state must hold a Number; coerceIn keeps it within 0 to 1, so 1.4 becomes
                // 1.0 and -0.2 becomes 0.0.
                P0.d_2.V((P0.d_2) obj, j, 0L, RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return Unit.INSTANCE;
        }
    }
}
