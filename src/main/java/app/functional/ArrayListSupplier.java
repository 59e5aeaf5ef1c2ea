/*
 * Supplies a new empty ArrayList on each get, presized to the stored capacity; a negative capacity
 * makes get throw IllegalArgumentException.
 */
package app.functional;

import java.util.ArrayList;

import app.functions.Supplier;

public final class ArrayListSupplier implements Supplier {
    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(capacity);
    }
}
