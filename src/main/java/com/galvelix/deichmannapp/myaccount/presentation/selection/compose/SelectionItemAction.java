/*
 * A no-argument callback that binds a one-argument callback to one SelectorListItem, so a list row
 * gets a ready-to-run action. Invoking it passes both to one of two static helpers in
 * SelectionItemKt, chosen by the stored type.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionItemAction implements Function0 {
    public final int type;
    public final Function1 callback;
    public final SelectorListItem item;

    public SelectionItemAction(Function1 function1, SelectorListItem selectorListItem, int i) {
        this.type = i;
        this.callback = function1;
        this.item = selectorListItem;
    }

    @Override
    public final Object invoke() {
        // Only type 0 selects the second helper; every other value selects
        // invokeSelectCallbackOne.
        switch (this.type) {
            case 0:
                return SelectionItemKt.invokeSelectCallbackTwo(this.callback, this.item);
            default:
                return SelectionItemKt.invokeSelectCallbackOne(this.callback, this.item);
        }
    }
}
