/*
 * A static table maps each C_2 ordinal to a case number from 1 to 5.
 */
package androidx.lifecycle;

public abstract class y {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the number of C_2 constants. Slots 2, 3, 4, 0 and 1 get 1 to 5 in
        // that order, and any slot never assigned stays 0.
        int[] mapping = new int[C_2.values().length];
        // If the C_2 field is missing at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0, so building the table never fails.
        try {
            C_2 state = C_2.DESTROYED;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            C_2 state = C_2.DESTROYED;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            C_2 state = C_2.DESTROYED;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            C_2 state = C_2.DESTROYED;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            C_2 state = C_2.DESTROYED;
            mapping[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
