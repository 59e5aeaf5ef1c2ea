/*
 * Sets up Hilt injection for RegistrationLegalConsentInfoFragment when the fragment attaches to
 * its host. Either onAttach overload wraps the host context around this fragment and then calls
 * inject, which takes the component from a lazily built FragmentComponentManager and fills the
 * subclass's fields once. getContext and onGetLayoutInflater hand out wrapped contexts instead of
 * the raw host context, so later lookups and inflated views reach the fragment's component. The
 * default ViewModel factory is swapped for one that can build Hilt view models.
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

public abstract class Hilt_RegistrationLegalConsentInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped with this fragment; stays null until initializeComponentContext first
     * runs and is never cleared afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Built at most once; volatile so the unlocked null check in componentManager sees a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; while false, getContext reports
     * null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps field injection to a single run per
     * instance.
     */
    private boolean injected = false;

    public Hilt_RegistrationLegalConsentInfoFragment() {
    }

    public Hilt_RegistrationLegalConsentInfoFragment(int i) {
        super(i);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two threads that both saw null from creating two managers.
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
     * Called only from componentManager while the lock is held, and returns a manager bound to
     * this fragment.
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
        // The superclass's factory is passed in as the delegate, so view models without Hilt
        // bindings are still created the usual way.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so if injection throws, later calls return
        // early and do not retry. The casts make this class usable only as the superclass of
        // RegistrationLegalConsentInfoFragment.
        if (!this.injected) {
            this.injected = true;
            ((RegistrationLegalConsentInfoFragment_GeneratedInjector) generatedComponent()).injectRegistrationLegalConsentInfoFragment((RegistrationLegalConsentInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach comes first so super.getContext already holds the host context when the
        // wrapper is built, and inject runs only after the wrapper exists.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the framework inflater with a wrapper around this fragment, so views inflated
        // through it can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // Runs only once, so later calls keep the first wrapper and flag even if the host context
        // changes.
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
        // On a repeated attach, the stored wrapper must resolve to the same activity. A retained
        // fragment reattached to a new activity fails here with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a detached fragment reports null like a plain
        // fragment. With it disabled, the call goes on and returns the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
