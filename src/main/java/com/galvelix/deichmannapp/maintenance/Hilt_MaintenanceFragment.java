/*
 * Attaches MaintenanceFragment's bottom sheet base to Hilt. Attach wraps the base context one time
 * and then injects the fragment's members, guarded so that repeated attach calls inject only once.
 * A lazily created, lock-protected component manager backs generatedComponent() and inject().
 * Context and inflater requests return wrapped contexts, and view model creation goes through
 * Hilt's fragment factory.
 */
package com.galvelix.deichmannapp.maintenance;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseBottomSheetFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MaintenanceFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and kept for the fragment's life; the Activity overload of onAttach
     * compares against its activity.
     */
    private ContextWrapper componentContext;
    /**
     * Captured with the wrapper; when true, getContext() keeps returning the wrapper even while
     * the base context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile, because componentManager() reads it outside the lock and must see a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads fire for one attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The base attach runs first so the base context exists for wrapping; injection comes
        // after the wrapper is in place.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * @return The component manager, created on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager is set, and the second check inside the
        // lock stops a racing thread from creating a duplicate.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the creation process.
     */
    public FragmentComponentManager createComponentManager() {
        // Invoked only under componentManagerLock from componentManager(), hence at most once per
        // fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on a first attach, or when the wrapper's activity equals the attaching one. A
        // retained fragment moved to a new activity fails the state check rather than keeping a
        // stale wrapper.
        boolean valid = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Mirrors onAttach(Context); the injected flag makes the repeat call a no-op.
        initializeComponentContext();
        inject();
    }

    public Hilt_MaintenanceFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the fragment's context once, on first use.
    private void initializeComponentContext() {
        // Later calls return immediately; the flag comes from the same base context as the
        // wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns an inflater whose context is wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the base inflater's context afresh, so inflated views see this
        // fragment's wrapped context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Returns null once the base context is gone, matching a plain fragment, unless the flag
        // captured at first attach says to keep returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt, which then chooses how view models without an explicit
        // factory are created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Reaching the manager through componentManager() creates it on first use.
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a nested call skips; the casts need the component to
            // implement the injector and this object to be a MaintenanceFragment.
            injected = true;
            ((MaintenanceFragment_GeneratedInjector) generatedComponent()).injectMaintenanceFragment(
                    (MaintenanceFragment) this
            );
        }
    }
}
