/*
 * Enum singleton that supplies a new, empty HashSet on each get call.
 */
package app.functional;

import java.util.HashSet;

import app.functions.Supplier;

public enum HashSetSupplier implements Supplier {
    INSTANCE;

    @Override
    public final Object get() {
        return new HashSet<>();
    }
}
