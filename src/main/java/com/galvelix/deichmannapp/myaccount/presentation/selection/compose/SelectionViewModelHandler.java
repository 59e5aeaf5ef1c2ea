/*
 * A one-argument callback that forwards a picked value to a view model. Type 0 treats the stored
 * view model as a ClientViewModel and the argument as a Client; any other type treats them as a
 * LanguageViewModel and a Language.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.core.presentation.BaseViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.library.core.enums.Language;

import kotlin.jvm.functions.Function1;

public final class SelectionViewModelHandler implements Function1 {
    public final int type;
    /**
     * This is declared as BaseViewModel, but each branch casts it to a specific subtype, so the
     * stored instance must match the subtype its type expects.
     */
    public final BaseViewModel viewModel;

    public SelectionViewModelHandler(BaseViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A Language passed to a type-0 handler, or a Client to any other type, throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.onClientPicked((ClientViewModel) this.viewModel, (Client) obj);
            default:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.onLanguagePicked((LanguageViewModel) this.viewModel, (Language) obj);
        }
    }
}
