/*
 * A no-argument callback that holds a NavHostController in screenState and hands it to one of four
 * navigation helpers. The helpers go to the language or client selection, handle the language
 * screen's navigation, or go back.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class SelectionStateProvider implements Function0 {
    public final int type;
    public final NavHostController screenState;

    public SelectionStateProvider(NavHostController screenState, int i) {
        this.type = i;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 pick named helpers, and every other value, including negatives, calls
        // navigateBack.
        switch (this.type) {
            case 0:
                return SelectionNavigationKt$SelectionNavigation$5$1$1.navigateToLanguageSelection(this.screenState);
            case 1:
                return SelectionNavigationKt$SelectionNavigation$5$1$1.navigateToClientSelection(this.screenState);
            case 2:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.onLanguageNavigate(this.screenState);
            default:
                return SelectionNavigationKt.navigateBack(this.screenState);
        }
    }
}
