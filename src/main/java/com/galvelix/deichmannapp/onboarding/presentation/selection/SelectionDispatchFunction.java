/*
 * Wraps three unrelated callbacks in one Kotlin one-argument function. Two of them record a
 * confirmed client or language switch against a TrackingContextProvider, and one forwards a
 * clicked SelectorListItem to its SelectorListView. The kind and the captured target given at
 * construction decide which one runs.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym;
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectorListItem;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which callback is invoked. */
public final class SelectionDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SelectionDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because target is untyped, each kind needs its own target type: AppSupportedAcronym for
        // 0, String for 1 and SelectorListView otherwise. A mismatch throws ClassCastException
        // when invoked, not at construction.
        switch (this.kind) {
            case 0:
                return ClientSelectionViewModel$onClientSwitchConfirmed$1.trackClientSwitch((AppSupportedAcronym) this.target, (TrackingContextProvider) obj);
            case 1:
                return LanguageSelectorViewModel$onLanguageSwitchConfirmed$1.trackLanguageSwitch((String) this.target, (TrackingContextProvider) obj);
            default:
                return SelectorListView.dispatchItemClickCallback((SelectorListView) this.target, (SelectorListItem) obj);
        }
    }
}
