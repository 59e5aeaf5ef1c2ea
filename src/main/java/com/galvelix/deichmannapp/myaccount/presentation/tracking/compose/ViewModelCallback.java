/*
 * Function0 adapter that carries a TrackingAndPersonalizationViewModel and passes it to one of two
 * static link handlers. Kind 0 calls invoke$showLegalDataPrivacyFromLink and any other kind calls
 * invoke$showImprintFromLink, so callers need only 0 and one other value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose;

import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final TrackingAndPersonalizationViewModel viewModel;

    public ViewModelCallback(TrackingAndPersonalizationViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TrackingSettingsScreenKt$TrackingSettingsScreen$2.invoke$showLegalDataPrivacyFromLink(this.viewModel);
            default:
                return TrackingSettingsScreenKt$TrackingSettingsScreen$2.invoke$showImprintFromLink(this.viewModel);
        }
    }
}
