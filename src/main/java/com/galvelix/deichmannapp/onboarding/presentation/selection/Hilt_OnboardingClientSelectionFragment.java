/*
 * Base fragment that connects OnboardingClientSelectionFragment to Hilt. On attach it wraps the
 * host context, then injects the subclass once through the component of a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers tied to this
 * fragment, and the default ViewModel factory is swapped for one that can build injected
 * ViewModels. Both onAttach overloads set up the wrapper before inject, so the component is always
 * resolved against a wrapped context.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingClientSelectionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the cached wrapper even after the host context has
     * become null.
     */
    private boolean disableGetContextFix;
    /**
     * Declared volatile so that the double-checked lock in componentManager never hands out a
     * partly constructed manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and this flag keeps the member injection to a single
     * run per fragment instance.
     */
    private boolean injected = false;

    public Hilt_OnboardingClientSelectionFragment() {
    }

    public Hilt_OnboardingClientSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Wraps the host context once so that it resolves through the component manager.
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only alongside the first wrapper, so it reflects the context seen
            // at the first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // With the fix active (flag false), a detached fragment reports null, as a plain fragment
        // would, rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // componentContext is never reset. A later attach to a different activity fails this
        // check, because the cached wrapper would still point at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a fragment-bound wrapper lets views inflated here resolve
        // dependencies through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a re-entrant inject during injection returns at
            // once.
            injected = true;
            ((OnboardingClientSelectionFragment_GeneratedInjector) generatedComponent()).injectOnboardingClientSelectionFragment((OnboardingClientSelectionFragment) this);
        }
    }
}
