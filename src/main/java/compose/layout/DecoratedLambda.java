/*
 * Stores the arguments of one ImageComponents.decoratedContent call and replays them when invoked
 * with a Composer, passing a single change-flag word.
 */
package compose.layout;

import components.ImageComponents;

import graphics.ShapeSpec;

import layout.ContentStyle;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.ModelLike;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DecoratedLambda implements Function2 {
    public final int changed;
    public final ModelLike colors;
    public final boolean enabled;
    public final float elevation;
    public final String label;
    public final Modifier modifier;
    public final InteractionState state;
    public final ShapeSpec shape;
    public final ContentStyle textStyle;

    /**
     * The constructor's parameter order differs from the field order; the trailing int becomes
     * changed, the only flag word this call forwards.
     */
    public DecoratedLambda(Modifier modifier, InteractionState mutableInteractionSource, String str, ModelLike modelLike, ContentStyle contentStyle, float elevation, ShapeSpec shapeSpec, boolean z, int i) {
        this.modifier = modifier;
        this.state = mutableInteractionSource;
        this.label = str;
        this.colors = modelLike;
        this.textStyle = contentStyle;
        this.elevation = elevation;
        this.shape = shapeSpec;
        this.enabled = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updating, so a stored value of 0 goes in as 1; the Integer
        // argument is unboxed and ignored, as in ContentLambda.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ImageComponents.decoratedContent(this.modifier, this.state, this.label, this.colors, this.textStyle, this.elevation, this.shape, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
