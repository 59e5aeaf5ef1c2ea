/*
 * Attaches ScanProductDetailFragment to its Hilt component. componentManager builds the
 * FragmentComponentManager on first use, and initializeComponentContext wraps the host context
 * once. Both onAttach overloads wrap that context and then call inject, which passes the fragment
 * to ScanProductDetailFragment_GeneratedInjector at most once. Inflaters and the default view
 * model factory are wrapped so Hilt can serve them; because inject casts this to
 * ScanProductDetailFragment, that must be the concrete class.
 */
package com.galvelix.deichmannapp.product.detail.presentation.scan;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScanProductDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once and reused; later calls to initializeComponentContext leave it unchanged even if
     * the host context differs.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private boolean injected;

    public Hilt_ScanProductDetailFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_ScanProductDetailFragment(int i) {
        super(i);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked twice, outside and inside the lock on componentManagerLock, so the manager is
        // created once even if two threads call this together. createComponentManager is public
        // and not final, so a subclass may supply its own manager.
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

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled, in which case the
        // wrapper from an earlier attach is handed back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Flipped before injecting, so the second onAttach overload, or any repeat call, skips
            // injection.
            this.injected = true;
            ((ScanProductDetailFragment_GeneratedInjector) generatedComponent()).injectScanProductDetailFragment((ScanProductDetailFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned rather than changed, and the clone's context wraps the original
        // inflater together with this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity = true;
        // Example: a fragment attached first to one activity, then to another. The saved wrapper
        // still resolves to the first activity, so sameActivity becomes false and checkState
        // throws with the retained-fragment message.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
