/*
 * Supplies CartMapper objects for Dagger; the mapper takes no dependencies, so one stateless
 * factory is shared and each get builds a new mapper.
 */
package com.galvelix.occ.bridge.android.commerce.model;

import dagger.internal.Factory;

public final class CartMapper_Factory implements Factory<CartMapper> {
  @Override
  public CartMapper get() {
    return newInstance();
  }

  public static CartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartMapper newInstance() {
    return new CartMapper();
  }

  /**
   * Holds the shared factory; the JVM creates it once, on the first call to create.
   */
  public static final class InstanceHolder {
    static final CartMapper_Factory INSTANCE = new CartMapper_Factory();

    private InstanceHolder() {
    }
  }
}
