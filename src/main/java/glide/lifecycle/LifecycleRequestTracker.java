/*
 * Connects an androidx Lifecycle to a set of LifecycleListener objects. Each new listener
 * immediately receives the callback that matches the lifecycle's current state, and every start,
 * stop and destroy event is then passed to all listeners. The destroy handler also passes the
 * tracker to b on the owner's lifecycle after notifying listeners.
 */
package glide.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import utils.Util;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleRequestTracker implements LifecycleListenerRegistry, LifecycleObserver {
    /**
     * A HashSet keeps a single entry for a listener added twice, though addListener still replays
     * the current state to it each time.
     */
    public final HashSet listeners;
    public final Lifecycle lifecycle;

    public LifecycleRequestTracker(Lifecycle lifecycle) {
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override // glide.lifecycle.LifecycleListenerRegistry
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    @Override // glide.lifecycle.LifecycleListenerRegistry
    public final void addListener(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        Lifecycle.State state = ((LifecycleRegistry) this.lifecycle).d;
        // DESTROYED triggers onDestroy. STARTED or RESUMED triggers onStart, because isAtLeast
        // covers later states. Any earlier state, such as CREATED, triggers onStop.
        if (state == Lifecycle.State.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Each event handler iterates the result of Util.snapshot rather than the live set.
        Iterator it = Util.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        owner.getLifecycle().b(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Iterator it = Util.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Iterator it = Util.snapshot(this.listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
