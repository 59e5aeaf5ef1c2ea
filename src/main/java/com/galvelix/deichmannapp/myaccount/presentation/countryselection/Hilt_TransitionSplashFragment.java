package com.galvelix.deichmannapp.myaccount.presentation.countryselection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import lb.c9_2;
import lb.g9_2;
import lb.t8_2;

import mh.j_2;
import mh.m_2;

import oh.c_2;

/**
 * Base for TransitionSplashFragment that wraps its context and injects it once on attach.
 */
public abstract class Hilt_TransitionSplashFragment extends BaseFragment implements c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile j_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TransitionSplashFragment() {
    super();
  }

  public Hilt_TransitionSplashFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A reattach to a different activity fails here, because componentContext is kept from the
    // first attach and would point at the old activity.
    g9_2.e(wrappedActivity == null
        || j_2.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // inject() runs only after the component context exists, since injection may need it.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once: later attaches reuse the first wrapper.
    if (componentContext == null) {
      componentContext = new m_2(super.getContext(), /* fragment = */ this);
      // Read once with the wrapper; it decides whether getContext() may still return the wrapper
      // after detach.
      disableGetContextFix = c9_2.d(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final j_2 componentManager() {
    // Double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Second null check inside the lock keeps two threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public j_2 createComponentManager() {
    return new j_2(this);
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; unless disableGetContextFix is set, null is
    // returned instead of a stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment rather than the bare activity.
    return inflater.cloneInContext(new m_2(inflater, /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return t8_2.e(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so repeated onAttach calls never inject twice.
    if (!injected) {
      injected = true;
      ((TransitionSplashFragment_GeneratedInjector) this.generatedComponent()).injectTransitionSplashFragment((TransitionSplashFragment) this);
    }
  }
}
