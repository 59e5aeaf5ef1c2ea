package com.galvelix.deichmannapp.core.presentation.compose;

import L0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import t0.b1_2;
import t0.c0_2;

/**
 * Shared Function1 for two lambdas that capture a color and a state. kind chooses which one runs.
 */
public final class AlphaDrawFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final long color;
    public final b1_2 state;

    public AlphaDrawFunction(long l, b1_2 state, int i) {
        this.kind = i;
        this.color = l;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.color;
        b1_2 state = this.state;
        switch (i) {
            case 0:
                // Kind 0 needs state to be a c0_2, or the cast fails.
                return AccessbilityHelperKt.updateAccessibilityState(j, (c0_2) state, (q_2) obj);
            default:
                // The state value is clamped to 0..1 before use as alpha. For example 1.4 becomes
                // 1.0 and -0.2 becomes 0.0.
                P0.d_2.V((P0.d_2) obj, j, 0L, RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return Unit.INSTANCE;
        }
    }
}
