/*
 * Base for CartEntryEditFragment that gives it a Hilt fragment component and injects its members
 * when it attaches. Both onAttach overloads build a component context around the host context and
 * then inject. The injected flag limits injection to once per instance. getContext and
 * onGetLayoutInflater hand out that wrapped context, and the default ViewModel factory is replaced
 * by Hilt's, so view models are created through Hilt.
 */
package com.galvelix.deichmannapp.cart.presentation.edit;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that has a Fragment-level Hilt component to inject the fragment.
 */
public abstract class Hilt_CartEntryEditFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and then kept; it is null until then.
   */
  private ContextWrapper componentContext;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * volatile together with the lock gives double-checked creation, so there is one manager per
   * fragment even if two threads ask at the same time.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  public Hilt_CartEntryEditFragment() {
    super();
  }

  public Hilt_CartEntryEditFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A repeat attach is allowed only to the same activity; attaching to a different one fails
    // with the given message.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the unwrapped context, at first setup. It decides whether getContext may
      // return null when the fragment has no host context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  @Override
  public Context getContext() {
    // When the fragment has no host context, null is returned, unless the fix is disabled; in that
    // case the stored wrapper is still returned.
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
    if (!injected) {
      // The flag is set before injecting, so a second attach does not inject twice.
      injected = true;
      ((CartEntryEditFragment_GeneratedInjector) this.generatedComponent()).injectCartEntryEditFragment((CartEntryEditFragment) this);
    }
  }
}
