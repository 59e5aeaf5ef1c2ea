/*
 * get() and newInstance() each return a new Router built with no arguments, while create() always
 * returns the same factory instance held by InstanceHolder.
 */
package com.galvelix.deichmannapp.core.presentation.navigation;

import dagger.internal.Factory;

/**
 * Creates {@link Router} instances; the factory itself is a lazily created singleton.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Router_Factory implements Factory<Router> {
  @Override
  public Router get() {
    return newInstance();
  }

  public static Router_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router newInstance() {
    return new Router();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, on first access to InstanceHolder.
     */
    static final Router_Factory INSTANCE = new Router_Factory();

    private InstanceHolder() {}
  }
}
