/*
 * Adds dependency injection to the size filter side sheet, a SideSheetDialogFragment subclass, by
 * hooking attachment: each onAttach overload builds a component-aware context wrapper once and
 * then injects SizeFilterSideSheetFragment's members through a component from a lazily built
 * FragmentComponentManager. The wrapper, the manager and the injected flag are instance state set
 * at most once, so repeated attach calls reuse them. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through the same manager, so the context, inflated
 * views and view models see the fragment's component.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.sidesheet.SideSheetDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SizeFilterSideSheetFragment extends SideSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a thread seeing a non-null value on the unlocked first check also sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once, when the wrapper is built; when true, getContext keeps returning the wrapper
     * after the base fragment context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Guards against injecting twice, since both onAttach overloads call inject and a single
     * attach can run both of them.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from creating two managers; once set, later calls skip the lock.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper exists from an earlier attach, its activity must be this same activity;
        // attaching the instance to a different activity fails the state check instead of reusing
        // a wrapper bound to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext so the call reaches the base fragment context and does not
            // re-enter the getContext override below, which itself calls this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector call, so any call to inject made during injection returns at
            // once.
            this.injected = true;
            ((SizeFilterSideSheetFragment_GeneratedInjector) generatedComponent()).injectSizeFilterSideSheetFragment((SizeFilterSideSheetFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper around it, so views inflated for this fragment get a
        // context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached when a base context exists, or after detach with the fix disabled, in which case
        // the wrapper kept from an earlier attach is returned.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base default factory along as the delegate, so view models are resolved
        // through the fragment's component with the usual factory behind it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
