/*
 * Immutable pair of a boolean flag and a string label.
 */
package androidx.room;

public final class Y_2 {
    public final boolean enabled;
    public final String label;

    public Y_2(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
