/*
 * Callbacks for the start, stop and destroy events of an owning lifecycle.
 */
package glide.lifecycle;

public interface LifecycleListener {
    void onDestroy();

    void onStop();

    void onStart();
}
