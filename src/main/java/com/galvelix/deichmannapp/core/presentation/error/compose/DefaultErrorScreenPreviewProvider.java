/*
 * A zero-argument function whose invoke returns
 * ComposableSingletons$DefaultErrorScreenKt$1.onRetry() on every call.
 */
package com.galvelix.deichmannapp.core.presentation.error.compose;

import kotlin.jvm.functions.Function0;

public final class DefaultErrorScreenPreviewProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$DefaultErrorScreenKt$1.onRetry();
    }
}
