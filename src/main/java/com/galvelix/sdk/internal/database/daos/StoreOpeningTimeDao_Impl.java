/*
 * Stores and reads DatabaseStoreOpeningTime rows in the stores_opening_times table, running each
 * method as a suspend call through CoroutinesRoom. Two converters sit between the entity and its
 * columns: DatabaseWeekdayConverter maps the Weekday value to a string column and back, and
 * DatabaseDateTimeNullableConverter maps the synchronisation date to a Long. The insertion adapter
 * and the shared DELETE statement are built once in the constructor, while
 * deleteByStoreIdsInternal compiles a new statement on each call because its parameter count
 * depends on the list. deleteByStoreIds runs the interface's default method inside
 * RoomDatabaseKt.withTransaction, so every statement that method issues commits or rolls back as
 * one unit.
 */
package com.galvelix.sdk.internal.database.daos;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import com.galvelix.library.core.enums.Weekday;
import com.galvelix.sdk.internal.database.converters.DatabaseDateTimeNullableConverter;
import com.galvelix.sdk.internal.database.converters.DatabaseWeekdayConverter;
import com.galvelix.sdk.internal.database.models.DatabaseStoreOpeningTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class StoreOpeningTimeDao_Impl implements StoreOpeningTimeDao {
    private final DatabaseDateTimeNullableConverter __databaseDateTimeNullableConverter = new DatabaseDateTimeNullableConverter();
    /**
     * Used by bind to write the weekday and by findByStoreId to read it, so both directions share
     * one mapping.
     */
    private final DatabaseWeekdayConverter __databaseWeekdayConverter = new DatabaseWeekdayConverter();
    private final RoomDatabase __db;
    /**
     * Uses INSERT OR REPLACE, so an incoming row that conflicts with an existing key overwrites
     * it.
     */
    private final EntityInsertionAdapter<DatabaseStoreOpeningTime> __insertionAdapterOfDatabaseStoreOpeningTime;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreOpeningTimeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDatabaseStoreOpeningTime = new EntityInsertionAdapter<DatabaseStoreOpeningTime>(roomDatabase) {
            @Override
            public String createQuery() {
                // Backtick quoting lets `from`, an SQL keyword, serve as a column name; the six
                // placeholders match bind's indexes 1 to 6.
                return "INSERT OR REPLACE INTO `stores_opening_times` (`store_id`,`weekday`,`position`,`from`,`until`,`timestamp_synchronisation`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSqliteStatement, DatabaseStoreOpeningTime databaseStoreOpeningTime) {
                supportSqliteStatement.bindLong(1, databaseStoreOpeningTime.getStoreId());
                // The Weekday is turned into its stored string, and a null result from the
                // converter binds SQL NULL.
                String fromState = StoreOpeningTimeDao_Impl.this.__databaseWeekdayConverter.fromState(databaseStoreOpeningTime.getWeekday());
                if (fromState == null) {
                    supportSqliteStatement.bindNull(2);
                } else {
                    supportSqliteStatement.bindString(2, fromState);
                }
                supportSqliteStatement.bindLong(3, databaseStoreOpeningTime.getPosition());
                if (databaseStoreOpeningTime.getFrom() == null) {
                    supportSqliteStatement.bindNull(4);
                } else {
                    supportSqliteStatement.bindString(4, databaseStoreOpeningTime.getFrom());
                }
                if (databaseStoreOpeningTime.getUntil() == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, databaseStoreOpeningTime.getUntil());
                }
                // Same nullable timestamp handling as the weekday: a null Long from the converter
                // becomes SQL NULL in column 6.
                Long fromDateTime = StoreOpeningTimeDao_Impl.this.__databaseDateTimeNullableConverter.fromDate(databaseStoreOpeningTime.getDateSynchronisation());
                if (fromDateTime == null) {
                    supportSqliteStatement.bindNull(6);
                } else {
                    supportSqliteStatement.bindLong(6, fromDateTime.longValue());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM stores_opening_times";
            }
        };
    }

    /**
     * Returns an empty list because both converters are created by this class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Clears every row in a write transaction; the shared statement is released after
        // endTransaction even if the delete throws.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = StoreOpeningTimeDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                StoreOpeningTimeDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    StoreOpeningTimeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoreOpeningTimeDao_Impl.this.__db.endTransaction();
                    StoreOpeningTimeDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByStoreIds(List<Integer> list, Continuation<? super Unit> continuation) {
        // The lambda calls the interface's default deleteByStoreIds with the transaction's
        // continuation, so every DAO call it makes joins that one transaction.
        return RoomDatabaseKt.withTransaction(this.__db, (__cont) -> StoreOpeningTimeDao.super.deleteByStoreIds(list, __cont), continuation);
    }

    @Override
    public Object deleteByStoreIdsInternal(final List<Integer> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The SQL is built on each call because the placeholder count equals list.size();
                // for example, three ids give "IN (?,?,?)".
                StringBuilder builder = new StringBuilder("DELETE FROM stores_opening_times WHERE store_id IN (");
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                // Compiled straight from the database instead of a SharedSQLiteStatement, because
                // the SQL text changes with the list length.
                SupportSQLiteStatement statement = StoreOpeningTimeDao_Impl.this.__db.compileStatement(builder.toString());
                // SQLite parameters are 1-based, and i follows the list's iteration order; a null
                // element binds NULL, and under SQL rules an IN test never matches NULL.
                int i = 1;
                for (Integer storeId : list) {
                    if (storeId == null) {
                        statement.bindNull(i);
                    } else {
                        statement.bindLong(i, storeId.intValue());
                    }
                    i++;
                }
                // Only the execution runs inside the transaction; building the SQL and binding the
                // ids happen before it starts.
                StoreOpeningTimeDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    StoreOpeningTimeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoreOpeningTimeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByStoreId(int i, Continuation<? super List<DatabaseStoreOpeningTime>> continuation) {
        // One placeholder, filled with the store id right away, before the query is handed to
        // execute.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stores_opening_times WHERE store_id = ?", 1);
        query.bindLong(1, i);
        // A read with no transaction; the CancellationSignal lets cancelling the coroutine stop
        // the query.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new Callable<List<DatabaseStoreOpeningTime>>() {
            @Override
            public List<DatabaseStoreOpeningTime> call() throws Exception {
                Long synchronisation;
                Cursor cursor = DBUtil.query(StoreOpeningTimeDao_Impl.this.__db, query, false, null);
                try {
                    // Indexes are looked up once before the loop, and a missing column throws
                    // here.
                    int storeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_id");
                    int weekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weekday");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
                    int untilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "until");
                    int synchronisationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp_synchronisation");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int storeId = cursor.getInt(storeIdIndex);
                        // The weekday is read as a nullable string and passed to the converter,
                        // which decides what a null or unknown string becomes.
                        String weekdayValue = cursor.isNull(weekdayIndex) ? null : cursor.getString(weekdayIndex);
                        Weekday state = StoreOpeningTimeDao_Impl.this.__databaseWeekdayConverter.toState(weekdayValue);
                        int position = cursor.getInt(positionIndex);
                        String from = cursor.isNull(fromIndex) ? null : cursor.getString(fromIndex);
                        String until = cursor.isNull(untilIndex) ? null : cursor.getString(untilIndex);
                        // A NULL synchronisation timestamp stays null and goes to the converter as
                        // null.
                        if (cursor.isNull(synchronisationIndex)) {
                            synchronisation = null;
                        } else {
                            synchronisation = Long.valueOf(cursor.getLong(synchronisationIndex));
                        }
                        arrayList.add(new DatabaseStoreOpeningTime(storeId, state, position, from, until, StoreOpeningTimeDao_Impl.this.__databaseDateTimeNullableConverter.toDate(synchronisation)));
                    }
                    // Holds every opening-time row for the store, and is empty if the store has
                    // none.
                    return arrayList;
                } finally {
                    // Always closes the cursor and releases the pooled query, even if mapping a
                    // row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final DatabaseStoreOpeningTime[] databaseStoreOpeningTimeArr, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All rows are inserted in one transaction, so a failure on any element rolls back
                // the whole batch.
                StoreOpeningTimeDao_Impl.this.__db.beginTransaction();
                try {
                    StoreOpeningTimeDao_Impl.this.__insertionAdapterOfDatabaseStoreOpeningTime.insert(databaseStoreOpeningTimeArr);
                    StoreOpeningTimeDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoreOpeningTimeDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
