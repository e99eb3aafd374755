/*
 * Runs two reads against the filter_sub_group table through Room. getCategoryId is a suspending
 * lookup of one id by name pattern, handed to CoroutinesRoom so it runs off the caller's thread
 * and can be cancelled through its CancellationSignal. getCategories blocks the caller and returns
 * which of the given ids exist in the table. Each method acquires a pooled RoomSQLiteQuery, binds
 * its arguments from index 1, reads column 0 of the cursor, and closes the cursor and releases the
 * query in a finally block.
 */
package com.taltelin.mobile.digitalcoupons.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class FilterSubGroupDao_Impl extends FilterSubGroupDao {
    private final RoomDatabase __db;

    public FilterSubGroupDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @Override
    public Object getCategoryId(final String categoryName, Continuation<? super String> continuation) {
        // The name is matched with LIKE, so % and _ inside categoryName act as wildcards; the
        // query has exactly one bind slot.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id from filter_sub_group\n         where name like ?", 1);
        if (categoryName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryName);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor cursor = DBUtil.query(FilterSubGroupDao_Impl.this.__db, statement, false, null);
                try {
                    // Only the first row counts: no matching row, or a NULL id in that row, gives
                    // null.
                    return cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<String> getCategories(List<String> categories) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT id from filter_sub_group");
        builder.append("\n");
        builder.append("         where id in (");
        // One placeholder per element, so ["a","b","c"] yields in (?,?,?) with the arguments bound
        // at indexes 1 to 3; an empty list leaves the parentheses empty and binds nothing.
        int size = categories.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int i = 1;
        for (String category : categories) {
            if (category == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, category);
            }
            i++;
        }
        // This query blocks the calling thread, so it must not be made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            ArrayList<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
