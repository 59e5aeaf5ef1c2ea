/*
 * Captures a ScaffoldContentOwner, eighteen values and two int masks, so the owner's invoke can be
 * replayed later as a Function2 taking a Composer and an Integer. Each call passes the captures in
 * field order, then the composer, the updated changed mask and the untouched default mask, and
 * returns Unit.INSTANCE. All fields are final and set once by the constructor, so repeated calls
 * differ only in the composer they get.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ForwardingUpdateLambdaEighteen implements Function2 {

    /**
     * Receives every replayed call; a null owner makes invoke throw NullPointerException.
     */
    public final ScaffoldContentOwner owner;
    /**
     * first to eighteenth are passed on by position, so their order must match the parameter order
     * of the owner's invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;
    public final Object fifteenth;
    public final Object sixteenth;
    public final Object seventeenth;
    public final Object eighteenth;
    /**
     * Stored exactly as supplied; the transformation happens inside invoke on every call, never
     * here.
     */
    public final int changedFlags;
    /**
     * Forwarded without change.
     */
    public final int defaultFlags;

    public ForwardingUpdateLambdaEighteen(ScaffoldContentOwner owner,
                                          Object first,
                                          Object second,
                                          Object third,
                                          Object fourth,
                                          Object fifth,
                                          Object sixth,
                                          Object seventh,
                                          Object eighth,
                                          Object ninth,
                                          Object tenth,
                                          Object eleventh,
                                          Object twelfth,
                                          Object thirteenth,
                                          Object fourteenth,
                                          Object fifteenth,
                                          Object sixteenth,
                                          Object seventeenth,
                                          Object eighteenth,
                                          int changedFlags,
                                          int defaultFlags) {
        // The constructor only stores its arguments and does not check any of them, including a
        // null owner.
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
        this.eighteenth = eighteenth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p1 must be a Composer and p2 an Integer; the integer is cast only as a type and null check,
     * and its value is not used.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed mask gets bit 1 after updateChangedFlags; the default mask is passed
        // through unchanged.
        int updatedChanged = ComposeUtils.updateChangedFlags(changedFlags) | 1;
        int updatedDefault = defaultFlags;
        // For example, if updateChangedFlags returns 6, the owner receives 7 as the changed mask
        // and defaultFlags as given.
        owner.invoke(
                first,
                second,
                third,
                fourth,
                fifth,
                sixth,
                seventh,
                eighth,
                ninth,
                tenth,
                eleventh,
                twelfth,
                thirteenth,
                fourteenth,
                fifteenth,
                sixteenth,
                seventeenth,
                eighteenth,
                composer,
                updatedChanged,
                updatedDefault
        );
        // The owner's own return value is ignored, and the caller always gets Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
