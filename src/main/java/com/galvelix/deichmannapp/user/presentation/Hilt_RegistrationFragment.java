/*
 * Gives RegistrationFragment its Hilt wiring: the component comes from a FragmentComponentManager
 * that is built lazily and at most once, and injecting through it fills the subclass's
 * dependencies. onAttach runs the superclass first, then builds the context wrapper from
 * super.getContext(), then injects. getContext() and onGetLayoutInflater() expose wrappers tied to
 * this fragment, and view models are created through Hilt's fragment factory.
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

/**
 * Base for the registration form screen; its component is created lazily and its members are
 * injected on first attach only.
 */
public abstract class Hilt_RegistrationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public Hilt_RegistrationFragment() {
    }

    public Hilt_RegistrationFragment(int i) {
        super(i);
    }

    /**
     * Double-checked locking on the volatile field gives cheap unlocked reads after creation and
     * at most one manager even when threads race.
     */
    @Override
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Requires the instance to be a RegistrationFragment, or the cast throws
            // ClassCastException; the flag is set before injecting, so repeated attaches inject
            // once.
            this.injected = true;
            ((RegistrationFragment_GeneratedInjector) generatedComponent()).injectRegistrationFragment((RegistrationFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // Both the wrapper and the fix flag are set on the first call that gets here and are never
        // refreshed afterwards.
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
        // For example, a wrapper built on activity A and a new attach to a recreated activity B
        // fail this check with IllegalStateException; the first attach passes because the wrapper
        // is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach or after detach this returns null unless the fix is disabled;
        // with the fix disabled, the wrapper from the earlier attach keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
