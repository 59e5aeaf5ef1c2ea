package com.galvelix.deichmannapp.filter.presentation;

import com.galvelix.deichmannapp.product.detail.presentation.scan.ScanProductDetailFragment;

import java.util.List;

/**
 * Implements the Material tabs l_2 callback by passing the stored list, the h_2 object and its
 * position to one of two static setTabTitle methods: SizeFilterSideSheetFragment's for kind 0,
 * ScanProductDetailFragment's otherwise.
 */
public final class SizeTabSelectedListener implements com.google.android.material.tabs.l_2 {
    public final int kind;
    /**
     * The list is kept by reference, so changes made to it after construction are seen by later
     * calls.
     */
    public final List items;

    public SizeTabSelectedListener(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // com.google.android.material.tabs.l_2
    public final void a(com.google.android.material.tabs.h_2 tab, int position) {
        switch (this.kind) {
            case 0:
                SizeFilterSideSheetFragment.setTabTitle(this.items, tab, position);
                break;
            default:
                ScanProductDetailFragment.setTabTitle(this.items, tab, position);
                break;
        }
    }
}
