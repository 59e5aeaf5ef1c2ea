/*
 * Captures a view model typed only as BaseViewModel and casts it inside invoke(): index 0 needs a
 * ClientViewModel and a Client argument, and any other index needs a LanguageViewModel and a
 * Language. A wrong pairing is not caught at construction and fails with ClassCastException only
 * when the callback runs.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.core.presentation.BaseViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.library.core.enums.Language;

import kotlin.jvm.functions.Function1;

// Passes a selected client or language to the matching view model, chosen by index.
public final class MaintenanceViewModelCallback implements Function1 {
    public final int index;
    /**
     * Typed as the common base so that one class can serve both the client and the language
     * selection.
     */
    public final BaseViewModel viewModel;

    public MaintenanceViewModelCallback(BaseViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$2.selectClientItem((ClientViewModel) this.viewModel, (Client) obj);
            default:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.selectLanguageItem((LanguageViewModel) this.viewModel, (Language) obj);
        }
    }
}
