/*
 * A no-argument callback that pairs a stored Function0 with a State holder and passes both to a
 * back handler. Type 0 picks the client screen's back handler, and every other value picks the
 * language screen's.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;

public final class SelectionPairAction implements Function0 {
    public final int type;
    public final Function0 callback;
    public final State state;

    public SelectionPairAction(Function0 function0, State state, int i) {
        this.type = i;
        this.callback = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only type 0 reaches onClientBack; any other value, for example 1 or 5, reaches
        // onLanguageBack.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.onClientBack(this.callback, this.state);
            default:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.onLanguageBack(this.callback, this.state);
        }
    }
}
