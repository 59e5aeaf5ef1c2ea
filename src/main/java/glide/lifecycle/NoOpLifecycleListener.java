/*
 * Request lifecycle listener whose start, stop and destroy callbacks all do nothing, for places
 * that need a listener with no reaction.
 */
package glide.lifecycle;

public final class NoOpLifecycleListener implements RequestLifecycleListener {
    @Override // glide.lifecycle.LifecycleListener
    public final void onDestroy() {
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStop() {
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStart() {
    }
}
