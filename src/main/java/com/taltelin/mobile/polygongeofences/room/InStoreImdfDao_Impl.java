/*
 * Stores and reads rows of the indoor_map_geojson table through Room; each row pairs a versionKey
 * with an Imdf kept as text via ImdfTypeConverter. Each DAO method takes a Continuation and runs
 * its work in CoroutinesRoom.execute. Writes pass true for the transaction flag and run inside
 * begin, setTransactionSuccessful and end. Reads pass false with a cancellation signal and release
 * their query and cursor in finally.
 */
package com.taltelin.mobile.polygongeofences.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.polygongeofences.domain.Imdf;
import com.taltelin.mobile.polygongeofences.domain.IndoorImdfEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InStoreImdfDao_Impl implements InStoreImdfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IndoorImdfEntity> __insertionAdapterOfIndoorImdfEntity;

  public InStoreImdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndoorImdfEntity = new EntityInsertionAdapter<IndoorImdfEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row replace the existing one instead of aborting the
        // insert.
        return "INSERT OR REPLACE INTO `indoor_map_geojson` (`versionKey`,`imdf`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndoorImdfEntity value) {
        // Placeholders are 1-based: index 1 is versionKey and index 2 is imdf, matching the column
        // list order in the query.
        if (value.getVersionKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionKey());
        }
        final String _tmp;
        // The Imdf is turned into a string by the converter; a null string is stored as SQL NULL.
        _tmp = ImdfTypeConverter.imdfToString(value.getImdf());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public Object insert(final IndoorImdfEntity imdf, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back instead of committing it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIndoorImdfEntity.insert(imdf);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getImdfByVersion(final String version,
      final Continuation<? super IndoorImdfEntity> continuation) {
    final String _sql = "SELECT * FROM indoor_map_geojson WHERE versionKey = ?";
    // acquire gives a pooled query sized for one argument; it is released in the finally block
    // once the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition versionKey = NULL, which SQL never treats as true, so a
    // null version finds no row.
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<IndoorImdfEntity>() {
      @Override
      public IndoorImdfEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "versionKey");
          final int _cursorIndexOfImdf = CursorUtil.getColumnIndexOrThrow(_cursor, "imdf");
          final IndoorImdfEntity _result;
          // Only the first matching row is read; with no match the result is null, so callers must
          // handle a missing version.
          if (_cursor.moveToFirst()) {
            final String _tmpVersionKey;
            if (_cursor.isNull(_cursorIndexOfVersionKey)) {
              _tmpVersionKey = null;
            } else {
              _tmpVersionKey = _cursor.getString(_cursorIndexOfVersionKey);
            }
            final Imdf _tmpImdf;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImdf)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImdf);
            }
            // The same converter used on insert rebuilds the Imdf, so its two directions must stay
            // inverse for stored maps to load.
            _tmpImdf = ImdfTypeConverter.stringToImdf(_tmp);
            _result = new IndoorImdfEntity(_tmpVersionKey,_tmpImdf);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllVersions(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT versionKey FROM indoor_map_geojson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column 0 is versionKey, the only selected column, so each row becomes one entry, nulls
          // included.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteVersions(final List<String> versions,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM indoor_map_geojson WHERE versionKey IN (");
        // One placeholder per version: for three versions the SQL becomes DELETE FROM
        // indoor_map_geojson WHERE versionKey IN (?,?,?).
        final int _inputSize = versions.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call because the placeholder count changes with the
        // list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Values are bound in list order from index 1, so each placeholder gets the version at the
        // same position; a duplicate just binds the same key twice.
        for (String _item : versions) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * No converter instances need to be supplied here; ImdfTypeConverter is called through its
   * static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
