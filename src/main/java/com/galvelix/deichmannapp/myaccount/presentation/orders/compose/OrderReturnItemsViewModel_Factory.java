/*
 * Supplies OrderReturnItemsViewModel objects to Dagger through one shared factory. The factory
 * itself is built lazily and reused, while get builds a new view model on every call.
 */
package com.galvelix.deichmannapp.myaccount.presentation.orders.compose;

import dagger.internal.Factory;

public final class OrderReturnItemsViewModel_Factory implements Factory<OrderReturnItemsViewModel> {
    @Override
    public OrderReturnItemsViewModel get() {
        return newInstance();
    }

    public static OrderReturnItemsViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderReturnItemsViewModel newInstance() {
        return new OrderReturnItemsViewModel();
    }

    /**
     * Java initialises this holder on first use, so INSTANCE is created on the first create()
     * call.
     */
    public static final class InstanceHolder {
        static final OrderReturnItemsViewModel_Factory INSTANCE = new OrderReturnItemsViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
