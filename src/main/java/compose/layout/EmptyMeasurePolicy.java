/*
 * Measure policy that takes its layout size straight from the incoming constraints and attaches a
 * placement block built by ValueMapper.
 */
package compose.layout;

import app.density.ConstraintsLike;

import app.nav.ValueMapper;

import layout.Disposable;
import layout.LayoutScopeHelper;
import layout.MeasurePolicy;

import java.util.List;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy DEFAULT = new EmptyMeasurePolicy();

    @Override // layout.MeasurePolicy
    public final Disposable measure(LayoutScopeHelper scope, List list, long constraints) {
        // The children list is never read; width and height come only from the packed constraints
        // value.
        return LayoutScopeHelper.layout(scope, ConstraintsLike.width(constraints), ConstraintsLike.height(constraints), new ValueMapper(2));
    }
}
