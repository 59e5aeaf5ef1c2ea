/*
 * Captures a ScaffoldContentOwner, twelve values and two masks, and on invoke with a Composer and
 * an Integer calls the owner with the captures in order, the composer, the adjusted changed mask
 * and the raw default mask. It returns Unit.INSTANCE and keeps no state beyond its final fields.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ForwardingUpdateLambdaTwelve implements Function2 {

    /**
     * A null owner causes a NullPointerException when invoke runs.
     */
    public final ScaffoldContentOwner owner;
    /**
     * Forwarded by position, so the order must match the owner's parameter list.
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
    /**
     * Stored unmodified and adjusted only inside invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ForwardingUpdateLambdaTwelve(ScaffoldContentOwner owner,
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
                                        int changedFlags,
                                        int defaultFlags) {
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
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p2 must be an Integer; it is cast and unboxed only as a check.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is forced into the changed mask; the default mask gets no extra bit and no
        // update.
        int updatedChanged = ComposeUtils.updateChangedFlags(changedFlags) | 1;
        int updatedDefault = defaultFlags;
        // Example: an update result of 2 becomes 3 before it reaches the owner.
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
                composer,
                updatedChanged,
                updatedDefault
        );
        return Unit.INSTANCE;
    }
}
