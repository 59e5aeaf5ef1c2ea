/*
 * A no-argument callback that pairs a target object with a State holder. Type 0 treats the target
 * as a NavHostController for client navigation, and any other type treats it as a Function0 passed
 * with the state to invokeWithState.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SelectionStateAction implements Function0 {
    public final int type;
    public final Object target;
    public final State state;

    public SelectionStateAction(Object obj, State state, int i) {
        this.type = i;
        this.target = obj;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // The target is cast only inside each branch, so a target of the wrong type for the chosen
        // branch throws ClassCastException at invoke time, not at construction.
        switch (i) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.onClientNavigate((NavHostController) obj, this.state);
            default:
                // The state is narrowed from State to MutableState, so this branch requires a state holder
                // of that subtype.
                return SelectionNavigationKt.invokeWithState((Function0) obj, (MutableState) this.state);
        }
    }
}
