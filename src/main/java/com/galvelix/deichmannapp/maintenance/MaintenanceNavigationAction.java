/*
 * Captures a selection view model, a client view model and a MutableState so that a client choice
 * can be confirmed later from a no-argument callback. Index 0 uses the maintenance navigation's
 * confirm step, and any other index uses the selection navigation's version with the same three
 * arguments.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionNavigationKt;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Confirms the client selection through the maintenance or the selection flow, chosen by index.
public final class MaintenanceNavigationAction implements Function0 {
    public final int index;
    public final SelectionViewModel selectionViewModel;
    public final ClientViewModel clientViewModel;
    /**
     * The same MutableState instance reaches whichever confirm function runs, so changes it makes
     * are visible to every other holder of that state.
     */
    public final MutableState state;

    public MaintenanceNavigationAction(SelectionViewModel selectionViewModel, ClientViewModel clientViewModel, MutableState state, int index) {
        this.index = index;
        this.selectionViewModel = selectionViewModel;
        this.clientViewModel = clientViewModel;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt.confirmClientSelection(this.selectionViewModel, this.clientViewModel, this.state);
            default:
                return SelectionNavigationKt.confirmClientSelection(this.selectionViewModel, this.clientViewModel, this.state);
        }
    }
}
