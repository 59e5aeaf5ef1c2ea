/*
 * Pairs an owner with a fixed index and starts with an empty, mutable list of entries.
 */
package lazy.layout;

import java.util.ArrayList;

public final class ItemSlot {
    public final ViewModelLike owner;
    public final int index;
    public final ArrayList entries;


    public ItemSlot(ViewModelLike owner, int index) {
        this.owner = owner;
        this.index = index;
        this.entries = new ArrayList<>();
    }
}
