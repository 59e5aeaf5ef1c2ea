/*
 * Wraps KeyModule.provide() as a Factory of Boolean. Both get() and provide() delegate to it, so
 * the result is always true. create() returns one shared instance held in InstanceHolder, which
 * the JVM initializes on first access.
 */
package com.galvelix.deichmannapp.contentful.presentation;

import dagger.internal.Factory;

public final class ContentfulViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentfulViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentfulViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContentfulViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentfulViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
