/*
 * Stateless SelectionProvider that yields no painter; any two instances compare equal and share
 * one fixed hash code, so EMPTY and a new instance are interchangeable.
 */
package compose.layout;

import painting.Painter;

public final class EmptySelection implements SelectionProvider {
    public static final EmptySelection EMPTY = new EmptySelection();

    @Override
    public final Painter getSelection() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptySelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
