/*
 * Base class for ScannerOnboardingFragment that ties Hilt dependency injection into the fragment
 * lifecycle. On attach it wraps the host context in a component-aware ContextWrapper, then injects
 * the fragment once through the component that componentManager builds lazily. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups and inflated views see this fragment's
 * component, and the default ViewModel factory is routed through Hilt.
 */
package com.galvelix.deichmannapp.scanner.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScannerOnboardingFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager; volatile so that the double-checked locking there
     * publishes a fully constructed manager to every thread that reads it.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject, because both onAttach overloads can run during a single attach and must not
     * inject the fragment a second time.
     */
    private boolean injected = false;

    public Hilt_ScannerOnboardingFragment() {}

    public Hilt_ScannerOnboardingFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verifies that a wrapper kept from an earlier attach belongs to this same activity;
        // attaching to a different activity throws IllegalStateException, since the wrapper and
        // injected objects come from the first attach.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
    /**
     * Wrapper around the host context that links it to this fragment's component; built once and
     * then reused for the rest of the fragment's lifetime.
     */
    private ContextWrapper componentContext;

    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the wrapper even
     * after the fragment has been detached.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null; unless the fix is disabled, null is returned
        // instead of the stale wrapper, as a plain fragment would return.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so views inflated for this fragment resolve
        // against its own component, not only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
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
     * Creates a new component manager that is stored in this.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a reentrant call during injection
            // returns at once; the cast needs the component to implement
            // ScannerOnboardingFragment_GeneratedInjector.
            injected = true;
            ((ScannerOnboardingFragment_GeneratedInjector) this.generatedComponent())
                    .injectScannerOnboardingFragment(
                            (ScannerOnboardingFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as a delegate, so ViewModels requested without an
        // explicit factory can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
