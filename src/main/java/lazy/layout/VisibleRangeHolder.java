/*
 * Holds an observable range of item indices around a starting index, read through
 * ScrollState.getValue, and remembers that index as the anchor.
 */
package lazy.layout;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import state.ComposerSentinel;
import state.MutableStateHolder;
import state.MutableStateRef;
import state.ScrollState;

public final class VisibleRangeHolder implements ScrollState {
    public final MutableStateRef rangeState;
    public int anchor;


    public VisibleRangeHolder(int index) {
        // Range around the 30-item block holding the index, padded by 100 items on each side
        int block = (index / 30) * 30;
        int start = Math.max(block - 100, 0);
        int end = block + 30 + 100;
        // For example, index 145 gives block 120, so the range is 20 until 250; index 10 gives 0
        // until 130.
        IntRange initialRange = RangesKt.until(start, end);

        androidx.compose.runtime.d_2.l();
        this.rangeState = androidx.compose.runtime.d_2.g(initialRange, ComposerSentinel.DEFAULT);
        this.anchor = index;
    }


    @Override
    public final Object getValue() {
        return (IntRange) ((MutableStateHolder) this.rangeState).getValue();
    }
}
