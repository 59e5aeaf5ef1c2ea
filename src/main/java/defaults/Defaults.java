/*
 * Exposes a constant DEFAULT_INDEX of zero, set when the class loads.
 */
package defaults;

public abstract class Defaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new IntStore(0);
    }
}
