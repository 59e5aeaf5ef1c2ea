/*
 * A no-argument supplier that holds only an integer selector. Types 0 to 3 return the preview
 * callbacks of the main selection screen. Types 4 to 6 return the serializers of the client,
 * language and main screen types. Any other value returns
 * SelectionNavigationKt.createDefaultValue.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose;

import kotlin.jvm.functions.Function0;

public final class SelectionSingletonProvider implements Function0 {
    public final int type;

    public SelectionSingletonProvider(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // Each call builds or fetches its result anew from a static method, so the instance itself
        // keeps no cached result between calls.
        switch (this.type) {
            case 0:
                return ComposableSingletons$SelectionMainScreenKt$1.previewOnBack();
            case 1:
                return ComposableSingletons$SelectionMainScreenKt$1.previewOnLanguageClick();
            case 2:
                return ComposableSingletons$SelectionMainScreenKt$1.previewOnClientClick();
            case 3:
                return ComposableSingletons$SelectionMainScreenKt$2.previewOnDismiss();
            case 4:
                return SelectionClientScreen.createSerializer();
            case 5:
                return SelectionLanguageScreen.createSerializer();
            case 6:
                return SelectionMainScreen.createSerializer();
            default:
                return SelectionNavigationKt.createDefaultValue();
        }
    }
}
