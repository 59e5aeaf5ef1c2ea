/*
 * Creates dependency-free BrandFilterViewModel objects through one shared factory instance.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

public final class BrandFilterViewModel_Factory implements Factory<BrandFilterViewModel> {
  @Override
  public BrandFilterViewModel get() {
    return newInstance();
  }

  public static BrandFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandFilterViewModel newInstance() {
    return new BrandFilterViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first used, as by create(); the factory is shared, but get()
     * still builds a new view model every time.
     */
    static final BrandFilterViewModel_Factory INSTANCE = new BrandFilterViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
