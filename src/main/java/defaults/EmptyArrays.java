/*
 * Provides one shared zero-length long array, created at class load.
 */
package defaults;

public abstract class EmptyArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new LongStore(0);
        EMPTY_LONGS = new long[0];
    }
}
