/*
 * Gives the orders fragment Hilt dependency injection. On attach it wraps the host context, then
 * asks a lazily built fragment component to inject the concrete MyOrdersFragment, at most once per
 * instance. getContext, the layout inflater and the default view model factory all go through Hilt
 * wrappers, so views and view models can reach the fragment's component. The component manager is
 * created on first use under a lock. The context wrapper is created on first attach or on the
 * first context request that has a usable base context.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders;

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

public abstract class Hilt_MyOrdersFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the Hilt flag only when the wrapper is built; until then it is false, so
     * getContext returns null whenever the base context is missing.
     */
    private boolean disableGetContextFix;
    private ContextWrapper componentContext = null;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so the double-checked lazy initialisation in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager = null;
    /**
     * Guards inject so that the two onAttach overloads, or repeated attaches, inject this instance
     * only once.
     */
    private boolean injected = false;

    public Hilt_MyOrdersFragment() {
    }

    public Hilt_MyOrdersFragment(int layoutId) {
        super(layoutId);
    }

    private void initializeComponentContext() {
        // Built only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity has not changed.
        if (this.componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so this check fails rather than inject with a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MyOrdersFragment_GeneratedInjector) generatedComponent()).injectMyOrdersFragment((MyOrdersFragment) this);
        }
    }
}
