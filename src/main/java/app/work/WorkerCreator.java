package app.work;

import workers.WorkerInstance;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Creates one kind of worker; looked up by {@link MapWorkerFactory}.
 */
public interface WorkerCreator {
    /**
     * Invoked by MapWorkerFactory whenever a lookup finds this creator's provider.
     */
    WorkerInstance create(Context context, WorkerParameters workerParameters);
}
