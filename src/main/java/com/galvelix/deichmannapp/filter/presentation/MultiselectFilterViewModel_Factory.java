/*
 * Supplies MultiselectFilterViewModel instances; it needs no dependencies, so get builds a new
 * view model on every call.
 */
package com.galvelix.deichmannapp.filter.presentation;

import dagger.internal.Factory;

public final class MultiselectFilterViewModel_Factory implements Factory {

    /**
     * Holder class so the single shared factory is built on first use of create, without locking.
     */
    public static final class InstanceHolder {
        static final MultiselectFilterViewModel_Factory INSTANCE = new MultiselectFilterViewModel_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public MultiselectFilterViewModel get() {
        return newInstance();
    }

    public static MultiselectFilterViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MultiselectFilterViewModel newInstance() {
        return new MultiselectFilterViewModel();
    }
}
