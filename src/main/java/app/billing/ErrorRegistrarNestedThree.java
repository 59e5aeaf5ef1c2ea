/*
 * Provides one shared ErrorHandler whose handleError throws whatever X_2.g yields for the error.
 * Loading the class binds FieldTag(1) under FieldMarker, nested at depth 2 and then depth 3, and
 * passes the result to HashCombiner.combine.
 */
package app.billing;

import app.dispatch.ComposerUtils;
import handlers.ErrorHandler;
import registry.HashCombiner;

public final class ErrorRegistrarNestedThree implements ErrorHandler {
    public static final ErrorRegistrarNestedThree INSTANCE = new ErrorRegistrarNestedThree();

    static {
        Class<FieldMarker> typeForTag2 = FieldMarker.class;
        Class<FieldMarker> typeForTag3 = FieldMarker.class;
        HashCombiner.combine(ComposerUtils.bind(FieldMarker.class,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag3,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag2, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void handleError(Object error, Object view) {
        throw com.google.android.gms.internal.play_billing.X_2.g(error);
    }
}
