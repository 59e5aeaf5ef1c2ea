/*
 * A supplier whose get always returns null; Checks holds a shared instance of it.
 */
package app.functional;

import app.functions.Supplier;

public final class NullSupplier implements Supplier {
    @Override
    public final Object get() {
        return null;
    }
}
