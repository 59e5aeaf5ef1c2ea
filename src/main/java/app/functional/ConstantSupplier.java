/*
 * Returns the single value given at construction from every call, whether it is used as a
 * Callable, a Supplier or a Function; apply ignores its argument, and the same reference comes
 * back each time, null included.
 */
package app.functional;

import java.util.concurrent.Callable;

import app.functions.Function;
import app.functions.Supplier;

public final class ConstantSupplier implements Callable, Supplier, Function {

    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        return value;
    }

    @Override  // app.functions.Supplier
    public final Object get() {
        return value;
    }
}
