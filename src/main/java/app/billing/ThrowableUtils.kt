package app.billing

import java.util.concurrent.CancellationException

// Rethrows VM errors, thread death, interruption, linkage errors and cancellation.
fun Throwable.rethrowIfFatal() {
    // Anything outside these types returns normally so the caller can handle it.
    if (this is VirtualMachineError ||
        this is ThreadDeath ||
        this is InterruptedException ||
        this is LinkageError ||
        this is CancellationException
    ) {
        throw this
    }
}
