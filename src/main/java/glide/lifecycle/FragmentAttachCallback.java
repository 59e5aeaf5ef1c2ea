/*
 * Receives the FragmentActivity whenever a request manager is looked up for it or its fragments.
 */
package glide.lifecycle;

import androidx.fragment.app.FragmentActivity;

public interface FragmentAttachCallback {
    void onFragmentAttached(FragmentActivity activity);
}
