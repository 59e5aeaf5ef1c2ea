/*
 * Converts DatabaseProductTagStyle entities to and from rows of the product_tag_styles table, and
 * runs each DAO operation as a suspend call through CoroutinesRoom. The constructor builds one
 * insertion adapter and one shared delete statement, which last as long as the DAO; insertAll and
 * deleteAll use them inside a write transaction, while fetchAll reads every row into a new list.
 * One DatabaseDateTimeNullableConverter turns the two LocalDateTime fields into Long values on the
 * way in and back on the way out, so a missing date is stored as SQL NULL. The INSERT column
 * order, the parameter indexes 1 to 13 in bind and the column names fetchAll looks up must all
 * stay in step.
 */
package com.galvelix.sdk.internal.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;

import com.galvelix.sdk.internal.database.converters.DatabaseDateTimeNullableConverter;
import com.galvelix.sdk.internal.database.models.DatabaseProductTagStyle;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ProductTagStyleDao_Impl implements ProductTagStyleDao {
    /**
     * A single converter instance is shared by bind and fetchAll, so writing and reading use the
     * same date encoding.
     */
    private final DatabaseDateTimeNullableConverter __databaseDateTimeNullableConverter = new DatabaseDateTimeNullableConverter();
    private final RoomDatabase __db;
    /**
     * Writes entities with INSERT OR REPLACE, so a new row that conflicts with an existing key
     * replaces the old row instead of raising a constraint error.
     */
    private final EntityInsertionAdapter<DatabaseProductTagStyle> __insertionAdapterOfDatabaseProductTagStyle;
    /**
     * The DELETE is compiled once and reused; each acquire must be paired with a release, as
     * deleteAll does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductTagStyleDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDatabaseProductTagStyle = new EntityInsertionAdapter<DatabaseProductTagStyle>(roomDatabase) {
            @Override
            public String createQuery() {
                // There are thirteen placeholders, and placeholder i takes the i-th listed column;
                // bind below fills them in exactly that order.
                return "INSERT OR REPLACE INTO `product_tag_styles` (`id`,`scayle_db_id`,`priority`,`name`,`is_enabled`,`is_promo`,`color`,`background_color`,`border_color`,`category_id`,`has_media`,`timestamp_active_since`,`timestamp_active_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, DatabaseProductTagStyle databaseProductTagStyle) {
                if (databaseProductTagStyle.getId() == null) {
                    supportSqliteStatement.bindNull(1);
                } else {
                    // Nullable Integer fields (id here, category_id at index 10) are checked and
                    // bound as NULL, while primitive fields such as priority are bound directly
                    // because they cannot be null.
                    supportSqliteStatement.bindLong(1, databaseProductTagStyle.getId().intValue());
                }
                supportSqliteStatement.bindLong(2, databaseProductTagStyle.getScayleDBId());
                supportSqliteStatement.bindLong(3, databaseProductTagStyle.getPriority());
                if (databaseProductTagStyle.getName() == null) {
                    supportSqliteStatement.bindNull(4);
                } else {
                    supportSqliteStatement.bindString(4, databaseProductTagStyle.getName());
                }
                // Booleans are stored as integers 1 or 0; fetchAll reads any nonzero value back as
                // true, so 1 becomes true and 0 becomes false.
                supportSqliteStatement.bindLong(5, databaseProductTagStyle.isEnabled() ? 1L : 0L);
                supportSqliteStatement.bindLong(6, databaseProductTagStyle.isPromo() ? 1L : 0L);
                if (databaseProductTagStyle.getColor() == null) {
                    supportSqliteStatement.bindNull(7);
                } else {
                    supportSqliteStatement.bindString(7, databaseProductTagStyle.getColor());
                }
                if (databaseProductTagStyle.getBackgroundColor() == null) {
                    supportSqliteStatement.bindNull(8);
                } else {
                    supportSqliteStatement.bindString(8, databaseProductTagStyle.getBackgroundColor());
                }
                if (databaseProductTagStyle.getBorderColor() == null) {
                    supportSqliteStatement.bindNull(9);
                } else {
                    supportSqliteStatement.bindString(9, databaseProductTagStyle.getBorderColor());
                }
                if (databaseProductTagStyle.getCategoryId() == null) {
                    supportSqliteStatement.bindNull(10);
                } else {
                    supportSqliteStatement.bindLong(10, databaseProductTagStyle.getCategoryId().intValue());
                }
                supportSqliteStatement.bindLong(11, databaseProductTagStyle.getHasMedia() ? 1L : 0L);
                // The converter's Long result is checked for null, and a null result binds SQL
                // NULL to column 12 instead of failing on unboxing.
                Long fromDateTime = ProductTagStyleDao_Impl.this.__databaseDateTimeNullableConverter.fromDate(databaseProductTagStyle.getDateActiveSince());
                if (fromDateTime == null) {
                    supportSqliteStatement.bindNull(12);
                } else {
                    supportSqliteStatement.bindLong(12, fromDateTime.longValue());
                }
                Long fromDateTime2 = ProductTagStyleDao_Impl.this.__databaseDateTimeNullableConverter.fromDate(databaseProductTagStyle.getDateActiveUntil());
                if (fromDateTime2 == null) {
                    supportSqliteStatement.bindNull(13);
                } else {
                    supportSqliteStatement.bindLong(13, fromDateTime2.longValue());
                }
            }
        };
        // Has no WHERE clause, so running it empties the whole table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_tag_styles";
            }
        };
    }

    /**
     * Returns an empty list because this DAO needs no converters passed in from outside; it
     * creates its own DatabaseDateTimeNullableConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag tells Room the callable needs a transaction, so it runs on Room's
        // transaction executor rather than the caller's thread.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so the shared statement is returned even if executeUpdateDelete
                // throws.
                SupportSQLiteStatement statement = ProductTagStyleDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                ProductTagStyleDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reached only when the delete did not throw; without this call endTransaction
                    // would roll the delete back.
                    ProductTagStyleDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductTagStyleDao_Impl.this.__db.endTransaction();
                    ProductTagStyleDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object fetchAll(Continuation<? super List<DatabaseProductTagStyle>> continuation) {
        // The query has zero arguments because nothing is bound; it is released in the callable's
        // finally block, after the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM product_tag_styles", 0);
        // A read that needs no transaction; the CancellationSignal lets coroutine cancellation
        // stop a query that is still running.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new Callable<List<DatabaseProductTagStyle>>() {
            @Override
            public List<DatabaseProductTagStyle> call() throws Exception {
                Long activeSince;
                Long activeUntil;
                Cursor cursor = DBUtil.query(ProductTagStyleDao_Impl.this.__db, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is missing, so a schema rename
                    // fails here rather than producing wrong values.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int scayleDbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scayle_db_id");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    int isPromoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_promo");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "background_color");
                    int borderColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "border_color");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int hasMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_media");
                    int activeSinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_active_since");
                    int activeUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_active_until");
                    // The list is sized to the row count, so an empty table yields an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are tested with isNull first, because getInt returns a
                        // plain int and cannot report NULL.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        // These two columns are read with no null check, matching bind, which
                        // always writes a number for them.
                        int scayleDbId = cursor.getInt(scayleDbIdIndex);
                        int priority = cursor.getInt(priorityIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                        boolean isPromo = cursor.getInt(isPromoIndex) != 0;
                        String color = cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex);
                        String backgroundColor = cursor.isNull(backgroundColorIndex) ? null : cursor.getString(backgroundColorIndex);
                        String borderColor = cursor.isNull(borderColorIndex) ? null : cursor.getString(borderColorIndex);
                        Integer categoryId = cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex));
                        boolean hasMedia = cursor.getInt(hasMediaIndex) != 0;
                        // The timestamp is read as a nullable Long and then converted to
                        // LocalDateTime; activeUntil follows the same path but is converted inline
                        // in the constructor call below.
                        if (cursor.isNull(activeSinceIndex)) {
                            activeSince = null;
                        } else {
                            activeSince = Long.valueOf(cursor.getLong(activeSinceIndex));
                        }
                        LocalDateTime date = ProductTagStyleDao_Impl.this.__databaseDateTimeNullableConverter.toDate(activeSince);
                        if (cursor.isNull(activeUntilIndex)) {
                            activeUntil = null;
                        } else {
                            activeUntil = Long.valueOf(cursor.getLong(activeUntilIndex));
                        }
                        // The constructor arguments follow the same order as the INSERT columns,
                        // with both dates already converted back to LocalDateTime.
                        arrayList.add(new DatabaseProductTagStyle(id, scayleDbId, priority, name, isEnabled, isPromo, color, backgroundColor, borderColor, categoryId, hasMedia, date, ProductTagStyleDao_Impl.this.__databaseDateTimeNullableConverter.toDate(activeUntil)));
                    }
                    return arrayList;
                } finally {
                    // Runs even when a row fails to convert, so the cursor is always closed and
                    // the pooled query is released.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final DatabaseProductTagStyle[] databaseProductTagStyleArr, Continuation<? super Unit> continuation) {
        // All entities are written in one transaction, so either every row is stored or, if any
        // bind or insert throws, none are.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductTagStyleDao_Impl.this.__db.beginTransaction();
                try {
                    // Each array element is bound to the same compiled INSERT and executed; an
                    // empty array commits without writing any rows.
                    ProductTagStyleDao_Impl.this.__insertionAdapterOfDatabaseProductTagStyle.insert(databaseProductTagStyleArr);
                    ProductTagStyleDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductTagStyleDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
