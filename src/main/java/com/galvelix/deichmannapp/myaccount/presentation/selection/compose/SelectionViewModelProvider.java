/*
 * A no-argument callback that holds one untyped value and an integer selector. Types 0 and 1 treat
 * the value as a MutableState, to handle a side effect or to clear state. Any other type treats it
 * as a LanguageViewModel and confirms the language choice.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class SelectionViewModelProvider implements Function0 {
    public final int type;
    public final Object value;

    public SelectionViewModelProvider(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // The value is cast inside the branch, so the constructor accepts any object, and a
        // mismatch only shows up when invoke runs.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt$ObserveSideEffects$2$1$1.handleSideEffect((MutableState) this.value);
            case 1:
                return SelectionNavigationKt.clearState((MutableState) this.value);
            default:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.onLanguageConfirm((LanguageViewModel) this.value);
        }
    }
}
