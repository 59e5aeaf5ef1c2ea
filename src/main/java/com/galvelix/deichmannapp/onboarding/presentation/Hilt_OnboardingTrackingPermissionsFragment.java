/*
 * Connects OnboardingTrackingPermissionsFragment to Hilt. Attaching wraps the host context once,
 * then injects the subclass from the fragment component, which componentManager creates on first
 * request. getContext returns that wrapper, inflated views get a fragment-bound context, and
 * ViewModels use Hilt's fragment factory.
 */
package com.galvelix.deichmannapp.onboarding.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

/**
 * Base for OnboardingTrackingPermissionsFragment that sets up the component context and runs injection once, on the first
 * attach.
 */
public abstract class Hilt_OnboardingTrackingPermissionsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Shared by getContext and both onAttach overloads. Once built, it is returned on every later
   * call.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_OnboardingTrackingPermissionsFragment() {
  }

  public Hilt_OnboardingTrackingPermissionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper that already exists must point to the same activity. Otherwise attaching fails
    // with the message below.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // May run together with onAttach(Activity) for one attach; the null check and the injected
    // flag keep that to a single wrapper and a single injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the flag are set together and never reset, so both reflect the first host
      // context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While there is no host context and the fix is enabled, returns null without touching the
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the returned inflater and this fragment is created on each call.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives this fragment together with the superclass's default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Second check under the lock, so only the first thread to get in creates the manager.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the injection does not repeat, even after a failure.
      // The casts require the injector interface on the component and
      // OnboardingTrackingPermissionsFragment as the runtime type.
      injected = true;
      ((OnboardingTrackingPermissionsFragment_GeneratedInjector) this.generatedComponent()).injectOnboardingTrackingPermissionsFragment(((OnboardingTrackingPermissionsFragment) this));
    }
  }
}
