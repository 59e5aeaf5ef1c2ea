/*
 * Connects BrandFilterSideSheetFragment to its Hilt component on top of SideSheetDialogFragment.
 * Attaching wraps the host context once and injects the fragment through a lazily created
 * FragmentComponentManager. After that, getContext, the layout inflater and the default ViewModel
 * factory all hand out component-aware objects, so lookups made from this fragment resolve against
 * its scope.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.galvelix.deichmannapp.core.presentation.sidesheet.SideSheetDialogFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrandFilterSideSheetFragment extends SideSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked creation in componentManager() never exposes a half-built
   * manager to another thread.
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
    // The unlocked check keeps the usual call cheap, and the repeat check under the lock stops two
    // racing threads from creating separate managers.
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
    // Both onAttach overloads reach inject(), so the injected flag is what keeps the fragment from
    // being injected twice.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // If a wrapper exists from an earlier attach, the activity behind it must be the one passed
    // now; otherwise the state check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; later calls leave both
    // untouched.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, the wrapped context is only handed out when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      // Until the first attach the fix flag keeps its default false, so every call made before any
      // attach lands here and returns null.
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
      ((BrandFilterSideSheetFragment_GeneratedInjector) generatedComponent()).injectBrandFilterSideSheetFragment((BrandFilterSideSheetFragment) this
          );
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned =  super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
