/*
 * Injects BarcodeInputFragment from a Hilt fragment component on attach, and gives it a context
 * tied to that component. Each onAttach overload builds the context wrapper once and then runs
 * inject(). inject() gets the component from a lazily created FragmentComponentManager, casts it
 * to the injector interface and passes this fragment in. getContext() returns the same wrapper,
 * the layout inflater is cloned into a wrapper, and the default ViewModel factory goes through
 * Hilt's fragment factory. The subclass must be BarcodeInputFragment, because inject() casts this
 * to it.
 */
package com.galvelix.deichmannapp.scanner.presentation;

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

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BarcodeInputFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so that componentManager()'s double-checked locking publishes only a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Limits injection to once per instance, even across repeated attaches.
     */
    private boolean injected = false;
    /**
     * Set on the first attach or getContext() call and never replaced, which is why
     * onAttach(Activity) compares activities.
     */
    private ContextWrapper componentContext;

    /**
     * Taken from the raw host context at the moment the wrapper is built.
     */
    private boolean disableGetContextFix;

    public Hilt_BarcodeInputFragment() {
    }

    public Hilt_BarcodeInputFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching, so that a retained fragment cannot keep the old activity's component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built ahead of inject(), so it is in place by the time the fields are
        // injected.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps without the activity check; if both overloads run, the null check and
        // injected flag make the repeat a no-op.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Created only on the first call; afterwards the same wrapper is kept even across detach.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids synchronising once the manager exists, and the locked re-read
        // stops two threads from each creating one.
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
     * Overridable hook that componentManager() calls at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Once detached, returns null unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // When a host context exists, or the fix is disabled, the wrapper is returned instead of
        // the raw context and is built first if a call comes before onAttach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        // The flag is set before the injector runs, so a nested inject() during injection returns
        // at once.
        if (!injected) {
            injected = true;
            ((BarcodeInputFragment_GeneratedInjector) generatedComponent())
                    .injectBarcodeInputFragment((BarcodeInputFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the base factory to fall back on for view models it
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper of its own context, so inflated
        // views see that wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
