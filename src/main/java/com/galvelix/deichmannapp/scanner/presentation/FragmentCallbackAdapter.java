/*
 * One adapter class serves three unrelated callback interfaces, and each forwards to a static
 * fragment method with the stored target cast to the type that method needs. The callback in use
 * decides the required target type: a List for tab configuration, a BarcodeReaderFragment for
 * activity results, a ScannerFragment for menu clicks.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class FragmentCallbackAdapter
        implements ActivityResultCallback, OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public FragmentCallbackAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        ScannerInfoFragment.onCreate$lambda$8$lambda$6((List) target, tab, n);
    }

    @Override
    public final void onResult(final Object o) {
        // The result object is cast to Boolean, so this adapter only fits a result launcher whose
        // result is a Boolean, such as a single-permission request.
        BarcodeReaderFragment.requestCameraPermission$lambda$5((BarcodeReaderFragment)target, (Boolean)o);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        return ScannerFragment.onMenuItemClicked((ScannerFragment)target, menuItem);
    }
}
