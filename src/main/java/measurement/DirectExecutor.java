/*
 * Runs tasks according to mode: with mode 0 each runnable runs on the calling thread before
 * execute returns, and any exception it throws reaches the caller.
 */
package measurement;

import executors.TaskExecutors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                // any other mode hands the task to the shared background executor
                TaskExecutors.getInstance().delegate.ioExecutor.execute(runnable);
                return;
        }
    }
}
