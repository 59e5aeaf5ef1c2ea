/*
 * Function1 adapter that carries a TrackingAndPersonalizationViewModel and forwards it, with an
 * unboxed Boolean, to one of two static handlers on
 * TrackingSettingsScreenKt$TrackingSettingsScreen$2. Kind 0 calls
 * invoke$updateTrackingSettingFromSwitch; every other kind calls
 * invoke$updateAnalyticalDataSettingFromSwitch, so only 0 is distinguished.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking.compose;

import com.galvelix.deichmannapp.myaccount.presentation.tracking.TrackingAndPersonalizationViewModel;

import kotlin.jvm.functions.Function1;

public final class ViewModelBooleanCallback implements Function1 {
    // Selects which lambda body runs.
    public final int kind;
    public final TrackingAndPersonalizationViewModel viewModel;

    public ViewModelBooleanCallback(TrackingAndPersonalizationViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // A null argument throws on unboxing before any handler runs.
        boolean booleanValue = (Boolean) obj;
        switch (i) {
            case 0:
                return TrackingSettingsScreenKt$TrackingSettingsScreen$2.invoke$updateTrackingSettingFromSwitch(this.viewModel, booleanValue);
            default:
                return TrackingSettingsScreenKt$TrackingSettingsScreen$2.invoke$updateAnalyticalDataSettingFromSwitch(this.viewModel, booleanValue);
        }
    }
}
