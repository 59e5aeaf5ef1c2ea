package com.galvelix.deichmannapp;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.galvelix.deichmannapp.core.presentation.BaseActivity;

import java.util.Map;

import androidx.viewbinding.ViewBinding;

/**
 * Activity base class that lazily creates its component manager and injects MainActivity's fields.
 */
public abstract class Hilt_MainActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: the volatile field plus the lock ensure only one manager is created,
   * even if several threads ask at once. After the first call, reads take no lock.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
   * Public and not final, so a subclass can supply a different manager. It is called at most once
   * per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The two getClass() calls act as null checks. They throw NullPointerException if either factory
   * is null before the Hilt factory is built. The platform default factory is kept as the fallback
   * inside HiltViewModelFactory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    InternalFactoryFactory factoryFactory = ((ActivityRetainedComponentViewModel) EntryPoints.get(ActivityRetainedComponentViewModel.class, this))
        .getHiltInternalFactoryFactory();
    factoryFactory.getClass();
    defaultFactory.getClass();
    ViewModelComponentBuilder factoryDelegate_ = factoryFactory.factoryDelegate;
    Map factories_ = factoryFactory.factories;
    return new HiltViewModelFactory(factories_, defaultFactory, factoryDelegate_);
  }

  private boolean injected = false;

  /**
   * The flag keeps injection to once per activity instance, even if the context listener fires
   * more than once. The cast requires that this object is a MainActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  /**
   * The listener is registered in the constructor, so it is in place before the first onCreate. As
   * a result, fields are injected as soon as a context is available, before the onCreate body
   * runs.
   */
  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  /**
   * Clearing the extras drops their references when the activity is destroyed. The null check
   * covers the case where onCreate skipped setting up the holder.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.creationExtras = null;
    }
  }

  /**
   * Runs only when the application implements GeneratedComponentProvider; otherwise the holder
   * stays null. The holder comes from a ViewModelProvider, so it can outlive this activity
   * instance. Extras that are already present are kept, and only missing extras are filled from
   * this activity.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      ActivityRetainedComponentManager viewModelProviderHolder = componentManager().holder;
      SavedStateHandleHolder holder = ((ActivityRetainedComponentViewModel) ActivityRetainedComponentManager.getViewModelProvider(viewModelProviderHolder.owner, viewModelProviderHolder.context).get(ActivityRetainedComponentViewModel.class)).savedStateHandleHolder;
      savedStateHandleHolder = holder;
      if (holder.creationExtras == null) {
        holder.creationExtras = getDefaultViewModelCreationExtras();
      }
    }
  }
}
