/*
 * Pins items with a reference count. The first pin adds the item to its owner's list and pins the
 * parent held in the state ref. The release that brings the count back to zero removes the item
 * and releases that same parent.
 */
package lazy.layout;

import checks.Preconditions;

import state.MutableStateHolder;
import state.MutableStateRef;

public final class PinnableItem {
    public final Object content;
    public final PinnedItemList owner;
    public int index;
    public int pinCount;
    public final MutableStateRef pinnedParentRef;
    public PinnableItem pinnedParent;
    public boolean disposed;


    public PinnableItem(Object content, PinnedItemList owner) {
        this.content = content;
        this.owner = owner;
        // Starts at -1 until an index is set.
        this.index = -1;
        // Starts holding null, so a new item has no parent to pin.
        this.pinnedParentRef = androidx.compose.runtime.d_2.h(null);
    }


    public final PinnableItem pin() {
        if (this.disposed) {
            Preconditions.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.items.add(this);
            PinnableItem parent = (PinnableItem) ((MutableStateHolder) this.pinnedParentRef).getValue();
            // The pinned parent is remembered, so release drops that same parent even if the state
            // ref has changed since.
            this.pinnedParent = parent != null ? parent.pin() : null;
        }
        this.pinCount++;
        return this;
    }


    public final void release() {
        if (this.disposed) {
            // Releasing a disposed item is quietly ignored, unlike pin, which fails on one.
            return;
        } else if (this.pinCount <= 0) {
            Preconditions.fail("Release should only be called once");
        }
        this.pinCount--;
        if (this.pinCount == 0) {
            this.owner.items.remove(this);
            PinnableItem parent = this.pinnedParent;
            if (parent != null) parent.release();
            this.pinnedParent = null;
        }
    }

}
