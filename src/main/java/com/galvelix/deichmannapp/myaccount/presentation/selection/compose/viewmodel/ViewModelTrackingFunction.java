/*
 * Packs two tracking lambdas into one Function1. It chooses between them by lambdaId and passes
 * them the captured value together with the TrackingContextProvider given to invoke.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel;

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym;
import com.galvelix.deichmannapp.tracking.TrackingContextProvider;

import kotlin.jvm.functions.Function1;

public final class ViewModelTrackingFunction implements Function1 {
    // Selects which tracking lambda this instance runs
    public final int lambdaId;
    public final Object capturedValue;

    public ViewModelTrackingFunction(Object obj, int i) {
        this.lambdaId = i;
        this.capturedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a String capture. Any other id, not only 1, expects an AppSupportedAcronym,
        // and a capture of the wrong type throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return LanguageViewModel$onLanguageSwitchConfirmed$1.invoke$lambda$0((String) this.capturedValue, (TrackingContextProvider) obj);
            default:
                return ClientViewModel.buildClientSwitchEvent$lambda$2((AppSupportedAcronym) this.capturedValue, (TrackingContextProvider) obj);
        }
    }
}
