/*
 * Base class that wires Hilt injection into the notify-me dialog. Either onAttach overload wraps
 * the host context in a fragment component context and then injects NotifyMeDialogFragment through
 * its generated injector. The component manager is created lazily under double-checked locking,
 * and getContext and the layout inflater reuse the wrapped context. The injected flag keeps
 * injection to once per instance, and ViewModels come through Hilt's default factory.
 */
package com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseDialogFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotifyMeDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Declared volatile so the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated onAttach call skips injection.
     */
    private boolean injected = false;

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity than the one the cached wrapper was built for fails
        // the check below, because that wrapper would still point at the old activity.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once, so later calls keep the first wrapper together with the fix flag read
        // alongside it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // When the fragment is detached the base context is null, and unless the fix is disabled
        // this reports null instead of the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NotifyMeDialogFragment_GeneratedInjector) generatedComponent()).injectNotifyMeDialogFragment((NotifyMeDialogFragment) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper so views inflated for this fragment see
        // its component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
