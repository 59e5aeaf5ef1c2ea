/*
 * Works as a no-argument Kotlin function that, on each invoke(), calls one of the static DAO
 * creators on GalvelixDatabase_Impl with the stored database. The fixed id set at construction
 * chooses which creator runs.
 */
package com.galvelix.deichmannapp.core.data.persistence;

import kotlin.jvm.functions.Function0;

/* Creates the DAO of the database that is selected by id. */
public final class DatabaseDaoProvider implements Function0 {
    public final int id;
    public final GalvelixDatabase_Impl database;

    public DatabaseDaoProvider(GalvelixDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 each pick a fixed creator. Every other value, for example 6, 42 or -1, falls
        // to the default and yields the last viewed products DAO, so an out-of-range id is not
        // rejected.
        switch (this.id) {
            case 0:
                return GalvelixDatabase_Impl.createWishlistDao(this.database);
            case 1:
                return GalvelixDatabase_Impl.createTempWishlistDao(this.database);
            case 2:
                return GalvelixDatabase_Impl.createTempWishlistProductsDao(this.database);
            case 3:
                return GalvelixDatabase_Impl.createStoreDao(this.database);
            case 4:
                return GalvelixDatabase_Impl.createPlaceDao(this.database);
            case 5:
                return GalvelixDatabase_Impl.createSearchDao(this.database);
            default:
                return GalvelixDatabase_Impl.createLastViewedProductsDao(this.database);
        }
    }
}
