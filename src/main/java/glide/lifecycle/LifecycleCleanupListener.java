/*
 * Removes a lifecycle's entry from the requestManagers map of a WorkerTask when that lifecycle is
 * destroyed; start and stop do nothing. The map lookup uses the exact Lifecycle given to the
 * constructor.
 */
package glide.lifecycle;

import app.bridge.WorkerTask;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;

public final class LifecycleCleanupListener implements LifecycleListener {
    public final Lifecycle lifecycle;
    public final WorkerTask lifecycleMap;

    public LifecycleCleanupListener(WorkerTask factory, Lifecycle lifecycle) {
        this.lifecycleMap = factory;
        this.lifecycle = lifecycle;
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onDestroy() {
        ((HashMap) this.lifecycleMap.requestManagers).remove(this.lifecycle);
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStop() {
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStart() {
    }
}
