/*
 * Base for UserPasswordFragment that lets Hilt inject it while attaching. A context wrapper is
 * made once from the host context, a guarded inject fills the subclass's fields from the
 * fragment's component, and the component manager behind it is created lazily with double-checked
 * locking. The wrapper then serves getContext and layout inflation, and the view model factory is
 * Hilt's fragment factory around the default one.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A fragment with field injection.
 */
public abstract class Hilt_UserPasswordFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  // Should be volatile due to double-check locking of componentManager.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards creation of componentManager so two threads racing on the first call still end with one
   * manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps the field injection to one run.
   */
  private boolean injected = false;

  private ContextWrapper componentContext;

  /**
   * Read from the host context once; true means getContext keeps returning the wrapper even after
   * detach.
   */
  private boolean disableGetContextFix;

  public Hilt_UserPasswordFragment() {
  }

  public Hilt_UserPasswordFragment(int contentLayoutId) {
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
    // Defensively check should only have one activity per fragment.
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must point to the same activity; otherwise this throws with
    // the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds the wrapper, so the context used is the one present at first
      // attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null, so with the flag false this returns
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts must hold: the component implements the injector interface and this is a
      // UserPasswordFragment.
      UserPasswordFragment_GeneratedInjector injector = ((UserPasswordFragment_GeneratedInjector) generatedComponent());
      UserPasswordFragment userPasswordFragment = (UserPasswordFragment) this;
      injector.injectUserPasswordFragment(userPasswordFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so inflated views reach the fragment's component
    // instead of only the activity's.
    return delegate.cloneInContext(FragmentComponentManager.createContextWrapper(delegate, /* fragment= */ this));
  }
}
