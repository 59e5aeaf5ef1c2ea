/*
 * Base for AllTilesFragment that performs its dependency injection and exposes its dependency
 * component. On attach it builds, once, a context wrapper tied to this fragment, then injects
 * members through the component that componentManager creates lazily. getContext and the layout
 * inflater hand out wrapped contexts. The default view model factory is routed through Hilt's
 * fragment factory.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.tiles.alltiles;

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

public abstract class Hilt_AllTilesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AllTilesFragment() {
  }

  public Hilt_AllTilesFragment(int fragmentResId) {
    super(fragmentResId);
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

    // Re-attachment is allowed only to the activity behind the existing wrapper, and attaching to
    // a different one fails with the given message. This matters because the cached wrapper and
    // the injected members belong to the first activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Uses double-checked locking. The volatile field makes a manager published by one thread
    // visible to others, and the second null check inside the lock stops two threads from each
    // creating one.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports no context. With the fix disabled, the
    // wrapper cached on first attach is returned even after detachment.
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
    // Both onAttach overloads call this method, so the flag makes repeated attach calls inject
    // only once.
    if (!injected) {
      injected = true;
      ((AllTilesFragment_GeneratedInjector) generatedComponent()).injectAllTilesFragment((AllTilesFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
