/*
 * Adds or drops LifecycleListener instances that follow a lifecycle.
 */
package glide.lifecycle;

public interface LifecycleListenerRegistry {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
