/*
 * Base fragment that lets a dependency graph fill in the fields of
 * TrackingAndPersonalizationFragment when it attaches. Both onAttach overloads wrap the host
 * context through FragmentComponentManager and then call inject, which fetches the fragment's
 * component and hands the fragment to its injector once. getContext and onGetLayoutInflater expose
 * that same wrapped context, so both code and inflated views resolve against the fragment's
 * component, and the default view model factory is wrapped the same way. The component manager is
 * created lazily and shared behind a lock.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking;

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

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrackingAndPersonalizationFragment extends BaseFragment implements GeneratedComponentManagerHolder  {
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards inject so that repeated attaches, such as both onAttach overloads running, inject
     * only once.
     */
    private boolean injected;

    public Hilt_TrackingAndPersonalizationFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    public Hilt_TrackingAndPersonalizationFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Use this method to obtain a component context from extending classes.
    @Override
    public Context getContext() {
        // After detach super.getContext is null; unless the fix is disabled, null is returned
        // instead of the wrapper that still refers to the old host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated by this fragment see the fragment-scoped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Runs once, so the wrapper and the fix flag both stay fixed for the life of this
        // instance.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((TrackingAndPersonalizationFragment_GeneratedInjector) generatedComponent()).injectTrackingAndPersonalizationFragment((TrackingAndPersonalizationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Because componentContext is kept after the first attach, reattaching to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
