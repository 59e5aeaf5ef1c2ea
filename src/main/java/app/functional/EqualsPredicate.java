/*
 * Tests each value for equality with one expected object via Objects.equals, so null matches only
 * when the expected object is null.
 */
package app.functional;

import java.util.Objects;

import app.functions.Predicate;

public final class EqualsPredicate implements Predicate {
    public final Object expected;

    /**
     * A fresh Object equals only itself, so this predicate is false for every input except that
     * exact instance.
     */
    public EqualsPredicate() {
        this.expected = new Object();
    }

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object obj) {
        return Objects.equals(obj, expected);
    }
}
