package com.taltelin.analytics.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDao_Impl extends AnalyticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AnalyticsEvent> __insertionAdapterOfAnalyticsEvent;

  private final EntityInsertionAdapter<AnalyticsRequestFailure> __insertionAdapterOfAnalyticsRequestFailure;

  private final EntityDeletionOrUpdateAdapter<AnalyticsEvent> __deletionAdapterOfAnalyticsEvent;

  public AnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEvent = new EntityInsertionAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `analytics_events` (`id`,`timestampMillis`,`qualifier`,`eventJson`,`requestId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getTimestampMillis());
        stmt.bindString(3, value.getQualifier());
        stmt.bindString(4, value.getEventJson());
        if (value.getRequestId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRequestId());
        }
      }
    };
    this.__insertionAdapterOfAnalyticsRequestFailure = new EntityInsertionAdapter<AnalyticsRequestFailure>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `analytics_request_failures` (`id`,`analyticsEventId`,`timestampMillis`,`wasBatchRequest`,`type`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsRequestFailure value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getAnalyticsEventId());
        stmt.bindLong(3, value.getTimestampMillis());
        stmt.bindLong(4, value.getWasBatchRequest() ? 1 : 0);
        stmt.bindString(5, value.getType());
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
      }
    };
    this.__deletionAdapterOfAnalyticsEvent = new EntityDeletionOrUpdateAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `analytics_events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        stmt.bindString(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final AnalyticsEvent event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final AnalyticsRequestFailure requestFailure,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsRequestFailure.insert(requestFailure);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<AnalyticsEvent> events, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAnalyticsEvent.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readQueueIds(final String qualifier, final Continuation<? super List<String>> $completion) {
    final String _sql = "\n"
            + "            SELECT id FROM analytics_events \n"
            + "                WHERE qualifier = ?\n"
            + "                    AND requestId IS NULL\n"
            + "                ORDER BY timestampMillis;\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, qualifier);
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(_cursor.getString(0));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object readEvents(final List<String> eventIds, final String qualifier,
      final String requestId, final Continuation<? super List<FullAnalyticsEvent>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("            SELECT * FROM analytics_events\n");
    _stringBuilder.append("                WHERE qualifier = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND (requestId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR (requestId IS NULL AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(" IS NULL))\n");
    _stringBuilder.append("                    AND id in (");
    final int _inputSize = eventIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n");
    _stringBuilder.append("                ORDER BY timestampMillis;\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    _statement.bindString(1, qualifier);
    if (requestId == null) {
      _statement.bindNull(2);
      _statement.bindNull(3);
    } else {
      _statement.bindString(2, requestId);
      _statement.bindString(3, requestId);
    }
    int _argIndex = 4;
    for (String _item : eventIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.execute(__db, true, DBUtil.createCancellationSignal(), new Callable<List<FullAnalyticsEvent>>() {
      @Override
      public List<FullAnalyticsEvent> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimestampMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampMillis");
            final int _cursorIndexOfQualifier = CursorUtil.getColumnIndexOrThrow(_cursor, "qualifier");
            final int _cursorIndexOfEventJson = CursorUtil.getColumnIndexOrThrow(_cursor, "eventJson");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final HashMap<String, ArrayList<AnalyticsRequestFailure>> _collectionFailures = new HashMap<String, ArrayList<AnalyticsRequestFailure>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if (!_collectionFailures.containsKey(_tmpKey)) {
                _collectionFailures.put(_tmpKey, new ArrayList<AnalyticsRequestFailure>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipanalyticsRequestFailuresAscomTaltelinAnalyticsDbAnalyticsRequestFailure(_collectionFailures);
            final List<FullAnalyticsEvent> _result = new ArrayList<FullAnalyticsEvent>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpRequestId = _cursor.isNull(_cursorIndexOfRequestId) ? null : _cursor.getString(_cursorIndexOfRequestId);
              final AnalyticsEvent _tmpEvent = new AnalyticsEvent(_cursor.getString(_cursorIndexOfId),
                  _cursor.getLong(_cursorIndexOfTimestampMillis), _cursor.getString(_cursorIndexOfQualifier),
                  _cursor.getString(_cursorIndexOfEventJson), _tmpRequestId);
              final ArrayList<AnalyticsRequestFailure> _tmpFailuresCollection = _collectionFailures.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new FullAnalyticsEvent(_tmpEvent, _tmpFailuresCollection));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRequestId(final List<String> eventIds, final String requestId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE analytics_events SET requestId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id in (");
        final int _inputSize = eventIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        if (requestId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, requestId);
        }
        int _argIndex = 2;
        for (String _item : eventIds) {
          _stmt.bindString(_argIndex, _item);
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
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipanalyticsRequestFailuresAscomTaltelinAnalyticsDbAnalyticsRequestFailure(
      final HashMap<String, ArrayList<AnalyticsRequestFailure>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`analyticsEventId`,`timestampMillis`,`wasBatchRequest`,`type`,`data` FROM `analytics_request_failures` WHERE `analyticsEventId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "analyticsEventId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ArrayList<AnalyticsRequestFailure> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final String _tmpData = _cursor.isNull(5) ? null : _cursor.getString(5);
          _tmpRelation.add(new AnalyticsRequestFailure(_cursor.getString(0), _cursor.getString(1),
              _cursor.getLong(2), _cursor.getInt(3) != 0, _cursor.getString(4), _tmpData));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
