/*
 * Provides one shared ErrorHandler whose handleError never returns normally, because it throws
 * whatever X_2.g gives for the error. Loading the class builds a nested FieldMarker binding and
 * passes it to HashCombiner.combine.
 */
package app.billing;

import app.dispatch.ComposerUtils;
import handlers.ErrorHandler;
import registry.HashCombiner;

public final class ErrorRegistrarNestedFive implements ErrorHandler {
    public static final ErrorRegistrarNestedFive INSTANCE = new ErrorRegistrarNestedFive();

    static {
        Class<FieldMarker> typeForTag2 = FieldMarker.class;
        Class<FieldMarker> typeForTag3 = FieldMarker.class;
        Class<FieldMarker> typeForTag4 = FieldMarker.class;
        Class<FieldMarker> typeForTag5 = FieldMarker.class;
        // Built inside out: FieldTag(1) is bound, then nested and bound again at depths 2, 3, 4
        // and 5, with a final bind around depth 5.
        HashCombiner.combine(ComposerUtils.bind(FieldMarker.class,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag5,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag4,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag3,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag2, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handleError(Object error, Object view) {
        throw com.google.android.gms.internal.play_billing.X_2.g(error);
    }
}
