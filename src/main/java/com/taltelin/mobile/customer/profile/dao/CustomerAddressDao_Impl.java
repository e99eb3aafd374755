/*
 * Implements the address DAO on a RoomDatabase: writes go through cached insert, delete and update
 * adapters or shared prepared statements, and reads map cursor rows into AddressEntity objects
 * column by column. Entity writes bind 19 columns in a fixed order that must match both the SQL
 * column list and the AddressEntity constructor used on the read side. The date column passes
 * through one RoomConverters instance on the way in and out. Two reads return LiveData that re-run
 * their query when the invalidation tracker reports a change to the listed tables, while the
 * blocking reads run once on the calling thread. Every method that runs on the calling thread asks
 * Room to assert it is not inside a suspending transaction before querying or opening a
 * transaction.
 */
package com.taltelin.mobile.customer.profile.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.customer.profile.model.AddressEntity;
import com.taltelin.mobile.customer.profile.util.RoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for address rows. Every write runs inside its own transaction, and the id
 * column is the only key used for delete and update.
 */
public final class CustomerAddressDao_Impl extends CustomerAddressDao {
  /**
   * Owns transactions and query execution for every method; all adapters and shared statements
   * below are bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Reused by each insert call; its statement is compiled once and rebound per entity, so each
   * list item costs one execution inside the caller's transaction.
   */
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  /**
   * A single converter instance used by the insert and update binders and by every row reader, so
   * the date column is written and read with the same conversion.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Deletes by id alone; all other fields of the passed entity are ignored, so an outdated copy of
   * an address still removes the current row.
   */
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __deletionAdapterOfAddressEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id, including columns the
   * caller did not change, so a partly filled entity overwrites stored values with its nulls.
   */
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  /**
   * Each fixed-SQL write has one shared statement; its method acquires it, runs it and releases it
   * so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActiveProfile;

  /**
   * Has a single placeholder, the profile's database id, bound afresh on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFor;

  /**
   * Takes no parameters, so the same compiled statement serves every deleteAll call unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Two placeholders in order: the timestamp first, then the address_id to match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDateLastUpdated;

  /**
   * Only the adapter objects are built here; each compiles its SQL when first acquired, so no
   * statement is prepared until a method runs.
   */
  public CustomerAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built on the same database, so its statement runs inside whatever transaction insert has
    // opened.
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // A database id of 0 is bound as NULL through nullif, so SQLite assigns a fresh row id.
        return "INSERT OR REPLACE INTO `address` (`id`,`customer_profile_id`,`street_address`,`address_line_2`,`county`,`city`,`state`,`postal_code`,`country_code`,`label`,`notes`,`first_name`,`last_name`,`phone_number`,`latitude`,`longitude`,`address_type`,`date_address_updated`,`address_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are filled by position: index n here must name the n-th column in the INSERT
      // list, so adding or reordering a column means changing both together.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          AddressEntity value) {
        // The int id widens to long for binding; any non-zero id is written as given, so an entity
        // with id 7 writes to key 7, replacing a row already stored there.
        stmt.bindLong(1, value.getDatabaseId());
        // Stored as given with no check here that the profile exists; it is the value the
        // profile-scoped deletes and reads filter on.
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        // Each nullable text field is branched so a null field becomes SQL NULL; the same pattern
        // repeats for columns 3 to 17 and for 19.
        if (value.getStreetAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreetAddress());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine2());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCounty());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostalCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneNumber());
        }
        // Coordinates are held as strings on the entity and bound as text, so the column keeps the
        // exact text given, with no numeric parsing here.
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddressType());
        }
        // The converter turns the Date into a Long; a null result leaves the column NULL, which
        // the readers hand back to fromTimestamp as null.
        final Long _tmp = __roomConverters.dateToTimestamp(value.getDateAddressUpdated());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        // address_id is a text column separate from the integer id; updateDateLastUpdated finds
        // rows by it.
        if (value.getAddressId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddressId());
        }
      }
    };
    // handleMultiple runs this statement once per entity, binding only its id; an id with no
    // matching row deletes nothing and raises no error.
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AddressEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    // OR ABORT makes a constraint violation throw; since update runs the whole list in one
    // transaction, the exception skips setTransactionSuccessful and earlier rows of the list are
    // rolled back too.
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself and WHERE uses id again, so the statement has 20 placeholders,
        // one more than the 19 columns.
        return "UPDATE OR ABORT `address` SET `id` = ?,`customer_profile_id` = ?,`street_address` = ?,`address_line_2` = ?,`county` = ?,`city` = ?,`state` = ?,`postal_code` = ?,`country_code` = ?,`label` = ?,`notes` = ?,`first_name` = ?,`last_name` = ?,`phone_number` = ?,`latitude` = ?,`longitude` = ?,`address_type` = ?,`date_address_updated` = ?,`address_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AddressEntity value) {
        // Indices 1 to 19 mirror the insert binder exactly; keep the two in step whenever columns
        // change.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        if (value.getStreetAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreetAddress());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddressLine2());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCounty());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostalCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabel());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneNumber());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLongitude());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddressType());
        }
        final Long _tmp = __roomConverters.dateToTimestamp(value.getDateAddressUpdated());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddressId());
        }
        // Index 20 is the WHERE key; index 1 sets id to that same value, so the row keeps its key,
        // and an entity whose id matches no row updates nothing without error.
        stmt.bindLong(20, value.getDatabaseId());
      }
    };
    // If several profiles have is_active = 1, the = compares against only the first id the
    // subquery returns, unlike the join in the active-profile reads, which covers all of them.
    this.__preparedStmtOfDeleteAllForActiveProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address WHERE customer_profile_id = ?;";
        return _query;
      }
    };
    // No WHERE clause: this removes addresses of every profile, not only the active one.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDateLastUpdated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE address SET date_address_updated = ? WHERE address_id = ?;";
        return _query;
      }
    };
  }

  /**
   * One transaction wraps the whole list, so either every item is written or, if any insert
   * throws, none is; an empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends AddressEntity> items) {
    // Room throws here if this blocking call is made from a coroutine context that inherited a
    // suspending transaction, before any write starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are inserted in list order, so two entities with the same non-zero id leave the
      // second one stored.
      __insertionAdapterOfAddressEntity.insert(items);
      // Marks the transaction for commit; reached only if every item succeeded, so an exception
      // leaves it unmarked and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike; without it the transaction would stay open on this
      // connection and hold back later writes.
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction; whatever handleMultiple returns is discarded, so
   * the caller learns nothing of how many rows matched.
   */
  @Override
  public void delete(final List<? extends AddressEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids that match no row are passed over silently; an entity listed twice deletes once and
      // then matches nothing.
      __deletionAdapterOfAddressEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies each entity in one transaction; failure of any item rolls back all of them.
   */
  @Override
  public void update(final List<? extends AddressEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items are applied in list order; if the same id appears twice, the later entity's values
      // are what remain.
      __updateAdapterOfAddressEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction opens and released only after
   * endTransaction, so it is not handed to another caller while still executing.
   */
  @Override
  public void deleteAllForActiveProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForActiveProfile.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the same finally after endTransaction, so it happens even when the delete
      // throws.
      __preparedStmtOfDeleteAllForActiveProfile.release(_stmt);
    }
  }

  /**
   * Removes every address of one profile by its database id; for example deleteAllFor(3) removes
   * rows with customer_profile_id 3 and leaves other profiles' rows, and an id no row carries
   * deletes nothing.
   */
  @Override
  public void deleteAllFor(final int customerProfileDatabaseId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement when it is free; a concurrent caller gets a
    // separately compiled one instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFor.acquire();
    int _argIndex = 1;
    // Bound before the transaction starts; binding needs only the acquired statement, not an open
    // transaction.
    _stmt.bindLong(_argIndex, customerProfileDatabaseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFor.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the table; while they have active observers, LiveData from getAll and
      // getAllForActiveProfile re-query and emit empty lists once this commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData rather than a list: Room runs the callable off the calling thread when the
   * LiveData becomes active and again after each committed change to the address table.
   */
  @Override
  public LiveData<List<AddressEntity>> getAll() {
    final String _sql = "SELECT * FROM address;";
    // Acquired once for the life of the LiveData, not per run, because call may execute many
    // times; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which writes trigger a re-query; false means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address"}, false, new Callable<List<AddressEntity>>() {
      // Each refresh opens a fresh cursor on the same statement and builds a new list from it.
      @Override
      public List<AddressEntity> call() throws Exception {
        // The false argument asks for no cursor copy and null passes no cancellation signal, so
        // the live cursor must be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run, not per row; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_2");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          final int _cursorIndexOfDateAddressUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_address_updated");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          // Sized from the row count so the list does not grow during the loop; zero rows yield an
          // empty list, never null.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends at
          // once on an empty result.
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final int _tmpDatabaseId;
            // id and customer_profile_id are read with getInt and no null check, since the entity
            // takes them as plain ints.
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpStreetAddress;
            // Each nullable column is tested with isNull before reading, so SQL NULL maps to a
            // null field; the same pattern repeats for every text column below.
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            // The date is read as a nullable Long and only when not NULL, so an empty column
            // reaches fromTimestamp as null rather than as a number.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateAddressUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateAddressUpdated);
            }
            final Date _tmpDateAddressUpdated;
            // Uses the same converter instance as the binders, so a value written by insert or
            // update reads back through the matching conversion.
            _tmpDateAddressUpdated = __roomConverters.fromTimestamp(_tmp);
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            // Constructor arguments follow the INSERT column order; swapping two text columns
            // here, such as city and state, would still compile but put each value in the other
            // field.
            _item = new AddressEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpStreetAddress,_tmpAddressLine2,_tmpCounty,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCode,_tmpLabel,_tmpNotes,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpAddressType,_tmpDateAddressUpdated,_tmpAddressId);
            _result.add(_item);
          }
          // A new list is returned on each run and handed by the LiveData to its observers, so no
          // list is reused between runs.
          return _result;
        } finally {
          // Closed after every run, including when mapping throws; the LiveData keeps the
          // statement, not the cursor.
          _cursor.close();
        }
      }

      // The statement returns to the pool only when this callable is garbage collected, since the
      // LiveData may re-run it at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs once on the calling thread and returns a plain list; a profile id with no addresses gives
   * an empty list.
   */
  @Override
  public List<AddressEntity> getAllFor(final int customerProfileDatabaseId) {
    final String _sql = "SELECT * FROM address WHERE customer_profile_id = ?;";
    // A pooled query object with one argument slot, matching the single placeholder; SQLite
    // numbers parameters from 1, hence the bind index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerProfileDatabaseId);
    __db.assertNotSuspendingTransaction();
    // Room checks the thread when querying, so calling this on the main thread fails unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_2");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfDateAddressUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_address_updated");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      // Mapping below follows the same per-column pattern as getAll; a change to one of the four
      // readers has to be mirrored in the other three.
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateAddressUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAddressUpdated);
        }
        final Date _tmpDateAddressUpdated;
        _tmpDateAddressUpdated = __roomConverters.fromTimestamp(_tmp);
        final String _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
        }
        _item = new AddressEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpStreetAddress,_tmpAddressLine2,_tmpCounty,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCode,_tmpLabel,_tmpNotes,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpAddressType,_tmpDateAddressUpdated,_tmpAddressId);
        _result.add(_item);
      }
      // The list is complete before finally closes the cursor, and the entities hold values read
      // out of it, not references into it.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, the statement is released at once, since this query runs only
      // one time.
      _statement.release();
    }
  }

  /**
   * Observes both address and customer_profile, so switching which profile is active re-runs the
   * query even when no address row changed.
   */
  @Override
  public LiveData<List<AddressEntity>> getAllForActiveProfile() {
    // The inner join keeps only addresses whose profile has is_active = 1, so with no active
    // profile the list is empty and with two active profiles both sets appear.
    final String _sql = "SELECT address.* FROM address INNER JOIN customer_profile ON address.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"address","customer_profile"}, false, new Callable<List<AddressEntity>>() {
      @Override
      public List<AddressEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_2");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          final int _cursorIndexOfDateAddressUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_address_updated");
          final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
          // the same address "id" column as above; read but not used
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final int _tmpDatabaseId;
            // The join selects only address columns, so id here is the address row's own key, not
            // the profile's.
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpCounty;
            if (_cursor.isNull(_cursorIndexOfCounty)) {
              _tmpCounty = null;
            } else {
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateAddressUpdated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateAddressUpdated);
            }
            final Date _tmpDateAddressUpdated;
            _tmpDateAddressUpdated = __roomConverters.fromTimestamp(_tmp);
            final String _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
            }
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            _item = new AddressEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpStreetAddress,_tmpAddressLine2,_tmpCounty,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCode,_tmpLabel,_tmpNotes,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpAddressType,_tmpDateAddressUpdated,_tmpAddressId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on garbage collection for the same reason as in getAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query as getAllForActiveProfile, but a one-time snapshot on the calling thread; later
   * changes to either table never reach the returned list.
   */
  @Override
  public List<AddressEntity> getAllForActiveProfileBlocking() {
    // Same text as the LiveData variant; editing one without the other would make the two reads
    // disagree on which rows belong to the active profile.
    final String _sql = "SELECT address.* FROM address INNER JOIN customer_profile ON address.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the caller's thread; no invalidation tracking is registered for this
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street_address");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line_2");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
      final int _cursorIndexOfDateAddressUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_address_updated");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_id");
      // the same address "id" column as above; read but not used
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpAddressLine2;
        if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
          _tmpAddressLine2 = null;
        } else {
          _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpAddressType;
        if (_cursor.isNull(_cursorIndexOfAddressType)) {
          _tmpAddressType = null;
        } else {
          _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateAddressUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateAddressUpdated);
        }
        final Date _tmpDateAddressUpdated;
        _tmpDateAddressUpdated = __roomConverters.fromTimestamp(_tmp);
        final String _tmpAddressId;
        if (_cursor.isNull(_cursorIndexOfAddressId)) {
          _tmpAddressId = null;
        } else {
          _tmpAddressId = _cursor.getString(_cursorIndexOfAddressId);
        }
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        _item = new AddressEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpStreetAddress,_tmpAddressLine2,_tmpCounty,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCode,_tmpLabel,_tmpNotes,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpAddressType,_tmpDateAddressUpdated,_tmpAddressId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stamps the update time of rows found by address_id, not by the integer id; every row sharing
   * that address_id gets the same value, and a call matching none changes nothing.
   */
  @Override
  public void updateDateLastUpdated(final long timestamp, final String addressId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDateLastUpdated.acquire();
    int _argIndex = 1;
    // Bound as a raw long without the converter that entity writes use, so it must already be in
    // the form dateToTimestamp produces, or fromTimestamp will read back a different date.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    // A null addressId binds NULL, and address_id = NULL is never true in SQL, so the call updates
    // no row.
    if (addressId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, addressId);
    }
    // Observers of the address table re-query once this commits, since the stamped column is part
    // of every address row they read.
    __db.beginTransaction();
    try {
      // The count of updated rows is ignored, so a call that matched nothing looks the same to the
      // caller as one that matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDateLastUpdated.release(_stmt);
    }
  }

  /**
   * The date column is converted through the database's RoomConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Empty, so the database has no converter instances to supply; this class creates its own
    // RoomConverters in the field above.
    return Collections.emptyList();
  }
}
