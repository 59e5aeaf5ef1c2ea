/*
 * Captures every argument of one ImageComponents.content call so that the call can be replayed
 * later with a Composer. invoke unpacks the Composer, recomputes both change-flag words and
 * forwards all stored values unchanged, in the order they were captured.
 */
package compose.layout;

import app.ui.image.ImageConfig;

import components.ImageComponents;

import graphics.ShapeSpec;

import layout.ContentStyle;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.ModelLike;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final int changedRepeat;
    public final ImageConfig config;
    public final ModelLike colors;
    public final boolean enabled;
    public final int flags;
    public final float elevation;
    public final String label;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function1 onClick;
    public final ShapeSpec shape;
    public final ContentStyle textStyle;

    public ContentLambda(ImageConfig config, String str, Modifier modifier, Function1 function1, Function1 function12, ModelLike modelLike, ContentStyle contentStyle, float elevation, ShapeSpec shapeSpec, int i, boolean z, int changed, int changedRepeat) {
        this.config = config;
        this.label = str;
        this.modifier = modifier;
        this.onValueChange = function1;
        this.onClick = function12;
        this.colors = modelLike;
        this.textStyle = contentStyle;
        this.elevation = elevation;
        this.shape = shapeSpec;
        this.flags = i;
        this.enabled = z;
        // changed and changedRepeat are the caller's packed flag words; they are stored raw and
        // adjusted only inside invoke.
        this.changed = changed;
        this.changedRepeat = changedRepeat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; the integer is unboxed
        // but its value is not used, so a null second argument still throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before updateChangedFlags, so a stored changed of 6 goes in as 7;
        // the second word is updated without that extra bit.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        int repeatFlags = ComposeUtils.updateChangedFlags(this.changedRepeat);
        ImageComponents.content(this.config, this.label, this.modifier, this.onValueChange, this.onClick, this.colors, this.textStyle, this.elevation, this.shape, this.flags, this.enabled, composer, changedFlags, repeatFlags);
        return Unit.INSTANCE;
    }
}
