/*
 * Base class for AddToCartSuccessFragment that wires Hilt injection into the fragment lifecycle.
 * On attach it builds a context wrapper once, then calls inject(). inject() lazily creates the
 * FragmentComponentManager and asks its component to fill the fragment's members. getContext
 * returns that same wrapper, layout inflation uses a fragment-bound wrapper, and the default
 * ViewModel factory is routed through Hilt. The wrapper, the manager and the injected flag are
 * each set once, and nothing in this class resets them.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddToCartSuccessFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Cached wrapper around the host context. It is created on the first attach or getContext call
   * and kept afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set from the host context when the wrapper is built. While it is false, getContext returns
   * null once the fragment loses its host.
   */
  private boolean disableGetContextFix = false;

  private boolean injected = false;

  public Hilt_AddToCartSuccessFragment() {
    super();
  }

  public Hilt_AddToCartSuccessFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Builds the manager at most once, even with concurrent callers. The lock is taken only while
   * the field is null, and the second null check stops a thread that was waiting from creating
   * another manager.
   */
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
    // Reads the wrapper before initializeComponentContext runs, so the check compares against the
    // activity from an earlier attach. On the first attach the wrapper is null and the check
    // passes.
    ContextWrapper wrappedContext = componentContext;
    // Fails when the fragment is attached again to a different activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * If both onAttach overloads run during one attach, the injected flag limits injection to the
   * first call.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater with a wrapper tied to this fragment, so views inflated through it get the
   * fragment's wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: after detach, super.getContext() is null, so with the fix enabled this returns null
   * rather than the stale wrapper. With the fix disabled, it builds or returns the cached wrapper.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Passes the superclass factory to DefaultViewModelFactories, which uses it as the delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a call that throws is not retried. The cast
      // fails with ClassCastException if any class other than AddToCartSuccessFragment extends
      // this one.
      injected = true;
      ((AddToCartSuccessFragment_GeneratedInjector) generatedComponent()).injectAddToCartSuccessFragment((AddToCartSuccessFragment) this);
    }
  }
}
