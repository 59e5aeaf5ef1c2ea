/*
 * Dagger factory for AdjustLifecycleCallbacks: get() and newInstance() build a new instance with
 * the no-argument constructor on every call, while create() returns one shared factory.
 */
package com.galvelix.deichmannapp.core.presentation.adjust;

import dagger.internal.Factory;

public final class AdjustLifecycleCallbacks_Factory implements Factory<AdjustLifecycleCallbacks> {
  @Override
  public AdjustLifecycleCallbacks get() {
    return newInstance();
  }

  public static AdjustLifecycleCallbacks_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustLifecycleCallbacks newInstance() {
    return new AdjustLifecycleCallbacks();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once and thread-safely on its first use, so every
     * create() call returns the same factory.
     */
    static final AdjustLifecycleCallbacks_Factory INSTANCE = new AdjustLifecycleCallbacks_Factory();

    private InstanceHolder() {}
  }
}
