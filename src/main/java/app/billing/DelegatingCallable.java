/*
 * Wraps a value provider in a Callable. Every kind value, including any outside 0 and 1, returns
 * the provider's current value, so kind has no effect on the result.
 */
package app.billing;

import java.util.concurrent.Callable;

import providers.ValueProvider;

public final class DelegatingCallable implements Callable {
    public final int kind;
    public final ValueProvider source;

    public DelegatingCallable(ValueProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.source.get();
            case 1:
                return this.source.get();
            default:
                return this.source.get();
        }
    }
}
