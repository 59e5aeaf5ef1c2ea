/*
 * Supplies GalvelixSDKErrorHandler objects for Dagger; the handler takes no dependencies, so one
 * stateless factory instance is shared through InstanceHolder and every get builds a new handler.
 */
package com.galvelix.occ.bridge.android.core;

import dagger.internal.Factory;

public final class GalvelixSDKErrorHandler_Factory implements Factory<GalvelixSDKErrorHandler> {
  @Override
  public GalvelixSDKErrorHandler get() {
    return newInstance();
  }

  public static GalvelixSDKErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalvelixSDKErrorHandler newInstance() {
    return new GalvelixSDKErrorHandler();
  }

  public static final class InstanceHolder {
    static final GalvelixSDKErrorHandler_Factory INSTANCE = new GalvelixSDKErrorHandler_Factory();

    private InstanceHolder() {
    }
  }
}
