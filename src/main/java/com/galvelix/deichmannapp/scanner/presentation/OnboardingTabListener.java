/*
 * Stateless tab configuration strategy; each call forwards the tab and its zero-based position to
 * a static ScannerOnboardingFragment method.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class OnboardingTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        ScannerOnboardingFragment.onViewCreated$lambda$4(tab, n);
    }
}
