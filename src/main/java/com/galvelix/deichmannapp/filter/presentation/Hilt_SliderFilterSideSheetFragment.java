/*
 * Adds dependency injection to the slider filter side sheet, a SideSheetDialogFragment subclass:
 * each onAttach overload builds a component-aware context wrapper once and then injects
 * SliderFilterSideSheetFragment's members through a component from a lazily built
 * FragmentComponentManager. The wrapper, the manager and the injected flag are each set at most
 * once per instance, so repeated attach calls reuse them. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all use that one manager, so the context, inflated views and
 * view models see the same component.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.sidesheet.SideSheetDialogFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SliderFilterSideSheetFragment extends SideSheetDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in componentManager never sees a partly constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured once with the wrapper; when true, getContext keeps answering with the wrapper after
     * the base context becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Keeps injection to one run, as both onAttach overloads call inject and one attach can reach
     * both.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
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
        if (this.componentManager == null) {
            // Inner null check under the lock prevents two threads that passed the outer check
            // from building two managers; later calls return without locking.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must point at this same activity; attaching the
        // instance to a different activity fails the state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Goes through super.getContext to read the base context without re-entering the
            // getContext override, which calls back into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector call, so inject re-entered during injection returns
            // immediately.
            this.injected = true;
            ((SliderFilterSideSheetFragment_GeneratedInjector) generatedComponent()).injectSliderFilterSideSheetFragment((SliderFilterSideSheetFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone whose context wraps the original inflater, giving views inflated here
        // the fragment component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached with a base context present, or after detach when the fix is disabled, returning
        // the wrapper from the earlier attach.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the base default factory as the delegate, so view models resolve through the
        // fragment's component with the usual factory behind it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
