/*
 * Injects BarcodeReaderFragment from a Hilt fragment component on attach and supplies a context
 * tied to that component. Each onAttach overload builds the context wrapper once and then calls
 * inject(). inject() gets the component from a lazily created FragmentComponentManager, casts it
 * to the injector interface and passes this fragment in. getContext() returns that wrapper, the
 * layout inflater is cloned into a wrapper, and the default ViewModel factory goes through Hilt's
 * fragment factory. The subclass must be BarcodeReaderFragment, since inject() casts this to it.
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

public abstract class Hilt_BarcodeReaderFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked locking in componentManager() shows other threads only a
     * finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures that fields are injected once per instance, however many times onAttach runs.
     */
    private boolean injected = false;
    /**
     * Built once and kept for the life of the instance, which is why onAttach(Activity) verifies
     * that the activity has not changed.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the raw host context at the same moment the wrapper is created.
     */
    private boolean disableGetContextFix;

    public Hilt_BarcodeReaderFragment() {
    }

    public Hilt_BarcodeReaderFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails if a wrapper already exists for a different activity, so that a retained,
        // reattached fragment cannot reuse the old activity's component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built before inject(), so getContext() already returns it when the
        // injected fields are set.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the steps without the activity check; if both overloads fire, the null check and
        // injected flag make the second pass do nothing.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; later calls, even after a detach, keep it.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock on the usual path, and the inner check stops a second
        // manager being built when two threads race.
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
     * Public hook for supplying a different manager; componentManager() calls it at most once.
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
        // Otherwise the wrapper is built if needed and returned in place of the raw context, which
        // covers calls made before onAttach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        // The flag is set before the injector is called, so a nested inject() during injection
        // does nothing.
        if (!injected) {
            injected = true;
            ((BarcodeReaderFragment_GeneratedInjector) generatedComponent())
                    .injectBarcodeReaderFragment((BarcodeReaderFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's fragment factory, which falls back to it for view
        // models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a component-aware wrapper of its own context, so views inflated
        // here see that wrapper, not the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
