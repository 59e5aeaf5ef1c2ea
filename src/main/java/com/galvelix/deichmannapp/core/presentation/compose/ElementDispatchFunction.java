/*
 * Two-argument composable lambda that stores a modifier, an enabled flag, a text, a click callback
 * and two ints. When invoked, it passes them in that order, with the Composer and Integer, to a
 * dialog text button (kind 0), a default text button (kind 1) or a switch element (any other
 * kind).
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ElementDispatchFunction implements Function2 {
    // Selects which function invoke() forwards to.
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter; the others are stored under the field of the same name.
     */
    public ElementDispatchFunction(Modifier modifier, boolean enabled, String text, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 2, so this form always reaches the switch element. Parameters come text first,
     * but invoke still forwards the modifier first.
     */
    public ElementDispatchFunction(String text, boolean enabled, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These locals serve case 1 and the default case. Case 0 reads the same fields again into
        // its own locals, with identical values.
        boolean z = this.enabled;
        Function0<Unit> function0 = this.onClick;
        int i = this.kind;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                String str2 = this.text;
                boolean z2 = this.enabled;
                Function0<Unit> function02 = this.onClick;
                return AlertDialogKt.dialogTextButtonRecompose(this.modifier, z2, str2, function02, this.changed, this.defaults, composer, iIntValue);
            case 1:
                return ButtonsKt.invokeDefaultTextButton(this.modifier, z, str, function0, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any kind other than 0 or 1 reaches the switch element.
                return SwitchElementKt.switchElementLambda(this.modifier, z, str, function0, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
