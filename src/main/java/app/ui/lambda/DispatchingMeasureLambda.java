/*
 * Holds twelve captured objects, two flag masks and a kind, and replays a composable call when
 * invoked with a Composer and an Integer. Kind 0 casts owner to ScaffoldContentOwner and hands it
 * the eleven other captures with adjusted masks. Every other kind casts the captures to the
 * parameter types of ScreenHostRenderer.render and calls it. The fields are final and set only by
 * the constructor, so each instance repeats the same call, and both branches return Unit.INSTANCE.
 */
package app.ui.lambda;

import app.billing.ScreenHostRenderer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import navigation.ScreenStateProvider;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.ModelLike;
import ui.Modifier;

public final class DispatchingMeasureLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0 forwards to the owner, and any other value, negatives
     * included, goes to ScreenHostRenderer.
     */
    public final int kind;
    /**
     * A ScaffoldContentOwner for kind 0 and a ScreenStateProvider for every other kind; a mismatch
     * shows up only as a ClassCastException inside invoke.
     */
    public final Object owner;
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
    /**
     * The raw changed mask, stored unmodified; it is transformed through
     * ComposeUtils.updateChangedFlags on each invoke.
     */
    public final int changedFlags;
    /**
     * Passed unchanged to both targets.
     */
    public final int defaultFlags;

    /**
     * The kind comes last, after the two masks; the eleven captures are stored in order and read
     * back by position in invoke.
     */
    public DispatchingMeasureLambda(Object owner,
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
                                    int changedFlags,
                                    int defaultFlags,
                                    int kind) {
        this.kind = kind;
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
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is always the Composer; p2 must be an Integer, and each branch casts it only as a
        // type and null check, discarding the value.
        int k = this.kind;
        Composer composer = (Composer) p1;
        switch (k) {
            case 0:
                // ---------------- Kind 0: owner content with eleven captures ----------------
                ((Integer) p2).intValue();
                // Bit 1 is ORed in after the update here, so if updateChangedFlags returns 4 the
                // owner receives 5.
                int updatedChanged = ComposeUtils.updateChangedFlags(changedFlags) | 1;
                int updatedDefault = defaultFlags;
                ((ScaffoldContentOwner) owner).invoke(
                        first, second, third, fourth, fifth, sixth, seventh, eighth,
                        ninth, tenth, eleventh, composer, updatedChanged, updatedDefault
                );
                return Unit.INSTANCE;

            default:
                // ---------------- Any other kind: screen host renderer ----------------
                ((Integer) p2).getClass();
                // This branch sets bit 1 before the update, unlike kind 0, so the result is
                // whatever updateChangedFlags makes of the mask with that bit already set.
                int modelChanged = ComposeUtils.updateChangedFlags(changedFlags | 1);
                int modelDefault = defaultFlags;
                // tenth and eleventh must be Function1 instances; they fill the last two lambda
                // slots of render, after the four taken from sixth to ninth.
                Function1 onReady = (Function1) tenth;
                Function1 onEvent = (Function1) eleventh;
                // first is passed uncast, while second to fifth must be a Modifier, a ModelLike, a
                // KClass and a Map in that order, or the cast throws.
                ScreenHostRenderer.render(
                        (ScreenStateProvider) owner,
                        first,
                        (Modifier) second,
                        (ModelLike) third,
                        (KClass) fourth,
                        (Map) fifth,
                        (Function1) sixth,
                        (Function1) seventh,
                        (Function1) eighth,
                        (Function1) ninth,
                        onReady,
                        onEvent,
                        composer,
                        modelChanged,
                        modelDefault
                );
                return Unit.INSTANCE;
        }
    }
}
