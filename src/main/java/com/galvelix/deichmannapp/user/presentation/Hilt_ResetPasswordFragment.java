/*
 * Connects ResetPasswordFragment to Hilt's fragment component. Attaching wraps the host context
 * around the fragment, then inject looks up the component through a FragmentComponentManager made
 * on first use and fills the subclass's fields once. getContext and onGetLayoutInflater expose
 * wrapped contexts so code using them can reach the component, and view models come from a Hilt
 * factory that falls back to the superclass's factory.
 */
package com.galvelix.deichmannapp.user.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ResetPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set by the first initializeComponentContext call and reused after that, including after
     * detach.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, which makes the lock-free null check in componentManager return a complete
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read when the wrapper is built; it decides whether getContext returns null once the fragment
     * has lost its host context.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, and this flag lets only the first call through.
     */
    private boolean injected = false;

    public Hilt_ResetPasswordFragment() {
    }

    public Hilt_ResetPasswordFragment(int i) {
        super(i);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Takes the lock only while the manager is still null, then checks again so a racing
        // thread cannot replace a manager already stored.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only through componentManager while the lock is held.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without a Hilt binding are built by the superclass factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before the injector runs, so an exception leaves the flag true and the fields unset.
        // The casts assume this is a ResetPasswordFragment.
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragment_GeneratedInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // This order lets the wrapper see the host context set by super.onAttach before inject
        // needs it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but resolves through a wrapper that knows this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // Idempotent: only the first call builds the wrapper and reads the flag.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Repeated attaches must come from the same activity as the stored wrapper; a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Null only when detached with the fix active; the disabled case falls through and returns
        // the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
