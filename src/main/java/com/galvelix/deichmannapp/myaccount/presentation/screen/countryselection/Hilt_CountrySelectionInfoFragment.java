/*
 * Connects CountrySelectionInfoFragment to Hilt. On attach it wraps the host context and then
 * injects the fragment once, through the component of a FragmentComponentManager that is built
 * lazily. getContext() and the layout inflater both hand out the wrapped context, so lookups made
 * through them reach this fragment's component. View models created with the default factory go
 * through Hilt's fragment factory, which wraps the factory the base class supplies.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_CountrySelectionInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced afterwards, because initializeComponentContext only
   * assigns it while it is null.
   */
  private ContextWrapper componentContext;

  /**
   * Read once together with componentContext. When true, getContext() keeps returning the wrapper
   * after the fragment has detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked lock in componentManager() hands a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so a repeated onAttach, or an injection that throws, never injects
   * twice.
   */
  private boolean injected = false;

  public Hilt_CountrySelectionInfoFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock on later calls, and the second check stops two threads that
    // both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_CountrySelectionInfoFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, it must belong to the activity now being attached; otherwise
    // checkState throws.
    Preconditions.checkState(componentContext == null ||
    FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() rather than the override, because the override itself calls this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix has been turned off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CountrySelectionInfoFragment_GeneratedInjector) generatedComponent()).injectCountrySelectionInfoFragment((CountrySelectionInfoFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflater clone whose context is wrapped around the fragment, so that views it inflates can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
