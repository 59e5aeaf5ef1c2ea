/*
 * Connects SingleSelectFilterSideSheetFragment to its Hilt component on top of
 * SideSheetDialogFragment. The first attach wraps the host context once and injects the fragment
 * through a lazily built FragmentComponentManager. Later, getContext, the layout inflater and the
 * default ViewModel factory all hand out component-aware objects, so lookups from this fragment
 * resolve in its scope.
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

public abstract class Hilt_SingleSelectFilterSideSheetFragment extends SideSheetDialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager built inside the lock in componentManager() is fully visible to threads
   * that read it without locking.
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
    // Checked twice, outside and inside the lock, so only the first caller creates a manager and
    // later calls skip the lock.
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
    // The injected flag is set before the component call, so whichever onAttach overload runs
    // second does not inject again.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Compares the activity behind an existing wrapper with the new activity and fails the state
    // check if they differ.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
  public Context getContext() {
    // Before attach, the wrapped context is only handed out when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      // Before the first attach the fix flag still holds its default false, so any call made then
      // returns null.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so Hilt's fragment factory can delegate to it for view
    // models that Hilt does not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SingleSelectFilterSideSheetFragment_GeneratedInjector) generatedComponent()).injectSingleSelectFilterSideSheetFragment((SingleSelectFilterSideSheetFragment) this
          );
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned =  super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }
}
