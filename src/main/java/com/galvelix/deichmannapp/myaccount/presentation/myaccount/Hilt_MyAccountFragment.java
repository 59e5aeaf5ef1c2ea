/*
 * Connects the account fragment to Hilt's dependency graph. On attach, it wraps the host context
 * in a fragment-level context wrapper and then injects the fragment's fields through the
 * component. The component manager is created lazily under a lock and is shared by
 * generatedComponent and inject, so the component exists only after the first of those calls.
 * getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated views
 * resolve the same component.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MyAccountFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Keeps injection to once per instance, since both onAttach overloads call inject and may both
   * run during one attach.
   */
  private boolean injected = false;
  /**
   * Read only when the wrapper is first built; while it is false, getContext returns null whenever
   * the underlying fragment context is null.
   */
  private boolean disableGetContextFix;

  public Hilt_MyAccountFragment() {
    
  }

  public Hilt_MyAccountFragment(int contentLayoutId) {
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
    ContextWrapper wrappedActivity = componentContext;
    // A wrapper kept from an earlier attach must belong to the same activity, otherwise this check
    // fails with the given message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(
      Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated by this fragment see the fragment's component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*creationalFragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment has no context, for example before attach, this returns null instead of
    // the kept wrapper, unless the flag turned that behavior off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /** Wraps the default factory so that injected view models can be created. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * <p>This function needs to be called in the Fragment.onAttach method.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting. The casts require this instance to be a
      // MyAccountFragment and the component to implement the injector interface, or a
      // ClassCastException is thrown.
      injected = true;
      ((MyAccountFragment_GeneratedInjector) generatedComponent()).injectMyAccountFragment((com.galvelix.deichmannapp.myaccount.presentation.myaccount.MyAccountFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock once the manager
    // is set.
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
   * Creates the FragmentComponentManager that holds a reference to this.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
