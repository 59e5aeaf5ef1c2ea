/*
 * Wraps a stored Function0 and, when invoked, hands it to one of five static helpers chosen by the
 * integer fixed at construction, so one class can stand in for the select, back, done, click and
 * finish callbacks of the selection screens.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import kotlin.jvm.functions.Function0;

public final class SelectionCallbackInvoker implements Function0 {
    public final int type;
    public final Function0 callback;

    public SelectionCallbackInvoker(int i, Function0 function0) {
        this.type = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 3 map one to one onto helpers, and every other value, for example 7 or -1,
        // reaches invokeOnFinish.
        switch (this.type) {
            case 0:
                return SelectionMainScreenKt$SelectionMainScreen$1.invokeOnSelect(this.callback);
            case 1:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.invokeOnBack(this.callback);
            case 2:
                return SelectionScreenKt$SelectionScreen$2.invokeOnDone(this.callback);
            case 3:
                return SelectionMainScreenKt.invokeOnClick(this.callback);
            default:
                return SelectionNavigationKt.invokeOnFinish(this.callback);
        }
    }
}
