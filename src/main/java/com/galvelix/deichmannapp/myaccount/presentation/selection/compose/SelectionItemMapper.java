/*
 * A one-argument callback that holds only an integer selector, and the type of argument it accepts
 * depends on that selector. Types 0 and 1 expect a SelectorListItem for the item preview
 * callbacks, type 2 expects a Language and any other value expects a Client.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;
import com.galvelix.library.core.enums.Language;

import kotlin.jvm.functions.Function1;

public final class SelectionItemMapper implements Function1 {
    public final int type;

    public SelectionItemMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so a non-null argument of the wrong type for the
        // selector throws ClassCastException.
        switch (this.type) {
            case 0:
                return ComposableSingletons$SelectionItemKt$1.onItemSelectedPreview((SelectorListItem) obj);
            case 1:
                return ComposableSingletons$SelectionItemKt$1.onItemClickedPreview((SelectorListItem) obj);
            case 2:
                return SelectionNavigationKt$SelectionNavigation$5$1$2.handleLanguageOnClientScreen((Language) obj);
            default:
                return SelectionNavigationKt$SelectionNavigation$5$1$3.handleClientOnLanguageScreen((Client) obj);
        }
    }
}
