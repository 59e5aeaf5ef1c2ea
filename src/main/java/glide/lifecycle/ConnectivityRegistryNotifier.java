/*
 * Forwards a connectivity change to each listener currently held by the registry.
 */
package glide.lifecycle;

import utils.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConnectivityRegistryNotifier implements ConnectivityListener {
    public final ConnectivityRegistry registry;

    public ConnectivityRegistryNotifier(ConnectivityRegistry connectivityRegistry) {
        this.registry = connectivityRegistry;
    }

    @Override // glide.lifecycle.ConnectivityListener
    public final void onConnectivityChanged(boolean isConnected) {
        ArrayList listeners;
        Util.checkMainThread();
        synchronized (this.registry) {
            // The set is copied under the registry lock and the listeners are called after the
            // lock is released, so a listener that changes the set cannot disturb this loop.
            listeners = new ArrayList((HashSet) this.registry.listeners);
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ConnectivityListener) it.next()).onConnectivityChanged(isConnected);
        }
    }
}
