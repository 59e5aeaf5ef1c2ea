/*
 * Receives the new connected state each time connectivity changes.
 */
package glide.lifecycle;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
