/*
 * Supplies SizeFilterViewModel instances; with no dependencies, each get builds a new view model.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

public final class SizeFilterViewModel_Factory implements Factory {

    /**
     * Holder class that creates the single shared factory on first use of create, without locking.
     */
    public static final class InstanceHolder {
        static final SizeFilterViewModel_Factory INSTANCE = new SizeFilterViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public SizeFilterViewModel get() {
        return newInstance();
    }

    public static SizeFilterViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SizeFilterViewModel newInstance() {
        return new SizeFilterViewModel();
    }
}
