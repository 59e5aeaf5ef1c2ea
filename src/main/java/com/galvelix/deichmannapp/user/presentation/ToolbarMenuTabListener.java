/*
 * Serves as both a toolbar menu click listener and a tab configuration strategy, so the meaning of
 * target depends on use. For menu clicks it is a fragment, and for tab setup it is a SparseArray.
 * Menu clicks route by index to a static handler on one of three fragments, and the returned
 * boolean tells the toolbar whether the click was handled.
 */
package com.galvelix.deichmannapp.user.presentation;

import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

/* Handles menu item clicks for the fragment selected by index and configures consent info tabs. */
public final class ToolbarMenuTabListener implements OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public final int index;

    public final Object target;

    public ToolbarMenuTabListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // The index is ignored here. The target must be the SparseArray of consent items, and i is
        // the position of the tab being set up.
        RegistrationLegalConsentInfoFragment.configureTab((SparseArray) this.target, tab, i);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.index) {
            case 0:
                return GuestCheckoutFragment.onToolbarMenuItemClick((GuestCheckoutFragment) this.target, menuItem);
            case 1:
                return LoginFragment.onToolbarMenuItemClick((LoginFragment) this.target, menuItem);
            default:
                return RegistrationFragment.onToolbarMenuItemClick((RegistrationFragment) this.target, menuItem);
        }
    }
}
