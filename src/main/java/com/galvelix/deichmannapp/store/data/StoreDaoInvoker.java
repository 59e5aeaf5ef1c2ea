/*
 * Packs a DAO, a list of stores and a variant code into one Function1. When it is invoked with a
 * connection, it runs either the insert or the delete of that list through static StoreDao_Impl
 * helpers.
 */
package com.galvelix.deichmannapp.store.data;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards the connection to one of the store DAO operations, chosen by variant.
public final class StoreDaoInvoker implements Function1 {
    public final int variant;
    public final StoreDao_Impl dao;
    public final List stores;

    public StoreDaoInvoker(StoreDao_Impl storeDao_Impl, List list, int i10) {
        this.variant = i10;
        this.dao = storeDao_Impl;
        this.stores = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 inserts the captured list, and any other value takes the default branch and
        // deletes it. Each branch casts the argument to j3.a_2, so a different type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                j3.a_2 connection = (j3.a_2) obj;
                return StoreDao_Impl.runInsertStores(this.dao, this.stores, connection);
            default:
                j3.a_2 connection2 = (j3.a_2) obj;
                return StoreDao_Impl.runDeleteStores(this.dao, this.stores, connection2);
        }
    }
}
