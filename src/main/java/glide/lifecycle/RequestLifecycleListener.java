/*
 * Marker subtype of LifecycleListener that adds no methods of its own.
 */
package glide.lifecycle;

public interface RequestLifecycleListener extends LifecycleListener {
}
