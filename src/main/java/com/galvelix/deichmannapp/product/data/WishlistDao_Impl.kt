/*
 * Stores and reads wishlist products in a Room table named wishlist, keyed by colorVariantCode.
 * Writes go through two adapters built once in init: an insert adapter that replaces any row with
 * the same key, and a delete adapter that matches on the key alone. Reads turn each result row
 * back into a WishlistProductEntity, rebuilding the embedded PriceEntity and the optional
 * RatingEntity from their prefixed columns. Suspending methods run one-off work on a database
 * connection, while the two Flow methods run their query again whenever the wishlist table
 * changes.
 */
package com.galvelix.deichmannapp.product.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

public class WishlistDao_Impl(
    __db: RoomDatabase,
) : WishlistDao {
    /**
     * Every method works against this one database instance, which is kept for the object's whole
     * lifetime.
     */
    private val __db: RoomDatabase

    /**
     * Both the single and the list insert share this adapter, so they follow the same column order
     * and the same conflict rule.
     */
    private val __insertAdapterOfWishlistProductEntity: EntityInsertAdapter<WishlistProductEntity>

    /**
     * Only the key is bound for deletes, so the other fields of the passed entity have no effect
     * on which row is removed.
     */
    private val __deleteAdapterOfWishlistProductEntity: EntityDeleteOrUpdateAdapter<WishlistProductEntity>

    init {
        this.__db = __db
        // INSERT OR REPLACE means saving a product that is already on the wishlist overwrites its
        // whole row, including wishlistTimestamp, instead of failing on the primary key. SQLite
        // does this by deleting the conflicting row and then inserting the new one.
        this.__insertAdapterOfWishlistProductEntity = object : EntityInsertAdapter<WishlistProductEntity>() {
            // The column order here must match the bind indexes 1 to 15 below; reordering one
            // without the other stores values in the wrong columns without any error.
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `wishlist` (`colorVariantCode`,`code`,`articleCode`,`sku`,`title`,`brand`,`imageUrl`,`isLeather`,`wishlistTimestamp`,`isLowAvailability`,`price_current`,`price_old`,`price_starting`,`rating_average`,`rating_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Nullable fields need an explicit bindNull, because bindText takes a non-null String.
            public override fun bind(statement: SQLiteStatement, entity: WishlistProductEntity) {
                statement.bindText(1, entity.colorVariantCode)
                statement.bindText(2, entity.code)
                val articleCode: String? = entity.articleCode
                if (articleCode == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, articleCode)
                }
                val sku: String? = entity.sku
                if (sku == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, sku)
                }
                statement.bindText(5, entity.title)
                statement.bindText(6, entity.brand)
                val imageUrl: String? = entity.imageUrl
                if (imageUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, imageUrl)
                }
                // Booleans are stored as 1 or 0, and the readers below treat any nonzero value as
                // true.
                statement.bindLong(8, if (entity.isLeather) 1L else 0L)
                statement.bindLong(9, entity.wishlistTimestamp)
                statement.bindLong(10, if (entity.isLowAvailability) 1L else 0L)
                // Price is embedded, so its three fields fill columns 11 to 13 under the price_
                // prefix; price.price goes into price_current.
                val priceEntity: PriceEntity = entity.price
                statement.bindText(11, priceEntity.price)
                val oldPrice: String? = priceEntity.oldPrice
                if (oldPrice == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, oldPrice)
                }
                val startingPrice: String? = priceEntity.startingPrice
                if (startingPrice == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, startingPrice)
                }
                // A null rating writes NULL to both rating columns, which the readers turn back
                // into a null rating. A Float average widens to Double, for example 4.5f is stored
                // as 4.5.
                val ratingEntity: RatingEntity? = entity.rating
                if (ratingEntity != null) {
                    statement.bindDouble(14, ratingEntity.average.toDouble())
                    statement.bindLong(15, ratingEntity.count.toLong())
                } else {
                    statement.bindNull(14)
                    statement.bindNull(15)
                }
            }
        }
        this.__deleteAdapterOfWishlistProductEntity = object : EntityDeleteOrUpdateAdapter<WishlistProductEntity>() {
            // If no row has that key, nothing changes and no error is raised.
            public override fun createQuery(): String = "DELETE FROM `wishlist` WHERE `colorVariantCode` = ?"

            public override fun bind(statement: SQLiteStatement, entity: WishlistProductEntity) {
                statement.bindText(1, entity.colorVariantCode)
            }
        }
    }

    /**
     * The arguments false and true make this a read-write call that runs inside a transaction.
     */
    public override suspend fun insertWishlistProduct(wishlistProduct: WishlistProductEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWishlistProductEntity.insert(_connection, wishlistProduct)
        }

    /**
     * The whole list is written in one transaction. Because of REPLACE, a repeated key later in
     * the list overwrites the earlier entry, for example [A(t=1), A(t=2)] leaves one row with t=2.
     * An empty list writes nothing.
     */
    public override suspend fun insertWishlistProducts(wishlistProducts: List<WishlistProductEntity>): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWishlistProductEntity.insert(_connection, wishlistProducts)
        }

    /**
     * The row to delete is chosen only by wishlistProduct.colorVariantCode.
     */
    public override suspend fun deleteWishlistProduct(wishlistProduct: WishlistProductEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfWishlistProductEntity.handle(_connection, wishlistProduct)
        }

    /**
     * Returns the product stored under this key, or null when there is none.
     */
    public override suspend fun getWishlistProduct(colorVariantCode: String): WishlistProductEntity? {
        val _sql: String = "SELECT * FROM wishlist WHERE colorVariantCode = ?"
        // Read-only and without a transaction, unlike the write methods.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, colorVariantCode)
                // Column indexes are looked up by name once, before stepping, so the column order
                // of SELECT * does not matter. A missing column throws here.
                val _columnIndexOfColorVariantCode: Int = getColumnIndexOrThrow(_stmt, "colorVariantCode")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfArticleCode: Int = getColumnIndexOrThrow(_stmt, "articleCode")
                val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsLeather: Int = getColumnIndexOrThrow(_stmt, "isLeather")
                val _columnIndexOfWishlistTimestamp: Int = getColumnIndexOrThrow(_stmt, "wishlistTimestamp")
                val _columnIndexOfIsLowAvailability: Int = getColumnIndexOrThrow(_stmt, "isLowAvailability")
                val _columnIndexOfPriceCurrent: Int = getColumnIndexOrThrow(_stmt, "price_current")
                val _columnIndexOfPriceOld: Int = getColumnIndexOrThrow(_stmt, "price_old")
                val _columnIndexOfPriceStarting: Int = getColumnIndexOrThrow(_stmt, "price_starting")
                val _columnIndexOfRatingAverage: Int = getColumnIndexOrThrow(_stmt, "rating_average")
                val _columnIndexOfRatingCount: Int = getColumnIndexOrThrow(_stmt, "rating_count")
                var _result: WishlistProductEntity? = null
                // A primary-key match gives at most one row, so a single step is enough. With no
                // row, _result stays null.
                if (_stmt.step()) {
                    val _tmpColorVariantCode: String = _stmt.getText(_columnIndexOfColorVariantCode)
                    val _tmpCode: String = _stmt.getText(_columnIndexOfCode)
                    val _tmpArticleCode: String? = if (_stmt.isNull(_columnIndexOfArticleCode)) null else _stmt.getText(_columnIndexOfArticleCode)
                    val _tmpSku: String? = if (_stmt.isNull(_columnIndexOfSku)) null else _stmt.getText(_columnIndexOfSku)
                    val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
                    val _tmpBrand: String = _stmt.getText(_columnIndexOfBrand)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpIsLeather: Boolean = _stmt.getLong(_columnIndexOfIsLeather).toInt() != 0
                    val _tmpWishlistTimestamp: Long = _stmt.getLong(_columnIndexOfWishlistTimestamp)
                    val _tmpIsLowAvailability: Boolean = _stmt.getLong(_columnIndexOfIsLowAvailability).toInt() != 0
                    val _tmpPrice_current: String = _stmt.getText(_columnIndexOfPriceCurrent)
                    val _tmpPrice_old: String? = if (_stmt.isNull(_columnIndexOfPriceOld)) null else _stmt.getText(_columnIndexOfPriceOld)
                    val _tmpPrice_starting: String? = if (_stmt.isNull(_columnIndexOfPriceStarting)) null else _stmt.getText(_columnIndexOfPriceStarting)
                    val _tmpPrice: PriceEntity = PriceEntity(_tmpPrice_current, _tmpPrice_old, _tmpPrice_starting)
                    var _tmpRating: RatingEntity? = null
                    // The rating is rebuilt when either column is non-null. If only one of them is
                    // NULL, SQLite reads that one as 0, for example average 4.2 with a NULL count
                    // gives RatingEntity(4.2f, 0).
                    if (!_stmt.isNull(_columnIndexOfRatingAverage) || !_stmt.isNull(_columnIndexOfRatingCount)) {
                        val _tmpRating_average: Float = _stmt.getDouble(_columnIndexOfRatingAverage).toFloat()
                        val _tmpRating_count: Int = _stmt.getLong(_columnIndexOfRatingCount).toInt()
                        _tmpRating = RatingEntity(_tmpRating_average, _tmpRating_count)
                    }
                    // The constructor order differs from the column order: price and rating come
                    // before isLeather.
                    _result = WishlistProductEntity(_tmpColorVariantCode, _tmpCode, _tmpArticleCode, _tmpSku, _tmpTitle, _tmpBrand, _tmpImageUrl, _tmpPrice, _tmpRating, _tmpIsLeather, _tmpWishlistTimestamp, _tmpIsLowAvailability)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the whole wishlist, newest wishlistTimestamp first.
     */
    public override fun getAllWishlistProducts(): Flow<List<WishlistProductEntity>> {
        val _sql: String = "SELECT * FROM wishlist ORDER BY wishlistTimestamp DESC"
        // The query runs outside a transaction and is watched through the table list
        // arrayOf("wishlist"). Any insert, delete or clear on that table makes the flow query
        // again and emit a new list.
        return createFlow(__db, false, arrayOf("wishlist")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfColorVariantCode: Int = getColumnIndexOrThrow(_stmt, "colorVariantCode")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfArticleCode: Int = getColumnIndexOrThrow(_stmt, "articleCode")
                val _columnIndexOfSku: Int = getColumnIndexOrThrow(_stmt, "sku")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfBrand: Int = getColumnIndexOrThrow(_stmt, "brand")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsLeather: Int = getColumnIndexOrThrow(_stmt, "isLeather")
                val _columnIndexOfWishlistTimestamp: Int = getColumnIndexOrThrow(_stmt, "wishlistTimestamp")
                val _columnIndexOfIsLowAvailability: Int = getColumnIndexOrThrow(_stmt, "isLowAvailability")
                val _columnIndexOfPriceCurrent: Int = getColumnIndexOrThrow(_stmt, "price_current")
                val _columnIndexOfPriceOld: Int = getColumnIndexOrThrow(_stmt, "price_old")
                val _columnIndexOfPriceStarting: Int = getColumnIndexOrThrow(_stmt, "price_starting")
                val _columnIndexOfRatingAverage: Int = getColumnIndexOrThrow(_stmt, "rating_average")
                val _columnIndexOfRatingCount: Int = getColumnIndexOrThrow(_stmt, "rating_count")
                val arrayList: MutableList<WishlistProductEntity> = mutableListOf()
                // Each row becomes one entity in query order. A table with no rows gives an empty
                // list, not null.
                while (_stmt.step()) {
                    val _tmpColorVariantCode: String = _stmt.getText(_columnIndexOfColorVariantCode)
                    val _tmpCode: String = _stmt.getText(_columnIndexOfCode)
                    val _tmpArticleCode: String? = if (_stmt.isNull(_columnIndexOfArticleCode)) null else _stmt.getText(_columnIndexOfArticleCode)
                    val _tmpSku: String? = if (_stmt.isNull(_columnIndexOfSku)) null else _stmt.getText(_columnIndexOfSku)
                    val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
                    val _tmpBrand: String = _stmt.getText(_columnIndexOfBrand)
                    val _tmpImageUrl: String? = if (_stmt.isNull(_columnIndexOfImageUrl)) null else _stmt.getText(_columnIndexOfImageUrl)
                    val _tmpIsLeather: Boolean = _stmt.getLong(_columnIndexOfIsLeather).toInt() != 0
                    val _tmpWishlistTimestamp: Long = _stmt.getLong(_columnIndexOfWishlistTimestamp)
                    val _tmpIsLowAvailability: Boolean = _stmt.getLong(_columnIndexOfIsLowAvailability).toInt() != 0
                    val _tmpPrice_current: String = _stmt.getText(_columnIndexOfPriceCurrent)
                    val _tmpPrice_old: String? = if (_stmt.isNull(_columnIndexOfPriceOld)) null else _stmt.getText(_columnIndexOfPriceOld)
                    val _tmpPrice_starting: String? = if (_stmt.isNull(_columnIndexOfPriceStarting)) null else _stmt.getText(_columnIndexOfPriceStarting)
                    val _tmpPrice: PriceEntity = PriceEntity(_tmpPrice_current, _tmpPrice_old, _tmpPrice_starting)
                    var _tmpRating: RatingEntity? = null
                    if (!_stmt.isNull(_columnIndexOfRatingAverage) || !_stmt.isNull(_columnIndexOfRatingCount)) {
                        val _tmpRating_average: Float = _stmt.getDouble(_columnIndexOfRatingAverage).toFloat()
                        val _tmpRating_count: Int = _stmt.getLong(_columnIndexOfRatingCount).toInt()
                        _tmpRating = RatingEntity(_tmpRating_average, _tmpRating_count)
                    }
                    arrayList.add(WishlistProductEntity(_tmpColorVariantCode, _tmpCode, _tmpArticleCode, _tmpSku, _tmpTitle, _tmpBrand, _tmpImageUrl, _tmpPrice, _tmpRating, _tmpIsLeather, _tmpWishlistTimestamp, _tmpIsLowAvailability))
                }
                arrayList
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts the non-null keys, which equals the number of rows because colorVariantCode is the
     * primary key. The flow re-emits when wishlist changes.
     */
    public override fun getWishlistProductCount(): Flow<Int> {
        val _sql: String = "SELECT COUNT(colorVariantCode) FROM wishlist"
        return createFlow(__db, false, arrayOf("wishlist")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT returns one row even on an empty table, so the else branch is only a
                // fallback. The Long result is narrowed to Int.
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row inside a transaction. Observers of the two flows then see an empty list
     * and a count of 0.
     */
    public override suspend fun clearWishlist() {
        val _sql: String = "DELETE FROM wishlist"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A DELETE returns no rows, so a single step runs it to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * The list is empty because every field maps straight to a text, integer or real column,
         * with booleans stored as integers.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
