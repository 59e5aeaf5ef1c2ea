/*
 * Subclass of F0_2 that adds a public map which keeps insertion order and starts empty.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class y0_2 extends F0_2 {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
