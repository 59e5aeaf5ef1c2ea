package com.galvelix.deichmannapp.filter.presentation;

import app.billing.ContextFixUtil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import viewmodel.ViewModelFactoryWrapper;
import managers.FragmentComponentManager;
import managers.FragmentContextWrapper;
import components.GeneratedComponentManagerOwner;

import com.galvelix.deichmannapp.core.presentation.BaseDialogFragment;
import com.google.android.gms.internal.measurement.H1_2;

/**
 * Hilt base for FilterOverviewFragment, identical in flow to the side-sheet bases.
 */
public abstract class Hilt_FilterOverviewFragment extends BaseDialogFragment implements GeneratedComponentManagerOwner {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile makes the double-checked lazy creation publish a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The second check inside the lock keeps one manager when threads race.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails if the fragment comes back attached to a different activity than the one wrapped
    // before.
    H1_2.a(wrapper == null || FragmentComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Only the first call creates the wrapper and reads the fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixUtil.shouldDisableGetContextFix(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, the wrapped context is only handed out when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against double injection because both onAttach variants call inject().
    if (!injected) {
      injected = true;
      ((FilterOverviewFragment_GeneratedInjector) generatedComponent()).injectFilterOverviewFragment((FilterOverviewFragment) this
          );
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned =  super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a fragment-aware context so child views use this fragment's
    // component.
    return cloned.cloneInContext(new FragmentContextWrapper(cloned, this));
  }
}
