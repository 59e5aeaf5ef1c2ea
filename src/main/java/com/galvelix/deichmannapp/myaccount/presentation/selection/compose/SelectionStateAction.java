package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import K2.O_2;

import kotlin.jvm.functions.Function0;

import t0.b1_2;
import t0.c0_2;

/**
 * The meaning of target depends on type: a controller for 0, a callback for any other code.
 */
public final class SelectionStateAction implements Function0 {
    public final int type;
    public final Object target;
    public final b1_2 state;

    public SelectionStateAction(Object obj, b1_2 state, int i) {
        this.type = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.onClientNavigate((O_2) obj, this.state);
            default:
                // The state is narrowed from b1_2 to c0_2, so this branch requires a state holder
                // of that subtype.
                return SelectionNavigationKt.invokeWithState((Function0) obj, (c0_2) this.state);
        }
    }
}
