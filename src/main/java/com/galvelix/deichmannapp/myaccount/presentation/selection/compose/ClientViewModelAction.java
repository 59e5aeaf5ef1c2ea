/*
 * A no-argument callback that carries a ClientViewModel and an integer selector. Each invoke
 * passes that view model to one of three static handlers, so a single class can back several
 * separate client-screen callbacks.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;

import kotlin.jvm.functions.Function0;

public final class ClientViewModelAction implements Function0 {
    public final int type;
    public final ClientViewModel viewModel;

    public ClientViewModelAction(ClientViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 pick the confirm and language handlers; any other value, including
        // negatives, falls through to onClientEffect.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.onClientConfirm(this.viewModel);
            case 1:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.onLanguageClientAction(this.viewModel);
            default:
                return SelectionNavigationKt.onClientEffect(this.viewModel);
        }
    }
}
