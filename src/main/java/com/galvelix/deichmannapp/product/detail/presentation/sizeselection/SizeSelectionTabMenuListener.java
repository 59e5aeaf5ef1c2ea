/*
 * Acts as both a tab-configuration strategy and a toolbar menu listener, forwarding each callback
 * to a static SizeSelectionFragment method. target is cast to a List for tab titles and to the
 * fragment for menu clicks.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Holds either the tab title list or the fragment, depending on which callback it serves. */
public final class SizeSelectionTabMenuListener implements TabLayoutMediator.TabConfigurationStrategy, OnMenuItemClickListener {
    public final Object target;

    public SizeSelectionTabMenuListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only valid when target is a List. An instance built with the fragment throws
        // ClassCastException here, and a List-backed instance does the same in onMenuItemClick.
        SizeSelectionFragment.applyTabTitle((List) this.target, tab, position);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return SizeSelectionFragment.onToolbarMenuItemSelected((SizeSelectionFragment) this.target, menuItem);
    }
}
