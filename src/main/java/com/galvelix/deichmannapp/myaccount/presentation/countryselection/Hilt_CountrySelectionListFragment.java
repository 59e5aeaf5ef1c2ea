/*
 * Sits between BaseFragment and CountrySelectionListFragment and ties Hilt injection to attach. On
 * attach it wraps the host context once, then injects through the component held by a lazily built
 * FragmentComponentManager. getContext and the layout inflater return the wrapped context. The
 * default view model factory is routed through Hilt so injected view models can be built.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CountrySelectionListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapper, created on the first attach and reused afterwards; the multiple-attach
   * check compares against it.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with componentContext; while false, getContext yields null whenever the base fragment
   * lacks a context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting so any later onAttach, from either overload, skips the injector.
   */
  private boolean injected = false;

  public Hilt_CountrySelectionListFragment() {
    super();
  }

  public Hilt_CountrySelectionListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must resolve to the same activity as the stored wrapper; a different one
    // throws IllegalStateException, since the wrapper is never rebuilt.
    ContextWrapper wrappedActivity = componentContext;
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // super.onAttach has already run, so super.getContext() is available to build the wrapper
    // before injection.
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no base context (before attach or after detach) this returns null unless the fix flag
    // is disabled; in that case the cached wrapper is returned even while detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper bound to this fragment instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CountrySelectionListFragment_GeneratedInjector) this.generatedComponent()).injectCountrySelectionListFragment((CountrySelectionListFragment) this);
    }
  }
}
