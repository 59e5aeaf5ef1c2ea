/*
 * Immutable holder of a boolean flag and a string label.
 */
package androidx.room;

public final class c0_2 {
    public final boolean enabled;
    public final String label;

    public c0_2(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
