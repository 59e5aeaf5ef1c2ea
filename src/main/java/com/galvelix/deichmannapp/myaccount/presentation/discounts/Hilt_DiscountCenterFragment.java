/*
 * Base class that gives DiscountCenterFragment Hilt injection. Each onAttach overload builds a
 * Hilt context wrapper from the host context once and then injects the fragment once through a
 * lazily created fragment component. The same wrapper backs getContext, and the component also
 * serves the layout inflater and the default ViewModel factory. A second attach to a different
 * activity trips a precondition, because the cached wrapper would still refer to the old one.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts;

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

public abstract class Hilt_DiscountCenterFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context seen and kept for the life of the instance; later attaches
     * do not rebuild it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked read in componentManager sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured alongside the wrapper. When true, getContext returns the cached wrapper even while
     * the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures inject runs once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    public Hilt_DiscountCenterFragment() {
    }

    public Hilt_DiscountCenterFragment(int i) {
        super(i);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context this returns null unless the fix is disabled; in that case the
        // previously cached wrapper is still handed out.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    private void initializeComponentContext() {
        // Only the first call does any work, so the wrapper and the flag always reflect the
        // context from that call.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a nested call during injection does nothing.
        this.injected = true;
        ((DiscountCenterFragment_GeneratedInjector) generatedComponent()).injectDiscountCenterFragment((DiscountCenterFragment) this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists. The second check, under the
        // lock, keeps racing threads from creating two managers.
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
     * Overridable creation hook, which componentManager invokes at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach whose activity differs from the new one means the
        // fragment was retained across activities; checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is prepared before injection, and on a repeat attach both calls return
        // immediately.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply ViewModels requested through the default factory, falling back to the
        // superclass factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper around its context, so views inflated for
        // this fragment can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
