/*
 * Supplies ProductListPromotionBannerCache objects, which need no dependencies. create() always
 * returns the one factory held by InstanceHolder, but get() and newInstance() construct a new
 * cache on every call. Whether a single cache is shared therefore depends on how this provider is
 * scoped where it is used.
 */
package com.galvelix.deichmannapp.product.list.data;

public final class ProductListPromotionBannerCache_Factory implements javax.inject.Provider {
    @Override
    public ProductListPromotionBannerCache get() {
        return newInstance();
    }

    public static ProductListPromotionBannerCache_Factory create() {
        return InstanceHolder.instance();
    }

    public static ProductListPromotionBannerCache newInstance() {
        return new ProductListPromotionBannerCache();
    }

    public static final class InstanceHolder {

        private static final ProductListPromotionBannerCache_Factory INSTANCE = new ProductListPromotionBannerCache_Factory();

        private InstanceHolder() {
        }

        public static ProductListPromotionBannerCache_Factory instance() {
            return INSTANCE;
        }
    }
}
