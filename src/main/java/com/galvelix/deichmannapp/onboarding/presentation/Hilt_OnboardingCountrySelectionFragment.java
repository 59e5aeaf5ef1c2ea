/*
 * Builds this fragment's Hilt dependency graph on first use and wraps its Context so that context
 * lookups and inflated views reach that graph. It then injects the concrete
 * OnboardingCountrySelectionFragment once the fragment is attached. componentManager() lazily
 * creates the FragmentComponentManager that generatedComponent() and inject() both read. Each
 * onAttach overload prepares the wrapped context before it injects.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_OnboardingCountrySelectionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OnboardingCountrySelectionFragment() {
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_OnboardingCountrySelectionFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Until the first attach, disableGetContextFix is still false, so a null host context
        // gives null. Once the flag has been read as true, the cached wrapper is returned even
        // after the host context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A wrapper kept from an earlier attach must belong to this same activity. Attaching to a
        // different activity fails the state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep both, and
        // the activity comparison in onAttach(Activity) relies on that.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context lets views inflated for this fragment find
        // its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void inject() {
        // The flag makes injection run once, even if both onAttach overloads run or the fragment
        // attaches again. The cast requires the concrete subclass to be
        // OnboardingCountrySelectionFragment.
        if (!this.injected) {
            this.injected = true;
            ((OnboardingCountrySelectionFragment_GeneratedInjector) generatedComponent()).injectOnboardingCountrySelectionFragment((OnboardingCountrySelectionFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
