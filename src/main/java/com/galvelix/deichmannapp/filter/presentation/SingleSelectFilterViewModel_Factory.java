/*
 * Supplies SingleSelectFilterViewModel instances; with no dependencies, each get call constructs a
 * new view model.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

public final class SingleSelectFilterViewModel_Factory implements Factory {

    /**
     * Holder class so the one shared factory is created lazily on the first create call, with no
     * locking.
     */
    public static final class InstanceHolder {
        static final SingleSelectFilterViewModel_Factory INSTANCE = new SingleSelectFilterViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public SingleSelectFilterViewModel get() {
        return newInstance();
    }

    public static SingleSelectFilterViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SingleSelectFilterViewModel newInstance() {
        return new SingleSelectFilterViewModel();
    }
}
