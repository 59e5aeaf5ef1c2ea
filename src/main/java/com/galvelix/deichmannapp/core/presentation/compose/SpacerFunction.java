/*
 * Two-argument composable lambda that passes a stored size and int, with the Composer and the
 * unboxed Integer, to the sized horizontal spacer when kind is 0 and to the sized vertical spacer
 * for any other kind.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SpacerFunction implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final float size;
    public final int changed;

    /**
     * The first int becomes changed and the last becomes kind, so new SpacerFunction(3, 8f, 0)
     * calls the horizontal spacer with 8 and 3.
     */
    public SpacerFunction(int i, float f, int i1) {
        this.kind = i1;
        this.size = f;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        float f = this.size;
        return i != 0 ? SpacerKt.verticalSpacerSizedContent(f, this.changed, (Composer) obj, ((Integer) obj2).intValue()) : SpacerKt.horizontalSpacerSizedContent(f, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
