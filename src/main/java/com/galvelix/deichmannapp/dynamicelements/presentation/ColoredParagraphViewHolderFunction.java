/*
 * Adapts two ColoredParagraphViewHolder callbacks to one Kotlin Function1, and the int mode picks
 * which one runs.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColoredParagraphViewHolderFunction implements Function1 {
    public final ColoredParagraphViewHolder holder;
    public final int mode;

    public ColoredParagraphViewHolderFunction(ColoredParagraphViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 passes the argument as a CharSequence to onInfoTextClick, and every other mode
        // passes it as a String to onDeeplink. A mismatched type fails the cast.
        switch (this.mode) {
            case 0:
                this.holder.onInfoTextClick((CharSequence) obj);
                return Unit.INSTANCE;
            default:
                this.holder.onDeeplink((String) obj);
                return Unit.INSTANCE;
        }
    }
}
