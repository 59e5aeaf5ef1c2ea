/*
 * Hooks LicenseFragment into Hilt. On attach, the host context is wrapped once in a
 * component-aware ContextWrapper, then the fragment injects itself once through the component
 * exposed by a lazily created FragmentComponentManager. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or through Hilt. The state shared by these
 * methods is componentContext, disableGetContextFix, the injected flag and the component manager.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.license;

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

public abstract class Hilt_LicenseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LicenseFragment() {
    super();
  }

  public Hilt_LicenseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the unlocked first check see a fully
    // built manager, and the lock makes concurrent callers create only one.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If the fragment is reattached to a different activity, this check fails, because
    // componentContext stays tied to the first activity. Reattaching to the same activity passes
    // and keeps the old wrapper.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Only the first attach builds the wrapper, and disableGetContextFix is read from the same
    // context at that time. Later attaches reuse both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: keep returning null unless the context fix is disabled.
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
    // Both onAttach overloads call inject, and the flag makes members get injected only once. A
    // subclass other than LicenseFragment would fail the cast.
    if (!injected) {
      injected = true;
      ((LicenseFragment_GeneratedInjector) generatedComponent()).injectLicenseFragment((LicenseFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper tied to this fragment, so layouts inflated through it get
    // the component-aware context rather than the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
