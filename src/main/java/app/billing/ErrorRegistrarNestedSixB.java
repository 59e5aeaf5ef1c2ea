/*
 * Provides one shared ErrorHandler whose handleError never returns normally, because it throws
 * what X_2.g yields for the error. Loading the class builds a nested FieldMarker binding and hands
 * it to HashCombiner.combine.
 */
package app.billing;

import app.dispatch.ComposerUtils;
import handlers.ErrorHandler;
import registry.HashCombiner;

public final class ErrorRegistrarNestedSixB implements ErrorHandler {
    public static final ErrorRegistrarNestedSixB INSTANCE = new ErrorRegistrarNestedSixB();

    static {
        Class<FieldMarker> typeForTag2 = FieldMarker.class;
        Class<FieldMarker> typeForTag3 = FieldMarker.class;
        Class<FieldMarker> typeForTag4 = FieldMarker.class;
        Class<FieldMarker> typeForTag5 = FieldMarker.class;
        Class<FieldMarker> typeForTag6 = FieldMarker.class;
        // The same construction as the six-level handler: FieldTag(1) is bound, then nested and
        // rebound at depths 2 through 6, with the outer bind around depth 6.
        HashCombiner.combine(ComposerUtils.bind(FieldMarker.class,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag6,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag5,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag4,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag3,
                ComposerUtils.nest(ComposerUtils.bind(typeForTag2, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handleError(Object error, Object view) {
        throw com.google.android.gms.internal.play_billing.X_2.g(error);
    }
}
