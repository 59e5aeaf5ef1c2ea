package app.functional;

import java.util.Comparator;

/**
 * Comparator for {@link Comparable} objects using their natural order.
 */
public enum NaturalOrderComparator implements Comparator {
    /**
     * The singleton instance.
     */
    INSTANCE;

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object obj1, Object obj2) {
        // Throws NullPointerException when obj1 is null and ClassCastException when it is not
        // Comparable.
        return ((Comparable<Object>) obj1).compareTo(obj2);
    }
}
