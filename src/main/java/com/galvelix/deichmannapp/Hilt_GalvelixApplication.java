/*
 * Base Application class that holds the app-wide Dagger component through an
 * ApplicationComponentManager and injects the application's own fields once, at the start of
 * onCreate.
 */
package com.galvelix.deichmannapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Application;

public abstract class Hilt_GalvelixApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager needs the component. It passes this application into
   * ApplicationContextModule so the component can supply it as the application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerGalvelixApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_GalvelixApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * The flag makes repeated calls do nothing, so fields are injected at most once per application
   * instance. The cast fails with ClassCastException unless this object is a GalvelixApplication.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GalvelixApplication_GeneratedInjector) generatedComponent()).injectGalvelixApplication((GalvelixApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate. A subclass override that calls super first therefore
    // finds its fields already set when it goes on to use them.
    hiltInternalInject();
    super.onCreate();
  }
}
