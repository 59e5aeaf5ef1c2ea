/*
 * Base class that wires SplashScreenFragment into Hilt. On attach it wraps the host context in a
 * fragment-bound ContextWrapper and then injects the fragment once. Injection goes through the
 * component of a lazily created FragmentComponentManager. getContext() and the layout inflater
 * hand out that wrapper instead of the plain host context, and view models get their factory
 * through DefaultViewModelFactories. componentContext and disableGetContextFix are set on the
 * first attach and kept afterward.
 */
package com.galvelix.deichmannapp.startup.presentation;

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

public abstract class Hilt_SplashScreenFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   private boolean disableGetContextFix;

   private volatile FragmentComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private boolean injected = false;

   public Hilt_SplashScreenFragment() {
   }

   public Hilt_SplashScreenFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public Context getContext() {
      // Before the first attach, super.getContext() is null and disableGetContextFix is still
      // false, so null comes back. Once the flag has been read as true, the stored wrapper is
      // returned even when the host context is gone.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
      // different one makes checkState throw with the message shown.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,  "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive a context wrapper bound to this fragment rather than the bare
      // inflater context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   private void initializeComponentContext() {
      // Only the first call builds the wrapper and reads the fix flag; later calls keep both,
      // tying the fragment to its first host.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void inject() {
      // The flag is set before injecting, so the second attach path or any repeat call returns at
      // once. The casts require the component to implement SplashScreenFragment_GeneratedInjector
      // and this object to be a SplashScreenFragment.
      if (!this.injected) {
         this.injected = true;
         ((SplashScreenFragment_GeneratedInjector) this.generatedComponent()).injectSplashScreenFragment((SplashScreenFragment) this);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // re-check inside the lock stops two threads from each building one.
      if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
               if (this.componentManager == null) {
                  this.componentManager = this.createComponentManager();
               }
            }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }
}
