package app.ui.lambda;

import java.util.concurrent.CancellationException;

import errors.OneStackTrace;
import failures.TwoStackTrace;

/**
 * {@link CancellationException} that overrides {@link #fillInStackTrace()}
 * to set a preallocated stack trace instead of capturing a new one.
 */
public abstract class PreallocatedCancellationException
        extends java.util.concurrent.CancellationException {

    /** Selects the stack trace set in {@link #fillInStackTrace()}. */
    public final int kind;

    /**
     * Kinds 0 and 1 select their own trace, and any other value selects the third.
     */
    public PreallocatedCancellationException(String message, int kind) {
        // Assigned before the super call, which already invokes fillInStackTrace().
        this.kind = kind;
        super(message);
    }

    /**
     * No current stack is captured, so construction stays cheap. Every instance of one kind
     * reports the same trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                setStackTrace(ZeroStackTrace.STACK_TRACE);
                return this;
            case 1:
                setStackTrace(OneStackTrace.STACK_TRACE);
                return this;
            default:
                setStackTrace(TwoStackTrace.STACK_TRACE);
                return this;
        }
    }
}
