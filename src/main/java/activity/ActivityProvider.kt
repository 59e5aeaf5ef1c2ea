/*
 * Holds the current Activity weakly, so it can still be garbage-collected, and refills an empty
 * reference from the fallback provider on read.
 */
package activity

import android.app.Activity
import com.emarsys.core.provider.Property
import java.lang.ref.WeakReference

class ActivityProvider(
    private val fallbackActivityProvider: FallbackActivityProvider
) : Property<Activity?> {

    private var activityWeakReference = WeakReference<Activity?>(null)

    override fun get(): Activity? {
        if (activityWeakReference.get() == null) {
            // The fallback may also yield null, so get can still return null.
            activityWeakReference = WeakReference(fallbackActivityProvider.provide())
        }
        return activityWeakReference.get()
    }

    override fun set(value: Activity?) {
        activityWeakReference = WeakReference(value)
    }
}
