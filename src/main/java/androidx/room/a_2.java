/*
 * A static table maps O_2 ordinals to case numbers. Ordinal 1 maps to 1 and ordinal 2 maps to 2,
 * while every other slot stays 0, as does any slot whose field is missing at runtime.
 */
package androidx.room;

public abstract class a_2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[O_2.values().length];
        try {
            O_2 mode = O_2.AUTOMATIC;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            O_2 mode = O_2.AUTOMATIC;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
