/*
 * Lets one View.OnClickListener class serve four click handlers. The index given at construction
 * picks the handler, and the clicked view is passed on unchanged.
 */
package com.galvelix.deichmannapp.myaccount.presentation.deletion;

import android.view.View;

// Dispatches a click to one of MyAccountDeletionFragment's handlers, chosen by index.
public final class MyAccountDeletionClickListener implements View.OnClickListener {
    public final int index;
    public final MyAccountDeletionFragment fragment;

    public MyAccountDeletionClickListener(MyAccountDeletionFragment myAccountDeletionFragment, int i) {
        this.index = i;
        this.fragment = myAccountDeletionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0, 1 and 2 are matched exactly. Any other value, including negatives, runs the
        // default handler, so an out-of-range index never throws.
        switch (this.index) {
            case 0:
                MyAccountDeletionFragment.cancelListener(this.fragment, view);
                return;
            case 1:
                MyAccountDeletionFragment.access$onViewCreated$lambda$10(this.fragment, view);
                return;
            case 2:
                MyAccountDeletionFragment.access$onViewCreated$lambda$8(this.fragment, view);
                return;
            default:
                MyAccountDeletionFragment.access$onViewCreated$lambda$9(this.fragment, view);
                return;
        }
    }
}
