/*
 * Configures TabLayoutMediator tabs for either the detail image tabs or the info tabs, depending
 * on type. The target is a ProductDetailFragment for type 0 and a List for every other type. Only
 * the cast in onConfigureTab enforces this pairing.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    /**
     * Untyped so the same class can carry a fragment or a List.
     */
    public final Object target;

    public TabConfigurator(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 0:
                ProductDetailFragment.configureImageTab((ProductDetailFragment) this.target, tab, i);
                return;
            default:
                ProductInfoFragment.configureTab((List) this.target, tab, i);
                return;
        }
    }
}
