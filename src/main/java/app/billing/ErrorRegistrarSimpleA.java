/*
 * Provides one shared ErrorHandler whose handleError throws what X_2.g yields for the error;
 * loading the class binds FieldMarker directly to FieldTag(1) for HashCombiner.combine.
 */
package app.billing;

import app.dispatch.ComposerUtils;
import handlers.ErrorHandler;
import registry.HashCombiner;

public final class ErrorRegistrarSimpleA implements ErrorHandler {
    public static final ErrorRegistrarSimpleA INSTANCE = new ErrorRegistrarSimpleA();

    static {
        HashCombiner.combine(
                ComposerUtils.bind(FieldMarker.class, new FieldTag(1)));
    }

    @Override
    public final void handleError(Object error, Object view) {
        throw com.google.android.gms.internal.play_billing.X_2.g(error);
    }
}
