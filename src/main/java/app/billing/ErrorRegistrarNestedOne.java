/*
 * Provides one shared ErrorHandler whose handleError throws what X_2.g gives for the error.
 * Loading the class binds FieldMarker around FieldTag(1) nested at depth 2 and passes the result
 * to HashCombiner.combine.
 */
package app.billing;

import app.dispatch.ComposerUtils;
import handlers.ErrorHandler;
import registry.HashCombiner;

public final class ErrorRegistrarNestedOne implements ErrorHandler {
    public static final ErrorRegistrarNestedOne INSTANCE = new ErrorRegistrarNestedOne();

    static {
        Class<FieldMarker> typeForTag2 = FieldMarker.class;
        HashCombiner.combine(ComposerUtils.bind(FieldMarker.class,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag2, new FieldTag(1)), 2)));
    }

    @Override
    public final void handleError(Object error, Object view) {
        throw com.google.android.gms.internal.play_billing.X_2.g(error);
    }
}
