/*
 * Adds dependency injection to SizeSystemFragment on top of BaseFragment by hooking attachment:
 * each onAttach overload builds a component-aware context wrapper once and then injects the
 * concrete fragment's members through a component from a lazily created FragmentComponentManager.
 * The wrapper, the manager and the injected flag are instance state set at most once, so a second
 * attach reuses them. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all
 * go through that same manager, so the context, inflated views and view models share the
 * fragment's component.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SizeSystemFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a non-null value seen on the unlocked first check is a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured together with the wrapper; when true, getContext still returns the wrapper once the
     * base context is null.
     */
    private boolean disableGetContextFix;
    /**
     * Prevents a second injection, because both onAttach overloads call inject and one attach can
     * run both.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    public Hilt_SizeSystemFragment() {
    }

    public Hilt_SizeSystemFragment(int i) {
        // Forwards the int unchanged to BaseFragment; the no-argument constructor leaves
        // BaseFragment's own default in place.
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: after the first creation the lock is never taken again, and
            // the inner check keeps two racing threads from each building a manager.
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
        // An existing wrapper must belong to the activity now attaching; reattaching this instance
        // to another activity fails the state check rather than keep a wrapper bound to the
        // previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Reads the base context through super so it does not recurse into the getContext
            // override, which calls this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Flag is set before the injector runs, so a nested call to inject during injection
            // does nothing.
            this.injected = true;
            ((SizeSystemFragment_GeneratedInjector) generatedComponent()).injectSizeSystemFragment((SizeSystemFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper of the original, so every view inflated for this
        // fragment gets the fragment component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached with a live base context, or after detach when the fix is disabled, where the
        // wrapper from the earlier attach is handed back.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base default factory as the delegate, so view models come through the
        // fragment's component with the normal factory behind it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
