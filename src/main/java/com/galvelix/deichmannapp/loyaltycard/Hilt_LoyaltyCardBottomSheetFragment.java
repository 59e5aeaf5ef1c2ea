/*
 * Connects a bottom sheet fragment to Hilt injection. Each attach wraps the host context once and
 * then fills the fragment's injected members, at most once per instance. The component manager is
 * created lazily under a lock and is shared by generatedComponent(), inject() and the context
 * wrappers. getContext() and onGetLayoutInflater() hand out wrapped contexts, and the default view
 * model factory is routed through Hilt's fragment factory.
 */
package com.galvelix.deichmannapp.loyaltycard;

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

public abstract class Hilt_LoyaltyCardBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach and never cleared, so later attaches reuse it; onAttach(Activity)
     * checks new activities against it.
     */
    private ContextWrapper componentContext;
    /**
     * Read once, together with the wrapper; when true, getContext() keeps returning the wrapper
     * even after the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), and both can run during one attach; this flag makes
     * the second call do nothing.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The base attach must run first so super.getContext() is non-null when
        // initializeComponentContext() wraps it; injection follows once the wrapper exists.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * @return The component manager, created on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
        // Reached only from componentManager() while it holds the lock, so it runs at most once
        // per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the stored wrapper's
        // activity is the one now attaching. A fragment reattached to a different activity would
        // keep a wrapper for the old one, so the state check fails instead.
        boolean valid = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                valid,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Same order as onAttach(Context); the injected flag keeps this second path from injecting
        // again.
        initializeComponentContext();
        inject();
    }

    public Hilt_LoyaltyCardBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the fragment's context once, on first use.
    private void initializeComponentContext() {
        // Only the first call does any work; the fix flag is read from the same unwrapped base
        // context at that moment.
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
        // Clones the base inflater onto a new wrapper on every call, so views inflated through it
        // resolve against this fragment's context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment has a null base context, and by default this returns null too. Only
        // when the flag read at first attach is true does the stored wrapper keep coming back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed in, and Hilt's fragment factory decides how view models
        // requested without an explicit factory are built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first caller also triggers its lazy creation.
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant inject() during injection returns
            // at once. The casts need the component to implement the injector interface and this
            // instance to be a LoyaltyCardBottomSheetFragment.
            injected = true;
            ((LoyaltyCardBottomSheetFragment_GeneratedInjector) generatedComponent()).injectLoyaltyCardBottomSheetFragment(
                    (LoyaltyCardBottomSheetFragment) this
            );
        }
    }
}
