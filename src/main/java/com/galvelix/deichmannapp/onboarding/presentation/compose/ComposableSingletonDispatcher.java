/*
 * Lets a stored integer pick which of three noOp calls runs when the object is used as a
 * no-argument Kotlin function.
 */
package com.galvelix.deichmannapp.onboarding.presentation.compose;

import kotlin.jvm.functions.Function0;

// Runs one of the composable singleton lambdas, chosen by index.
public final class ComposableSingletonDispatcher implements Function0 {
    public final int index;

    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ComposableSingletons$SelectionElementKt$1.noOp();
            case 1:
                return ComposableSingletons$SelectionElementKt$2.noOp();
            // Any index other than 0 or 1, such as 2 or -1, lands here, so an out-of-range index
            // runs the third call instead of throwing.
            default:
                return ComposableSingletons$SelectionElementKt$3.noOp();
        }
    }
}
