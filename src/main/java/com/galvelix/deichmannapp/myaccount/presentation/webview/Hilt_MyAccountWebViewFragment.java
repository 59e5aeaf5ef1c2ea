/*
 * Hooks MyAccountWebViewFragment into Hilt: on attach it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment's fields once, and getContext, the
 * layout inflater and the default ViewModel factory all work through that wrapper or component.
 * The component manager is built lazily under a lock and shared by generatedComponent and inject.
 * inject casts the component to MyAccountWebViewFragment_GeneratedInjector and this to
 * MyAccountWebViewFragment, so any other subclass throws ClassCastException on attach.
 */
package com.galvelix.deichmannapp.myaccount.presentation.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyAccountWebViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Set once by initializeComponentContext and never reset, so a later attach keeps the first
    * wrapper; onAttach(Activity) checks that the activity still matches.
    */
   private ContextWrapper componentContext;

   /**
    * Read from the host context when the wrapper is built; while false, getContext returns null
    * once the fragment has no host.
    */
   private boolean disableGetContextFix;

   /**
    * volatile so the unlocked first read in componentManager sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   /**
    * Guards inject so the fields are filled only once even though both onAttach overloads call it.
    */
   private boolean injected = false;

   public Hilt_MyAccountWebViewFragment() {
   }

   public Hilt_MyAccountWebViewFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public Context getContext() {
      // Example: after detach super.getContext() is null; with the flag false this returns null
      // instead of the old wrapper.
      if (super.getContext() == null && !disableGetContextFix) {
        return null;
      }
      initializeComponentContext();
      return componentContext;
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
      ContextWrapper wrappedActivity = componentContext;
      // Throws IllegalStateException if a wrapper already exists for a different activity, which
      // happens when one fragment instance is attached to a second host.
      dagger.hilt.internal.Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
    }

   @Override
   public final FragmentComponentManager componentManager() {
      // The outer check skips the lock once the manager is set; the inner one stops two threads
      // that both saw null from building two managers.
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

    private void initializeComponentContext() {
      if (componentContext == null) {
        // Uses super.getContext() rather than the overridden getContext, which calls back into
        // this method and would recurse.
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    public void inject() {
      if (!injected) {
        injected = true;
        ((MyAccountWebViewFragment_GeneratedInjector) generatedComponent()).injectMyAccountWebViewFragment((MyAccountWebViewFragment) this);
      }
    }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context that wraps this fragment, built by
    // FragmentComponentManager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
