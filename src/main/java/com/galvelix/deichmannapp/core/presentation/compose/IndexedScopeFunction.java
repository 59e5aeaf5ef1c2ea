/*
 * One-argument lambda over a SemanticsPropertyReceiver. Depending on kind, it applies
 * accessibility semantics (kind 0), decorative-image semantics (kind 1) or decorative-icon
 * semantics (any other kind), and returns the callee's result.
 */
package com.galvelix.deichmannapp.core.presentation.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class IndexedScopeFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;

    /**
     * kind is the only state, so one instance per kind can serve every call.
     */
    public IndexedScopeFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AccessbilityHelperKt.applyAccessibilitySemantics((SemanticsPropertyReceiver) obj);
            case 1:
                return DecorativeComponentsKt.decorativeImageSemantics((SemanticsPropertyReceiver) obj);
            default:
                return DecorativeComponentsKt.decorativeIconSemantics((SemanticsPropertyReceiver) obj);
        }
    }
}
