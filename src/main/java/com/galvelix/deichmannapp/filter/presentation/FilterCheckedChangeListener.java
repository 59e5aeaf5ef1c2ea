/*
 * Sends a compound button's checked-state change to one of two view-holder handlers, chosen by
 * kind, along with the button and its new state. The two stored objects have no fixed types: what
 * each one holds, and in which order, depends on kind, because each branch casts them differently.
 */
package com.galvelix.deichmannapp.filter.presentation;

import android.widget.CompoundButton;

import com.galvelix.occ.bridge.android.commerce.model.Filter;
import com.galvelix.occ.bridge.android.commerce.model.FilterOption;

public final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Holds the BooleanFilterViewHolder for kind 0 and the FilterOption for every other kind.
     */
    public final Object first;
    public final Object second;

    public FilterCheckedChangeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                BooleanFilterViewHolder.onSwitchCheckedChanged((BooleanFilterViewHolder) this.first, (Filter.BooleanFilter) this.second, compoundButton, z);
                break;
            // The casts are reversed from kind 0: first must be the FilterOption and second the
            // view holder, or the call throws ClassCastException.
            default:
                MultiselectFilterOptionViewHolder.handleCheckChanged((FilterOption) this.first, (MultiselectFilterOptionViewHolder) this.second, compoundButton, z);
                break;
        }
    }
}
