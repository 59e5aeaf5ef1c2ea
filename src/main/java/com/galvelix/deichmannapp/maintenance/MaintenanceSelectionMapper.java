/*
 * A Function1 whose argument type depends on index: 0 expects a Language and any other index a
 * Client, and a mismatched argument fails the cast with ClassCastException. Nothing else is
 * captured, so instances differ only by index.
 */
package com.galvelix.deichmannapp.maintenance;

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client;
import com.galvelix.library.core.enums.Language;

import kotlin.jvm.functions.Function1;

// Handles a selected language or client without a view model, chosen by index.
public final class MaintenanceSelectionMapper implements Function1 {
    public final int index;

    public MaintenanceSelectionMapper(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$2.ignoreLanguageSelection((Language) obj);
            default:
                return MaintenanceNavigationKt$MaintenanceNavigation$4$1$3.ignoreClientSelection((Client) obj);
        }
    }
}
