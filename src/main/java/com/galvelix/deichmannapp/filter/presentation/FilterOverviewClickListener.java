/*
 * Handles a click on the filter overview by calling the apply handler for kind 0 or the close
 * handler for any other kind. Each handler receives the stored FilterOverviewFragment and the
 * clicked view.
 */
package com.galvelix.deichmannapp.filter.presentation;

import android.view.View;

public final class FilterOverviewClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterOverviewFragment fragment;

    public FilterOverviewClickListener(FilterOverviewFragment filterOverviewFragment, int kind) {
        this.kind = kind;
        this.fragment = filterOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterOverviewFragment.onApplyClick(this.fragment, view);
                break;
            default:
                FilterOverviewFragment.onCloseClick(this.fragment, view);
                break;
        }
    }
}
