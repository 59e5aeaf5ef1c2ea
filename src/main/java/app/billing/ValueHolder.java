/*
 * Abstract base whose toString returns getValue().toString(), because the constructor always sets
 * kind to 1, so getValue must not return null. equalsNullSafe is true for the same reference,
 * including two nulls, or when first.equals(second).
 */
package app.billing;

public abstract class ValueHolder {
    public final int kind;

    public ValueHolder() {
        kind = 1;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        boolean equal;
        if(first != second) {
            if(first != null && first.equals(second)) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = true;
        }

        return equal;
    }

    public abstract Object getValue();

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.getValue().toString();
            default:
                return super.toString();
        }
    }
}
