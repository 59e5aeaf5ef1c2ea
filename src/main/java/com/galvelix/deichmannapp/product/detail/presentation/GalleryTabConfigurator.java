/*
 * Supplies a TabLayoutMediator tab-configuration strategy that holds no state and hands each tab
 * and its position straight to ProductGalleryFragment.onViewCreated$lambda$4$lambda$3.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class GalleryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ProductGalleryFragment.onViewCreated$lambda$4$lambda$3(tab, i);
    }
}
