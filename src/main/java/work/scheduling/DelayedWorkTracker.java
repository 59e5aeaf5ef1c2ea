/*
 * Holds what delayed-work tracking needs: a scheduler, a clock, a tracer and a map of scheduled
 * work, all fixed at construction. The shown code schedules and tracks nothing by itself.
 */
package work.scheduling;

import timing.ClockLike;

import workcore.LoggerLike;
import workcore.Tracer;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = LoggerLike.prefixedTag("DelayedWorkTracker");
    public final ClockLike clock;
    public final Tracer launcher;
    public final WorkScheduler scheduler;
    public final HashMap scheduledWork = new HashMap();

    public DelayedWorkTracker(WorkScheduler workScheduler, ClockLike clockLike, Tracer tracer) {
        this.scheduler = workScheduler;
        this.clock = clockLike;
        this.launcher = tracer;
    }
}
