package work.scheduling;

/**
 * Immutable pair of a run attempt and a delay in milliseconds; the constructor takes the attempt
 * first.
 */
public final class TimedEntry {
    public final long delayMillis;
    public final int runAttempt;

    public TimedEntry(int i, long j) {
        this.runAttempt = i;
        this.delayMillis = j;
    }
}
