/*
 * Base class for StoreSearchFragment that connects it to dependency injection. It lazily builds
 * one FragmentComponentManager, then uses it to wrap the host context and the layout inflater. On
 * attach, it casts the component to StoreSearchFragment_GeneratedInjector so the fragment's
 * members get filled. initializeComponentContext sets componentContext once, and getContext and
 * both onAttach overloads then share it.
 */
package com.galvelix.deichmannapp.store.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoreSearchFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private final Object componentManagerLock = new Object();

  /**
   * Volatile, so a manager stored by one thread is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Captured together with componentContext. While it is false, getContext answers null whenever
   * the superclass has no context.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject. Both onAttach overloads call it, and the flag keeps members from being set a
   * second time.
   */
  private boolean injected = false;

  public Hilt_StoreSearchFragment() {
  }

  public Hilt_StoreSearchFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Once the manager exists, callers skip the lock. The inner check stops two racing threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to wrap the component manager.
   */

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Runs its body only once, because nothing shown resets componentContext, so later attaches
    // keep the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null superclass context yields null
    // instead of a wrapper built around null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater see a context wrapped for this fragment rather
    // than the raw inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On a repeat attach, the cached wrapper must lead back to this same activity. Otherwise the
    // check fails with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested or repeated inject returns at once. The cast
      // requires this object to be a StoreSearchFragment.
      injected = true;
      ((StoreSearchFragment_GeneratedInjector) generatedComponent()).injectStoreSearchFragment(
          (StoreSearchFragment)this);
    }
  }
}
