/*
 * Base fragment that sets up injection for TransitionSplashFragment. On attach it wraps the host
 * context, then injects the fragment once through the component from a lazily created
 * FragmentComponentManager. getContext and the layout inflater hand out that wrapper instead of
 * the raw context, and the default view model factory is routed through DefaultViewModelFactories.
 * Both onAttach overloads run the same steps in the same order: super.onAttach, then wrapper
 * creation, then injection.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection;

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

public abstract class Hilt_TransitionSplashFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Volatile, so the double-checked locking in componentManager hands a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Guards inject so that members are set at most once, even though both onAttach overloads call
     * it.
     */
    private boolean injected;

    public Hilt_TransitionSplashFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists; the second check under
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_TransitionSplashFragment(int i) {
        super(i);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale component context
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once along with the wrapper, because both are set only while componentContext
            // is still null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, the raw context is null and this returns null; if the
        // flag is set, it falls through instead and returns whatever wrapper
        // initializeComponentContext leaves.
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

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if the cast or the injection throws, later
            // attaches do not retry.
            injected = true;
            TransitionSplashFragment_GeneratedInjector injector = (TransitionSplashFragment_GeneratedInjector) generatedComponent();
            TransitionSplashFragment fragment = (TransitionSplashFragment) this;
            injector.injectTransitionSplashFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // component context instead of the host's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
