/*
 * Adds one draw listener to an activity's decor view the first time that activity arrives, unless
 * destroyed is set.
 */
package glide.lifecycle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FragmentAttachTracker implements FragmentAttachCallback {
    public volatile boolean destroyed;
    /**
     * Weak keys let activities be collected without explicit removal; add returns false for a
     * repeat, which skips a second listener.
     */
    public final Set<FragmentActivity> attachedFragments = Collections.newSetFromMap(new WeakHashMap());

    @Override // glide.lifecycle.FragmentAttachCallback
    public final void onFragmentAttached(FragmentActivity activity) {
        if (this.destroyed || !this.attachedFragments.add(activity)) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnDrawListener(new ViewDrawListener(this, decorView));
    }
}
