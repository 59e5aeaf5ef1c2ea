/*
 * Ties one request manager to a per-application connectivity registry through lifecycle callbacks.
 * onStart adds the manager to the registry's listener set and calls registerIfNeeded. onStop
 * removes the manager and unregisters the network callback once the set is empty. Both paths hold
 * the registry's lock, so set changes and the isRegistered flag update together.
 */
package glide.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;

import messaging.MessagingSettings;

import network.ConnectivityCallback;

import suppliers.LazySupplier;

import java.util.HashSet;

public final class ConnectivityMonitorListener implements RequestLifecycleListener {
    public final Context appContext;
    public final com.bumptech.glide.l_2 requestManager;

    public ConnectivityMonitorListener(Context context, com.bumptech.glide.l_2 requestManager) {
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.requestManager = requestManager;
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onDestroy() {
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStop() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(this.appContext);
        com.bumptech.glide.l_2 requestManager = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.listeners).remove(requestManager);
            // Unregistering happens only when a callback was registered and no listener remains,
            // and isRegistered is then cleared to match.
            if (registry.isRegistered && ((HashSet) registry.listeners).isEmpty()) {
                MessagingSettings monitor = (MessagingSettings) registry.monitor;
                ((ConnectivityManager) ((LazySupplier) monitor.connectivityManager).get()).unregisterNetworkCallback((ConnectivityCallback) monitor.networkCallback);
                registry.isRegistered = false;
            }
        }
    }

    @Override // glide.lifecycle.LifecycleListener
    public final void onStart() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(this.appContext);
        com.bumptech.glide.l_2 requestManager = this.requestManager;
        synchronized (registry) {
            ((HashSet) registry.listeners).add(requestManager);
            registry.registerIfNeeded();
        }
    }
}
