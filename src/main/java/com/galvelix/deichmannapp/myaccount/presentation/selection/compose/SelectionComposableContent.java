/*
 * A two-argument Compose content lambda that takes a Composer and an Integer and forwards both,
 * plus a stored integer, to one of eight preview functions from the selection, tracking and
 * onboarding screens. The stored value field picks the preview, and the stored changed field
 * becomes each preview's first argument.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.SwitchElementTopAlignedKt;
import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.TrackingSettingsScreenKt;
import com.galvelix.deichmannapp.onboarding.presentation.compose.SelectionElementKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SelectionComposableContent implements Function2 {
    public final int value;
    public final int changed;

    /**
     * The argument order is crossed: the first parameter lands in changed and the second in value,
     * so new SelectionComposableContent(5, 3) renders the top-aligned switch preview (value 3)
     * with 5 as its first argument.
     */
    public SelectionComposableContent(int i, int i2) {
        this.value = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.value;
        Composer composer = (Composer) obj;
        // The second invoke argument must be an Integer; null or any other type throws at the cast
        // or the unboxing before any preview runs.
        int intValue = ((Integer) obj2).intValue();
        int i2 = this.changed;
        switch (i) {
            case 0:
                return SelectionItemKt.previewSelectionItem(i2, composer, intValue);
            case 1:
                return SelectionMainScreenKt.previewMainLanguageItem(i2, composer, intValue);
            case 2:
                return SelectionMainScreenKt.previewMainScreenClient(i2, composer, intValue);
            case 3:
                return SwitchElementTopAlignedKt.previewSwitchElementTopAligned(i2, composer, intValue);
            case 4:
                return TrackingSettingsScreenKt.previewTrackingSettingsScreen(i2, composer, intValue);
            case 5:
                return SelectionElementKt.previewSelectionElementSelected(i2, composer, intValue);
            case 6:
                return SelectionElementKt.previewSelectionElementUnselected(i2, composer, intValue);
            // Value 7, and any value outside 0 to 6, renders the plain selection element preview.
            default:
                return SelectionElementKt.previewSelectionElement(i2, composer, intValue);
        }
    }
}
