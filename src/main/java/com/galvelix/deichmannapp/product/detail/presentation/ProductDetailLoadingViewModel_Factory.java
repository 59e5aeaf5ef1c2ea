/*
 * Dagger factory for ProductDetailLoadingViewModel, which takes no dependencies. create() returns
 * one shared factory from InstanceHolder, and each get() call still constructs a new view model
 * through newInstance.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import dagger.internal.Factory;

public final class ProductDetailLoadingViewModel_Factory implements Factory<ProductDetailLoadingViewModel> {
  @Override
  public ProductDetailLoadingViewModel get() {
    return newInstance();
  }

  public static ProductDetailLoadingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductDetailLoadingViewModel newInstance() {
    return new ProductDetailLoadingViewModel();
  }

  public static final class InstanceHolder {
    static final ProductDetailLoadingViewModel_Factory INSTANCE = new ProductDetailLoadingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
