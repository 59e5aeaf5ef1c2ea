/*
 * Injects ProductRankingInfoTextFragment from a Hilt fragment component when the fragment is
 * attached, and gives it a context that is tied to that component. Each onAttach overload builds
 * the context wrapper once and then calls inject(). inject() gets the component from a lazily
 * created FragmentComponentManager, casts it to the injector interface and passes this fragment
 * in. The same wrapper is what getContext() returns. The layout inflater is cloned into a wrapper
 * in the same way, and the default ViewModel factory is passed through Hilt's fragment factory.
 * The concrete subclass must be ProductRankingInfoTextFragment, because inject() casts this to
 * that type.
 */
package com.galvelix.deichmannapp.product.list.presentation.productrankinginfo;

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

public abstract class Hilt_ProductRankingInfoTextFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking in componentManager() lets other threads see the
     * manager only after it is fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes sure injection runs once per instance, even though onAttach can run on every attach.
     */
    private boolean injected = false;
    /**
     * Built once on first attach or first getContext() call and then kept, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the raw host context at the moment the wrapper is built, and fixed from then on.
     */
    private boolean disableGetContextFix;

    public Hilt_ProductRankingInfoTextFragment() {
    }

    public Hilt_ProductRankingInfoTextFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists from an earlier attach to a different activity, this fails.
        // Otherwise the fragment would keep the component and wrapper of the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built before inject(), so it is ready by the time the injected fields are
        // set.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps without the activity check; if both overloads run for one attach, the null
        // check and the injected flag turn the second pass into a no-op.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is created only once, and later calls keep it even after a detach.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first read skips the lock once the manager exists. The second read inside the lock
        // stops two threads that both saw null from each building their own manager.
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
     * Public and not final, so a subclass can supply a different manager; componentManager() calls
     * it at most once.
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
        // Otherwise the wrapper is created if needed and returned in place of the raw context.
        // This covers a call that comes before onAttach while a host context already exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        // The flag is set before the injector is called, so a nested call to inject() made during
        // injection does nothing.
        if (!injected) {
            injected = true;
            ((ProductRankingInfoTextFragment_GeneratedInjector) generatedComponent())
                    .injectProductRankingInfoTextFragment((ProductRankingInfoTextFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory and uses it for view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper of its own context, so views
        // inflated for this fragment see that wrapper instead of the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
