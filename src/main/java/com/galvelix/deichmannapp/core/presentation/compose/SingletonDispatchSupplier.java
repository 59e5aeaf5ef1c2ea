/*
 * Zero-argument lambda that, by kind, returns the result of one of nineteen fixed callbacks. These
 * are thirteen button-preview actions, dialog OK and cancel actions, a toolbar navigation action,
 * switch on and off actions, and the sticky bottom button click.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import kotlin.jvm.functions.Function0;

public final class SingletonDispatchSupplier implements Function0 {
    // Selects which function invoke() forwards to.
    public final int kind;

    /**
     * With kind as the only state, the same kind always reaches the same target.
     */
    public SingletonDispatchSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            // Case numbers do not follow the method suffixes: kind 0 calls noOpAction13 and kind 8
            // calls noOpAction1. Existing callers depend on this exact mapping.
            case 0:
                return ButtonsKt$ButtonsPreview$1.noOpAction13();
            case 1:
                return ButtonsKt$ButtonsPreview$1.noOpAction2();
            case 2:
                return ButtonsKt$ButtonsPreview$1.noOpAction11();
            case 3:
                return ButtonsKt$ButtonsPreview$1.noOpAction12();
            case 4:
                return ButtonsKt$ButtonsPreview$1.noOpAction3();
            case 5:
                return ButtonsKt$ButtonsPreview$1.noOpAction7();
            case 6:
                return ButtonsKt$ButtonsPreview$1.noOpAction8();
            case 7:
                return ButtonsKt$ButtonsPreview$1.noOpAction5();
            case 8:
                return ButtonsKt$ButtonsPreview$1.noOpAction1();
            case 9:
                return ButtonsKt$ButtonsPreview$1.noOpAction9();
            case 10:
                return ButtonsKt$ButtonsPreview$1.noOpAction10();
            case 11:
                return ButtonsKt$ButtonsPreview$1.noOpAction6();
            case 12:
                return ButtonsKt$ButtonsPreview$1.noOpAction4();
            case 13:
                // Kinds 13 to 17 call into the composable-singleton holder classes for the dialog,
                // toolbar and switch.
                return ComposableSingletons$AlertDialogKt$1.emptyOkAction();
            case 14:
                return ComposableSingletons$AlertDialogKt$1.emptyCancelAction();
            case 15:
                return ComposableSingletons$DefaultToolbarKt$1.emptyNavigationAction();
            case 16:
                return ComposableSingletons$SwitchElementKt$1.emptyToggleOnAction();
            case 17:
                return ComposableSingletons$SwitchElementKt$2.emptyToggleOffAction();
            // Kind 18 and every unmatched value, including negatives, reach the sticky bottom
            // button click.
            default:
                return ButtonsKt.invokeStickyBottomButtonClick();
        }
    }
}
