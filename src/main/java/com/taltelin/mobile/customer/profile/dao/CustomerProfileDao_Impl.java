/*
 * Keeps the customer_profile table in SQLite in step with CustomerProfileEntity objects through
 * Room, and builds ExpandedCustomerProfileEntity views that attach each profile's address,
 * advertising preference, alternate id and email preference rows. Writes use three entity adapters
 * (insert or replace, delete by id, update by id) and seven shared one-purpose statements, and
 * each write opens its own transaction. Expanded reads walk one cursor twice. The first pass puts
 * profile ids into per-relation maps of empty lists, the four private fetch helpers fill those
 * lists with batched IN queries, and the second pass builds one expanded entity per row. LiveData
 * variants re-run a read whenever Room reports a change to any watched table, while blocking
 * variants run once on the calling thread.
 */
package com.taltelin.mobile.customer.profile.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.customer.profile.model.AddressEntity;
import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity;
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity;
import com.taltelin.mobile.customer.profile.model.BannerSpecificDetailsEntity;
import com.taltelin.mobile.customer.profile.model.CustomerProfileEntity;
import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity;
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity;
import com.taltelin.mobile.customer.profile.util.RoomConverters;
import com.taltelin.mobile.store.model.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each abstract query of CustomerProfileDao against the RoomDatabase passed to the
 * constructor. An instance holds only statement helpers and one converter, so all persisted state
 * lives in the database, and callers reach it through the CustomerProfileDao type. The
 * unchecked-warning suppression covers the generic adapter and sparse-array code below, where
 * element types are given only through type parameters.
 */
@SuppressWarnings("unchecked")
public final class CustomerProfileDao_Impl extends CustomerProfileDao {
  /**
   * Every query, transaction and invalidation-tracker call goes through this database. The
   * adapters and shared statements are built on the same instance, so their work joins the
   * transactions that the methods below begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE statement used by insertCustomerProfiles. Its bind
   * method fills 25 parameters in the order of the column list in the SQL, so adding or moving a
   * column means changing the SQL text and the bind indices together, or values land in the wrong
   * columns without any error.
   */
  private final EntityInsertionAdapter<CustomerProfileEntity> __insertionAdapterOfCustomerProfileEntity;

  /**
   * Deletes by primary key only. The other fields of the entity passed in are ignored, so even a
   * stale copy of a profile removes whichever row currently has its id.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __deletionAdapterOfCustomerProfileEntity;

  /**
   * Rewrites all 25 columns of the row whose id equals the entity's database id. An entity whose
   * id has no row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<CustomerProfileEntity> __updateAdapterOfCustomerProfileEntity;

  /**
   * The shared statements below each hold one fixed SQL string. Room compiles one when it is first
   * acquired and reuses it on later calls, and the methods further down bind, run and release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteActiveProfile;

  /**
   * Empties customer_profile in one statement. The statement itself names only that table, so rows
   * in the address and preference tables are not listed in its SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerProfiles;

  /**
   * Sets relevant_ads_opt_in on every row with is_active = 1. Its single parameter is the opt-in
   * flag written as 1 or 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveProfileRelevantAdsOptIn;

  /**
   * This and the next three statements share one shape. Parameter 1 is the new value and parameter
   * 2 is the email address that picks the rows, so every row with that exact email changes. A NULL
   * email matches nothing, because = NULL is never true in SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMobilePhoneVerifiedDate;

  /**
   * Same shape as the statement above, writing mobile_phone_number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMobilePhoneNumber;

  /**
   * Same shape, writing home_phone_number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateHomePhoneNumber;

  /**
   * Same shape, writing loyalty_card_number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLoyaltyCardNumber;

  /**
   * Converter for the preferred Store column and the address update timestamp. It is created here
   * with new rather than supplied by the database, and each query thread uses this one instance.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Only builds the adapters and shared statements; no SQL runs here. Each createQuery method is
   * called by Room when its statement is first needed, and the compiled result is then reused.
   */
  public CustomerProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerProfileEntity = new EntityInsertionAdapter<CustomerProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Binding an id of 0 makes nullif yield NULL, so a new profile built with database id 0 is
        // stored under whatever key SQLite assigns for a NULL id instead of 0. A profile that
        // carries id 7 replaces the existing row 7 in full, because OR REPLACE removes the
        // conflicting row before the insert. Any field left null in that entity therefore becomes
        // NULL in the stored row.
        return "INSERT OR REPLACE INTO `customer_profile` (`id`,`is_active`,`email_address`,`user_id`,`loyalty_card_number`,`first_name`,`last_name`,`home_phone_number`,`mobile_phone_number`,`card_banner`,`date_last_password_changed`,`date_mobile_phone_verified`,`date_registration_confirmed`,`is_email_confirmed`,`month_of_birth`,`preferred_division_number`,`preferred_store_number`,`relevant_ads_opt_in`,`banner_banner_key`,`banner_community_rewards_enabled`,`banner_preferred_store_division_number`,`banner_preferred_store_number`,`banner_preferred_store`,`banner_pickup_store_division_number`,`banner_pickup_store_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileEntity value) {
        // The raw database id is bound even when it is 0, because the nullif in the SQL, not this
        // code, turns 0 into NULL.
        stmt.bindLong(1, value.getDatabaseId());
        final int _tmp;
        // is_active is a primitive boolean, so it is stored as 1 or 0 and never as NULL. The
        // active-profile queries below compare this column with 1.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable String column binds NULL explicitly. The compiled statement is reused for
        // the next entity in the same batch, and explicit binding keeps an earlier profile's value
        // from staying in a parameter that the next profile leaves empty.
        if (value.getEmailAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmailAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getLoyaltyCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoyaltyCardNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getHomePhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomePhoneNumber());
        }
        if (value.getMobilePhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobilePhoneNumber());
        }
        if (value.getCardBanner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardBanner());
        }
        if (value.getDateLastPasswordChange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateLastPasswordChange());
        }
        if (value.getDateMobilePhoneVerified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateMobilePhoneVerified());
        }
        if (value.getDateRegistrationConfirmed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDateRegistrationConfirmed());
        }
        // isEmailConfirmed is a nullable Boolean, so it keeps three states: true as 1, false as 0
        // and unknown as NULL. The readers below map any non-zero integer back to true.
        final Integer _tmp_1;
        if (value.isEmailConfirmed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEmailConfirmed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getMonthOfBirth() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMonthOfBirth());
        }
        if (value.getPreferredDivisionNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPreferredDivisionNumber());
        }
        if (value.getPreferredStoreNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPreferredStoreNumber());
        }
        // Same three-state mapping for relevant_ads_opt_in. updateActiveProfileRelevantAdsOptIn
        // later writes only 1 or 0 into this column, so once set through that path the column is
        // never NULL again.
        final Integer _tmp_2;
        if (value.getRelevantAdsOptInt() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRelevantAdsOptInt() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // Banner details are flattened into the seven banner_ columns of the same row rather than
        // stored in another table. Parameters 19 to 25 carry them, and a null details object takes
        // the else branch below.
        final BannerSpecificDetailsEntity _tmpBannerSpecificDetails = value.getBannerSpecificDetails();
        if (_tmpBannerSpecificDetails != null) {
          if (_tmpBannerSpecificDetails.getBannerKey() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBannerSpecificDetails.getBannerKey());
          }
          final Integer _tmp_3;
          if (_tmpBannerSpecificDetails.getCommunityRewardsEnabled() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpBannerSpecificDetails.getCommunityRewardsEnabled() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_3);
          }
          if (_tmpBannerSpecificDetails.getPreferredStoreDivisionNumber() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBannerSpecificDetails.getPreferredStoreDivisionNumber());
          }
          if (_tmpBannerSpecificDetails.getPreferredStoreNumber() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBannerSpecificDetails.getPreferredStoreNumber());
          }
          // The Store object becomes one string through the converter. Whatever the converter
          // returns, including null, decides whether column 23 gets text or NULL.
          final String _tmp_4 = __roomConverters.storeToString(_tmpBannerSpecificDetails.getPreferredStore());
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_4);
          }
          if (_tmpBannerSpecificDetails.getPickupStoreDivisionNumber() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBannerSpecificDetails.getPickupStoreDivisionNumber());
          }
          if (_tmpBannerSpecificDetails.getPickupStoreNumber() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBannerSpecificDetails.getPickupStoreNumber());
          }
        } else {
          // With no banner details all seven banner columns are NULL, which is the state the
          // readers treat as having no banner details. The reverse also holds: a details object
          // whose seven values all end up NULL reads back as null rather than as an empty object.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // handleMultiple runs this once per entity inside the caller's transaction. Deleting a profile
    // whose id has no row removes nothing and does not throw.
    this.__deletionAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer_profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileEntity value) {
        // Only the id is bound, so the entity's other fields play no part in choosing the row.
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__updateAdapterOfCustomerProfileEntity = new EntityDeletionOrUpdateAdapter<CustomerProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 25 follow the insert column list and parameter 26 picks the row. OR
        // ABORT makes a constraint failure undo this one statement and throw. In
        // updateCustomerProfiles that exception skips setTransactionSuccessful, so every update in
        // the batch rolls back.
        return "UPDATE OR ABORT `customer_profile` SET `id` = ?,`is_active` = ?,`email_address` = ?,`user_id` = ?,`loyalty_card_number` = ?,`first_name` = ?,`last_name` = ?,`home_phone_number` = ?,`mobile_phone_number` = ?,`card_banner` = ?,`date_last_password_changed` = ?,`date_mobile_phone_verified` = ?,`date_registration_confirmed` = ?,`is_email_confirmed` = ?,`month_of_birth` = ?,`preferred_division_number` = ?,`preferred_store_number` = ?,`relevant_ads_opt_in` = ?,`banner_banner_key` = ?,`banner_community_rewards_enabled` = ?,`banner_preferred_store_division_number` = ?,`banner_preferred_store_number` = ?,`banner_preferred_store` = ?,`banner_pickup_store_division_number` = ?,`banner_pickup_store_number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerProfileEntity value) {
        // The id is written at parameter 1 and matched at parameter 26 with the same value, so an
        // update never moves a row to another id.
        stmt.bindLong(1, value.getDatabaseId());
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getEmailAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmailAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getLoyaltyCardNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoyaltyCardNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getHomePhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHomePhoneNumber());
        }
        if (value.getMobilePhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobilePhoneNumber());
        }
        if (value.getCardBanner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCardBanner());
        }
        if (value.getDateLastPasswordChange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateLastPasswordChange());
        }
        if (value.getDateMobilePhoneVerified() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateMobilePhoneVerified());
        }
        if (value.getDateRegistrationConfirmed() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDateRegistrationConfirmed());
        }
        final Integer _tmp_1;
        if (value.isEmailConfirmed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isEmailConfirmed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_1);
        }
        if (value.getMonthOfBirth() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMonthOfBirth());
        }
        if (value.getPreferredDivisionNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPreferredDivisionNumber());
        }
        if (value.getPreferredStoreNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPreferredStoreNumber());
        }
        final Integer _tmp_2;
        if (value.getRelevantAdsOptInt() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getRelevantAdsOptInt() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        // Banner flattening and the all-NULL fallback match the insert adapter, so an update whose
        // banner details are null clears all seven banner columns of the stored row.
        final BannerSpecificDetailsEntity _tmpBannerSpecificDetails = value.getBannerSpecificDetails();
        if (_tmpBannerSpecificDetails != null) {
          if (_tmpBannerSpecificDetails.getBannerKey() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpBannerSpecificDetails.getBannerKey());
          }
          final Integer _tmp_3;
          if (_tmpBannerSpecificDetails.getCommunityRewardsEnabled() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpBannerSpecificDetails.getCommunityRewardsEnabled() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_3);
          }
          if (_tmpBannerSpecificDetails.getPreferredStoreDivisionNumber() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpBannerSpecificDetails.getPreferredStoreDivisionNumber());
          }
          if (_tmpBannerSpecificDetails.getPreferredStoreNumber() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpBannerSpecificDetails.getPreferredStoreNumber());
          }
          final String _tmp_4 = __roomConverters.storeToString(_tmpBannerSpecificDetails.getPreferredStore());
          if (_tmp_4 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_4);
          }
          if (_tmpBannerSpecificDetails.getPickupStoreDivisionNumber() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBannerSpecificDetails.getPickupStoreDivisionNumber());
          }
          if (_tmpBannerSpecificDetails.getPickupStoreNumber() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBannerSpecificDetails.getPickupStoreNumber());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Parameter 26 is the WHERE id = ? placeholder. It must stay after the 25 column values,
        // since SQLite numbers unnamed parameters by their position in the SQL text.
        stmt.bindLong(26, value.getDatabaseId());
      }
    };
    // acquire returns the one cached compiled statement when it is free, or a fresh one when
    // another thread holds it. Two threads can therefore run the same method at once without
    // sharing bindings.
    this.__preparedStmtOfDeleteActiveProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no parameters, so every row with is_active = 1 goes. If several profiles are
        // flagged active, all of them are deleted.
        final String _query = "DELETE FROM customer_profile WHERE is_active = 1;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCustomerProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every profile row regardless of its flags.
        final String _query = "DELETE FROM customer_profile;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveProfileRelevantAdsOptIn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_profile SET relevant_ads_opt_in = ? WHERE is_active = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMobilePhoneVerifiedDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_profile SET date_mobile_phone_verified = ? WHERE email_address = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMobilePhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_profile SET mobile_phone_number = ? WHERE email_address = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHomePhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_profile SET home_phone_number = ? WHERE email_address = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLoyaltyCardNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customer_profile SET loyalty_card_number = ? WHERE email_address = ?;";
        return _query;
      }
    };
  }

  /**
   * Inserts all given profiles in one transaction and returns their row ids, boxed as Long, in the
   * same order as the arguments. An empty argument list returns an empty array. If any insert
   * throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
   * written in this call, so callers see all of the profiles stored or none.
   */
  @Override
  public Long[] insertCustomerProfiles(final CustomerProfileEntity... profiles) {
    // Room's guard that this blocking call is not made from inside a suspending (coroutine)
    // transaction; it throws if one is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long[] _result = __insertionAdapterOfCustomerProfileEntity.insertAndReturnIdsArrayBox(profiles);
      // Marking success before endTransaction is what commits. Reaching the finally block without
      // this line makes endTransaction roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each profile by id in one transaction. Nothing is returned, so callers cannot tell how
   * many of the given profiles actually had a row.
   */
  @Override
  public void deleteCustomerProfiles(final CustomerProfileEntity... profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCustomerProfileEntity.handleMultiple(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes each profile's full column set to the row with its id, all in one transaction. A
   * failure on any profile rolls back the updates already made in this call.
   */
  @Override
  public void updateCustomerProfiles(final CustomerProfileEntity... profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCustomerProfileEntity.handleMultiple(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with is_active = 1. The shared statement is acquired before the transaction
   * and released in finally after endTransaction, so it goes back to Room's cache even when the
   * delete throws.
   */
  @Override
  public void deleteActiveProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActiveProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActiveProfile.release(_stmt);
    }
  }

  /**
   * Clears the whole profile table in one statement and one transaction. Room's invalidation
   * tracker sees the write to customer_profile, so LiveData readers that watch this table run
   * their queries again.
   */
  @Override
  public void deleteAllCustomerProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomerProfiles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustomerProfiles.release(_stmt);
    }
  }

  /**
   * Returns the number of rows changed: 0 when no profile is active, 1 in the usual case, and more
   * if several rows are flagged active. For example, optIn = true binds 1 and sets
   * relevant_ads_opt_in to 1 on every active row.
   */
  @Override
  public int updateActiveProfileRelevantAdsOptIn(final boolean optIn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveProfileRelevantAdsOptIn.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = optIn ? 1 : 0;
    // Binding happens before beginTransaction; the statement only runs inside the transaction
    // below.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateActiveProfileRelevantAdsOptIn.release(_stmt);
    }
  }

  /**
   * Mind the argument order: the email is the method's first argument but the SQL's second
   * parameter, because the new value sits at parameter 1 and the email in the WHERE clause at
   * parameter 2. Returns the number of rows whose email matched, so 0 means no stored profile has
   * that email, and a null email gives 0.
   */
  @Override
  public int updateMobilePhoneVerifiedDate(final String emailAddress,
      final String mobilePhoneVerifiedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMobilePhoneVerifiedDate.acquire();
    int _argIndex = 1;
    // A null date writes NULL into date_mobile_phone_verified. This clears the stored date rather
    // than leaving it as it was.
    if (mobilePhoneVerifiedDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobilePhoneVerifiedDate);
    }
    _argIndex = 2;
    if (emailAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emailAddress);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMobilePhoneVerifiedDate.release(_stmt);
    }
  }

  /**
   * Sets mobile_phone_number on every row whose email_address equals the given email and returns
   * that count. If two profiles share an email, both are changed.
   */
  @Override
  public int updateMobilePhoneNumber(final String emailAddress, final String mobilePhoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMobilePhoneNumber.acquire();
    int _argIndex = 1;
    // A null number is stored as NULL, clearing the column.
    if (mobilePhoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobilePhoneNumber);
    }
    _argIndex = 2;
    if (emailAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emailAddress);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMobilePhoneNumber.release(_stmt);
    }
  }

  /**
   * Works like updateMobilePhoneNumber but writes home_phone_number. The return value is the
   * affected-row count from executeUpdateDelete.
   */
  @Override
  public int updateHomePhoneNumber(final String emailAddress, final String homePhoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHomePhoneNumber.acquire();
    int _argIndex = 1;
    if (homePhoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homePhoneNumber);
    }
    _argIndex = 2;
    if (emailAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emailAddress);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHomePhoneNumber.release(_stmt);
    }
  }

  /**
   * Writes loyalty_card_number for the rows with the given email. insertCustomerProfiles and
   * updateCustomerProfiles also write this column from the entity, so a later call with an older
   * entity copy overwrites the value set here.
   */
  @Override
  public int updateLoyaltyCardNumber(final String emailAddress, final String loyaltyCardNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLoyaltyCardNumber.acquire();
    int _argIndex = 1;
    if (loyaltyCardNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, loyaltyCardNumber);
    }
    _argIndex = 2;
    if (emailAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, emailAddress);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLoyaltyCardNumber.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that, while observed, loads every profile with its four related lists. It
   * reloads whenever Room reports a write to any of the five named tables, so changing one address
   * row rebuilds the whole list. The query is acquired once here and released only when the
   * Callable is finalized, because the LiveData may run it many times.
   */
  @Override
  public LiveData<List<ExpandedCustomerProfileEntity>> getAllCustomerProfiles() {
    final String _sql = "SELECT * FROM customer_profile;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The related tables are named so that changes to them invalidate this result too. The true
    // flag tells Room this Callable works inside a transaction, and call() opens one, so the
    // profile query and the four relation queries read one consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address","advertising_preferences","alternate_id","email_preferences","customer_profile"}, true, new Callable<List<ExpandedCustomerProfileEntity>>() {
      @Override
      public List<ExpandedCustomerProfileEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The true flag lets DBUtil return a copy of the rows held in memory. That matters
          // because the rows are walked twice below, with a rewind in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once per run. getColumnIndexOrThrow fails at
            // once if the result lacks any expected column, for example after a column is renamed.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_number");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfHomePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone_number");
            final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
            final int _cursorIndexOfCardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "card_banner");
            final int _cursorIndexOfDateLastPasswordChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_password_changed");
            final int _cursorIndexOfDateMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_mobile_phone_verified");
            final int _cursorIndexOfDateRegistrationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "date_registration_confirmed");
            final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_confirmed");
            final int _cursorIndexOfMonthOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "month_of_birth");
            final int _cursorIndexOfPreferredDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_division_number");
            final int _cursorIndexOfPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_store_number");
            final int _cursorIndexOfRelevantAdsOptInt = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_ads_opt_in");
            final int _cursorIndexOfBannerBannerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_banner_key");
            final int _cursorIndexOfBannerCommunityRewardsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_community_rewards_enabled");
            final int _cursorIndexOfBannerPreferredStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_division_number");
            final int _cursorIndexOfBannerPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_number");
            final int _cursorIndexOfBannerPreferredStore = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store");
            final int _cursorIndexOfBannerPickupStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_division_number");
            final int _cursorIndexOfBannerPickupStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_number");
            // One map per relation, keyed by profile id. Each value starts as an empty list that a
            // fetch helper fills in place, and the second pass hands those same lists to the
            // result objects.
            final LongSparseArray<ArrayList<AddressEntity>> _collectionAddress = new LongSparseArray<ArrayList<AddressEntity>>();
            final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _collectionAdvertisingPreferences = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>();
            final LongSparseArray<ArrayList<AlternateIdEntity>> _collectionAlternateId = new LongSparseArray<ArrayList<AlternateIdEntity>>();
            final LongSparseArray<ArrayList<EmailPreferencesEntity>> _collectionEmailPreferences = new LongSparseArray<ArrayList<EmailPreferencesEntity>>();
            // First pass: register every profile id in all four maps. The id column is read four
            // times but gives the same value each time, and a duplicate id reuses the existing
            // list instead of creating another one.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AddressEntity> _tmpAddressesCollection = _collectionAddress.get(_tmpKey);
              if (_tmpAddressesCollection == null) {
                _tmpAddressesCollection = new ArrayList<AddressEntity>();
                _collectionAddress.put(_tmpKey, _tmpAddressesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection = _collectionAdvertisingPreferences.get(_tmpKey_1);
              if (_tmpAdvertisingPreferencesCollection == null) {
                _tmpAdvertisingPreferencesCollection = new ArrayList<AdvertisingPreferencesEntity>();
                _collectionAdvertisingPreferences.put(_tmpKey_1, _tmpAdvertisingPreferencesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection = _collectionAlternateId.get(_tmpKey_2);
              if (_tmpAlternateIdsCollection == null) {
                _tmpAlternateIdsCollection = new ArrayList<AlternateIdEntity>();
                _collectionAlternateId.put(_tmpKey_2, _tmpAlternateIdsCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection = _collectionEmailPreferences.get(_tmpKey_3);
              if (_tmpEmailPreferencesCollection == null) {
                _tmpEmailPreferencesCollection = new ArrayList<EmailPreferencesEntity>();
                _collectionEmailPreferences.put(_tmpKey_3, _tmpEmailPreferencesCollection);
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without it the cursor would stay past the end and the result would be an empty list.
            _cursor.moveToPosition(-1);
            // The four relation loads run while this cursor is open and inside the same
            // transaction. Each one fills the lists already held in its map, so none of them
            // returns a value.
            __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_collectionAddress);
            __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_collectionAdvertisingPreferences);
            __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_collectionAlternateId);
            __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_collectionEmailPreferences);
            // Sized to the row count, so the list never grows while filling. An empty table yields
            // an empty list, not null.
            final List<ExpandedCustomerProfileEntity> _result = new ArrayList<ExpandedCustomerProfileEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ExpandedCustomerProfileEntity _item;
              final CustomerProfileEntity _tmpValue;
              // The profile object is null only when all 25 columns are NULL. One non-null column
              // is enough to build an entity, with the other NULL columns becoming null fields.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLoyaltyCardNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfHomePhoneNumber) && _cursor.isNull(_cursorIndexOfMobilePhoneNumber) && _cursor.isNull(_cursorIndexOfCardBanner) && _cursor.isNull(_cursorIndexOfDateLastPasswordChange) && _cursor.isNull(_cursorIndexOfDateMobilePhoneVerified) && _cursor.isNull(_cursorIndexOfDateRegistrationConfirmed) && _cursor.isNull(_cursorIndexOfIsEmailConfirmed) && _cursor.isNull(_cursorIndexOfMonthOfBirth) && _cursor.isNull(_cursorIndexOfPreferredDivisionNumber) && _cursor.isNull(_cursorIndexOfPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfRelevantAdsOptInt) && _cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpIsActive;
                final int _tmp;
                // is_active is read as an integer and any non-zero value counts as active. For
                // example, a stored 2 would read back as true even though the writers here only
                // store 1 or 0.
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                final String _tmpEmailAddress;
                // Each nullable text column is checked with isNull before getString, so a NULL in
                // the database stays null in the entity.
                if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                  _tmpEmailAddress = null;
                } else {
                  _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpLoyaltyCardNumber;
                if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumber)) {
                  _tmpLoyaltyCardNumber = null;
                } else {
                  _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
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
                final String _tmpHomePhoneNumber;
                if (_cursor.isNull(_cursorIndexOfHomePhoneNumber)) {
                  _tmpHomePhoneNumber = null;
                } else {
                  _tmpHomePhoneNumber = _cursor.getString(_cursorIndexOfHomePhoneNumber);
                }
                final String _tmpMobilePhoneNumber;
                if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
                  _tmpMobilePhoneNumber = null;
                } else {
                  _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
                }
                final String _tmpCardBanner;
                if (_cursor.isNull(_cursorIndexOfCardBanner)) {
                  _tmpCardBanner = null;
                } else {
                  _tmpCardBanner = _cursor.getString(_cursorIndexOfCardBanner);
                }
                final String _tmpDateLastPasswordChange;
                if (_cursor.isNull(_cursorIndexOfDateLastPasswordChange)) {
                  _tmpDateLastPasswordChange = null;
                } else {
                  _tmpDateLastPasswordChange = _cursor.getString(_cursorIndexOfDateLastPasswordChange);
                }
                final String _tmpDateMobilePhoneVerified;
                if (_cursor.isNull(_cursorIndexOfDateMobilePhoneVerified)) {
                  _tmpDateMobilePhoneVerified = null;
                } else {
                  _tmpDateMobilePhoneVerified = _cursor.getString(_cursorIndexOfDateMobilePhoneVerified);
                }
                final String _tmpDateRegistrationConfirmed;
                if (_cursor.isNull(_cursorIndexOfDateRegistrationConfirmed)) {
                  _tmpDateRegistrationConfirmed = null;
                } else {
                  _tmpDateRegistrationConfirmed = _cursor.getString(_cursorIndexOfDateRegistrationConfirmed);
                }
                final Boolean _tmpIsEmailConfirmed;
                final Integer _tmp_1;
                // Read back in two steps. NULL gives a null Integer and then a null Boolean;
                // otherwise 0 is false and anything else is true. For example, a stored 0 gives
                // Boolean.FALSE, while a NULL gives null.
                if (_cursor.isNull(_cursorIndexOfIsEmailConfirmed)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
                }
                if (_tmp_1 == null) {
                  _tmpIsEmailConfirmed = null;
                } else {
                  _tmpIsEmailConfirmed = _tmp_1 != 0;
                }
                final String _tmpMonthOfBirth;
                if (_cursor.isNull(_cursorIndexOfMonthOfBirth)) {
                  _tmpMonthOfBirth = null;
                } else {
                  _tmpMonthOfBirth = _cursor.getString(_cursorIndexOfMonthOfBirth);
                }
                final String _tmpPreferredDivisionNumber;
                if (_cursor.isNull(_cursorIndexOfPreferredDivisionNumber)) {
                  _tmpPreferredDivisionNumber = null;
                } else {
                  _tmpPreferredDivisionNumber = _cursor.getString(_cursorIndexOfPreferredDivisionNumber);
                }
                final String _tmpPreferredStoreNumber;
                if (_cursor.isNull(_cursorIndexOfPreferredStoreNumber)) {
                  _tmpPreferredStoreNumber = null;
                } else {
                  _tmpPreferredStoreNumber = _cursor.getString(_cursorIndexOfPreferredStoreNumber);
                }
                final Boolean _tmpRelevantAdsOptInt;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRelevantAdsOptInt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfRelevantAdsOptInt);
                }
                if (_tmp_2 == null) {
                  _tmpRelevantAdsOptInt = null;
                } else {
                  _tmpRelevantAdsOptInt = _tmp_2 != 0;
                }
                final BannerSpecificDetailsEntity _tmpBannerSpecificDetails;
                // Banner details are built only if at least one of the seven banner columns is
                // non-NULL. The writers store all seven as NULL for a null details object, so this
                // round trip gives back null.
                if (!(_cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
                  final String _tmpBannerKey;
                  if (_cursor.isNull(_cursorIndexOfBannerBannerKey)) {
                    _tmpBannerKey = null;
                  } else {
                    _tmpBannerKey = _cursor.getString(_cursorIndexOfBannerBannerKey);
                  }
                  final Boolean _tmpCommunityRewardsEnabled;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfBannerCommunityRewardsEnabled);
                  }
                  if (_tmp_3 == null) {
                    _tmpCommunityRewardsEnabled = null;
                  } else {
                    _tmpCommunityRewardsEnabled = _tmp_3 != 0;
                  }
                  final String _tmpPreferredStoreDivisionNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber)) {
                    _tmpPreferredStoreDivisionNumber = null;
                  } else {
                    _tmpPreferredStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPreferredStoreDivisionNumber);
                  }
                  final String _tmpPreferredStoreNumber_1;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber)) {
                    _tmpPreferredStoreNumber_1 = null;
                  } else {
                    _tmpPreferredStoreNumber_1 = _cursor.getString(_cursorIndexOfBannerPreferredStoreNumber);
                  }
                  final String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStore)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBannerPreferredStore);
                  }
                  final Store _tmpPreferredStore;
                  // The converter receives the raw text or null; what a null string turns into is
                  // up to RoomConverters.fromStore.
                  _tmpPreferredStore = __roomConverters.fromStore(_tmp_4);
                  final String _tmpPickupStoreDivisionNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber)) {
                    _tmpPickupStoreDivisionNumber = null;
                  } else {
                    _tmpPickupStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreDivisionNumber);
                  }
                  final String _tmpPickupStoreNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPickupStoreNumber)) {
                    _tmpPickupStoreNumber = null;
                  } else {
                    _tmpPickupStoreNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreNumber);
                  }
                  _tmpBannerSpecificDetails = new BannerSpecificDetailsEntity(_tmpBannerKey,_tmpCommunityRewardsEnabled,_tmpPreferredStoreDivisionNumber,_tmpPreferredStoreNumber_1,_tmpPreferredStore,_tmpPickupStoreDivisionNumber,_tmpPickupStoreNumber);
                } else {
                  _tmpBannerSpecificDetails = null;
                }
                // Arguments must follow CustomerProfileEntity's constructor order exactly. Several
                // neighbouring arguments are Strings, so swapping two of them would still compile
                // and silently mix up fields.
                _tmpValue = new CustomerProfileEntity(_tmpId,_tmpIsActive,_tmpEmailAddress,_tmpUserId,_tmpLoyaltyCardNumber,_tmpFirstName,_tmpLastName,_tmpHomePhoneNumber,_tmpMobilePhoneNumber,_tmpCardBanner,_tmpDateLastPasswordChange,_tmpDateMobilePhoneVerified,_tmpDateRegistrationConfirmed,_tmpIsEmailConfirmed,_tmpMonthOfBirth,_tmpPreferredDivisionNumber,_tmpPreferredStoreNumber,_tmpRelevantAdsOptInt,_tmpBannerSpecificDetails);
              } else {
                _tmpValue = null;
              }
              // Looking up the same id again finds the list the fetch helper filled. The
              // empty-list fallback applies only if an id was never registered, so the
              // related-list fields of a result are never null.
              ArrayList<AddressEntity> _tmpAddressesCollection_1 = _collectionAddress.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAddressesCollection_1 == null) {
                _tmpAddressesCollection_1 = new ArrayList<AddressEntity>();
              }
              ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection_1 = _collectionAdvertisingPreferences.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAdvertisingPreferencesCollection_1 == null) {
                _tmpAdvertisingPreferencesCollection_1 = new ArrayList<AdvertisingPreferencesEntity>();
              }
              ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection_1 = _collectionAlternateId.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAlternateIdsCollection_1 == null) {
                _tmpAlternateIdsCollection_1 = new ArrayList<AlternateIdEntity>();
              }
              ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection_1 = _collectionEmailPreferences.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpEmailPreferencesCollection_1 == null) {
                _tmpEmailPreferencesCollection_1 = new ArrayList<EmailPreferencesEntity>();
              }
              // The lists are assigned straight to public fields after construction, so each
              // result shares the list objects created in the first pass.
              _item = new ExpandedCustomerProfileEntity(_tmpValue);
              _item.addresses = _tmpAddressesCollection_1;
              _item.advertisingPreferences = _tmpAdvertisingPreferencesCollection_1;
              _item.alternateIds = _tmpAlternateIdsCollection_1;
              _item.emailPreferences = _tmpEmailPreferencesCollection_1;
              _result.add(_item);
            }
            // Nothing is written here; marking success just lets endTransaction close the
            // transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query goes back to Room's pool only when this Callable is garbage collected,
      // because the LiveData may call it any number of times. The blocking variants release theirs
      // in finally instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Performs the same load as getAllCustomerProfiles but runs once on the caller's thread and
   * returns the list directly. Room's usual rule against queries on the main thread applies here
   * unless the database was built to allow them.
   */
  @Override
  public List<ExpandedCustomerProfileEntity> getAllCustomerProfilesBlocking() {
    final String _sql = "SELECT * FROM customer_profile;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData version, this path checks for a suspending transaction, because it runs
    // directly on whatever thread calls it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_number");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfHomePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone_number");
        final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
        final int _cursorIndexOfCardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "card_banner");
        final int _cursorIndexOfDateLastPasswordChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_password_changed");
        final int _cursorIndexOfDateMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_mobile_phone_verified");
        final int _cursorIndexOfDateRegistrationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "date_registration_confirmed");
        final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_confirmed");
        final int _cursorIndexOfMonthOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "month_of_birth");
        final int _cursorIndexOfPreferredDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_division_number");
        final int _cursorIndexOfPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_store_number");
        final int _cursorIndexOfRelevantAdsOptInt = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_ads_opt_in");
        final int _cursorIndexOfBannerBannerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_banner_key");
        final int _cursorIndexOfBannerCommunityRewardsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_community_rewards_enabled");
        final int _cursorIndexOfBannerPreferredStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_division_number");
        final int _cursorIndexOfBannerPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_number");
        final int _cursorIndexOfBannerPreferredStore = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store");
        final int _cursorIndexOfBannerPickupStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_division_number");
        final int _cursorIndexOfBannerPickupStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_number");
        final LongSparseArray<ArrayList<AddressEntity>> _collectionAddress = new LongSparseArray<ArrayList<AddressEntity>>();
        final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _collectionAdvertisingPreferences = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>();
        final LongSparseArray<ArrayList<AlternateIdEntity>> _collectionAlternateId = new LongSparseArray<ArrayList<AlternateIdEntity>>();
        final LongSparseArray<ArrayList<EmailPreferencesEntity>> _collectionEmailPreferences = new LongSparseArray<ArrayList<EmailPreferencesEntity>>();
        // First pass, as in the LiveData version: each profile id gets one empty list in each of
        // the four maps before any relation is queried.
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AddressEntity> _tmpAddressesCollection = _collectionAddress.get(_tmpKey);
          if (_tmpAddressesCollection == null) {
            _tmpAddressesCollection = new ArrayList<AddressEntity>();
            _collectionAddress.put(_tmpKey, _tmpAddressesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection = _collectionAdvertisingPreferences.get(_tmpKey_1);
          if (_tmpAdvertisingPreferencesCollection == null) {
            _tmpAdvertisingPreferencesCollection = new ArrayList<AdvertisingPreferencesEntity>();
            _collectionAdvertisingPreferences.put(_tmpKey_1, _tmpAdvertisingPreferencesCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection = _collectionAlternateId.get(_tmpKey_2);
          if (_tmpAlternateIdsCollection == null) {
            _tmpAlternateIdsCollection = new ArrayList<AlternateIdEntity>();
            _collectionAlternateId.put(_tmpKey_2, _tmpAlternateIdsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection = _collectionEmailPreferences.get(_tmpKey_3);
          if (_tmpEmailPreferencesCollection == null) {
            _tmpEmailPreferencesCollection = new ArrayList<EmailPreferencesEntity>();
            _collectionEmailPreferences.put(_tmpKey_3, _tmpEmailPreferencesCollection);
          }
        }
        // The rewind is needed for the second loop below; without it moveToNext would find no
        // rows.
        _cursor.moveToPosition(-1);
        __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_collectionAddress);
        __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_collectionAdvertisingPreferences);
        __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_collectionAlternateId);
        __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_collectionEmailPreferences);
        // Capacity equals the number of profile rows, and one item is added for each.
        final List<ExpandedCustomerProfileEntity> _result = new ArrayList<ExpandedCustomerProfileEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ExpandedCustomerProfileEntity _item;
          final CustomerProfileEntity _tmpValue;
          // All 25 columns NULL gives a null profile inside the item; any non-null column gives a
          // full entity.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLoyaltyCardNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfHomePhoneNumber) && _cursor.isNull(_cursorIndexOfMobilePhoneNumber) && _cursor.isNull(_cursorIndexOfCardBanner) && _cursor.isNull(_cursorIndexOfDateLastPasswordChange) && _cursor.isNull(_cursorIndexOfDateMobilePhoneVerified) && _cursor.isNull(_cursorIndexOfDateRegistrationConfirmed) && _cursor.isNull(_cursorIndexOfIsEmailConfirmed) && _cursor.isNull(_cursorIndexOfMonthOfBirth) && _cursor.isNull(_cursorIndexOfPreferredDivisionNumber) && _cursor.isNull(_cursorIndexOfPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfRelevantAdsOptInt) && _cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLoyaltyCardNumber;
            if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumber)) {
              _tmpLoyaltyCardNumber = null;
            } else {
              _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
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
            final String _tmpHomePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfHomePhoneNumber)) {
              _tmpHomePhoneNumber = null;
            } else {
              _tmpHomePhoneNumber = _cursor.getString(_cursorIndexOfHomePhoneNumber);
            }
            final String _tmpMobilePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
              _tmpMobilePhoneNumber = null;
            } else {
              _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
            }
            final String _tmpCardBanner;
            if (_cursor.isNull(_cursorIndexOfCardBanner)) {
              _tmpCardBanner = null;
            } else {
              _tmpCardBanner = _cursor.getString(_cursorIndexOfCardBanner);
            }
            final String _tmpDateLastPasswordChange;
            if (_cursor.isNull(_cursorIndexOfDateLastPasswordChange)) {
              _tmpDateLastPasswordChange = null;
            } else {
              _tmpDateLastPasswordChange = _cursor.getString(_cursorIndexOfDateLastPasswordChange);
            }
            final String _tmpDateMobilePhoneVerified;
            if (_cursor.isNull(_cursorIndexOfDateMobilePhoneVerified)) {
              _tmpDateMobilePhoneVerified = null;
            } else {
              _tmpDateMobilePhoneVerified = _cursor.getString(_cursorIndexOfDateMobilePhoneVerified);
            }
            final String _tmpDateRegistrationConfirmed;
            if (_cursor.isNull(_cursorIndexOfDateRegistrationConfirmed)) {
              _tmpDateRegistrationConfirmed = null;
            } else {
              _tmpDateRegistrationConfirmed = _cursor.getString(_cursorIndexOfDateRegistrationConfirmed);
            }
            final Boolean _tmpIsEmailConfirmed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsEmailConfirmed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
            }
            if (_tmp_1 == null) {
              _tmpIsEmailConfirmed = null;
            } else {
              _tmpIsEmailConfirmed = _tmp_1 != 0;
            }
            final String _tmpMonthOfBirth;
            if (_cursor.isNull(_cursorIndexOfMonthOfBirth)) {
              _tmpMonthOfBirth = null;
            } else {
              _tmpMonthOfBirth = _cursor.getString(_cursorIndexOfMonthOfBirth);
            }
            final String _tmpPreferredDivisionNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredDivisionNumber)) {
              _tmpPreferredDivisionNumber = null;
            } else {
              _tmpPreferredDivisionNumber = _cursor.getString(_cursorIndexOfPreferredDivisionNumber);
            }
            final String _tmpPreferredStoreNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredStoreNumber)) {
              _tmpPreferredStoreNumber = null;
            } else {
              _tmpPreferredStoreNumber = _cursor.getString(_cursorIndexOfPreferredStoreNumber);
            }
            final Boolean _tmpRelevantAdsOptInt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelevantAdsOptInt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRelevantAdsOptInt);
            }
            if (_tmp_2 == null) {
              _tmpRelevantAdsOptInt = null;
            } else {
              _tmpRelevantAdsOptInt = _tmp_2 != 0;
            }
            final BannerSpecificDetailsEntity _tmpBannerSpecificDetails;
            // The seven banner columns decide together whether a details object exists, matching
            // how the writers flatten it.
            if (!(_cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
              final String _tmpBannerKey;
              if (_cursor.isNull(_cursorIndexOfBannerBannerKey)) {
                _tmpBannerKey = null;
              } else {
                _tmpBannerKey = _cursor.getString(_cursorIndexOfBannerBannerKey);
              }
              final Boolean _tmpCommunityRewardsEnabled;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBannerCommunityRewardsEnabled);
              }
              if (_tmp_3 == null) {
                _tmpCommunityRewardsEnabled = null;
              } else {
                _tmpCommunityRewardsEnabled = _tmp_3 != 0;
              }
              final String _tmpPreferredStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber)) {
                _tmpPreferredStoreDivisionNumber = null;
              } else {
                _tmpPreferredStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPreferredStoreDivisionNumber);
              }
              final String _tmpPreferredStoreNumber_1;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber)) {
                _tmpPreferredStoreNumber_1 = null;
              } else {
                _tmpPreferredStoreNumber_1 = _cursor.getString(_cursorIndexOfBannerPreferredStoreNumber);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStore)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBannerPreferredStore);
              }
              final Store _tmpPreferredStore;
              _tmpPreferredStore = __roomConverters.fromStore(_tmp_4);
              final String _tmpPickupStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber)) {
                _tmpPickupStoreDivisionNumber = null;
              } else {
                _tmpPickupStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreDivisionNumber);
              }
              final String _tmpPickupStoreNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreNumber)) {
                _tmpPickupStoreNumber = null;
              } else {
                _tmpPickupStoreNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreNumber);
              }
              _tmpBannerSpecificDetails = new BannerSpecificDetailsEntity(_tmpBannerKey,_tmpCommunityRewardsEnabled,_tmpPreferredStoreDivisionNumber,_tmpPreferredStoreNumber_1,_tmpPreferredStore,_tmpPickupStoreDivisionNumber,_tmpPickupStoreNumber);
            } else {
              _tmpBannerSpecificDetails = null;
            }
            _tmpValue = new CustomerProfileEntity(_tmpId,_tmpIsActive,_tmpEmailAddress,_tmpUserId,_tmpLoyaltyCardNumber,_tmpFirstName,_tmpLastName,_tmpHomePhoneNumber,_tmpMobilePhoneNumber,_tmpCardBanner,_tmpDateLastPasswordChange,_tmpDateMobilePhoneVerified,_tmpDateRegistrationConfirmed,_tmpIsEmailConfirmed,_tmpMonthOfBirth,_tmpPreferredDivisionNumber,_tmpPreferredStoreNumber,_tmpRelevantAdsOptInt,_tmpBannerSpecificDetails);
          } else {
            _tmpValue = null;
          }
          // The related lists come from the maps filled by the fetch helpers; the empty-list
          // fallback keeps the fields non-null.
          ArrayList<AddressEntity> _tmpAddressesCollection_1 = _collectionAddress.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAddressesCollection_1 == null) {
            _tmpAddressesCollection_1 = new ArrayList<AddressEntity>();
          }
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection_1 = _collectionAdvertisingPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAdvertisingPreferencesCollection_1 == null) {
            _tmpAdvertisingPreferencesCollection_1 = new ArrayList<AdvertisingPreferencesEntity>();
          }
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection_1 = _collectionAlternateId.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAlternateIdsCollection_1 == null) {
            _tmpAlternateIdsCollection_1 = new ArrayList<AlternateIdEntity>();
          }
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection_1 = _collectionEmailPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpEmailPreferencesCollection_1 == null) {
            _tmpEmailPreferencesCollection_1 = new ArrayList<EmailPreferencesEntity>();
          }
          _item = new ExpandedCustomerProfileEntity(_tmpValue);
          _item.addresses = _tmpAddressesCollection_1;
          _item.advertisingPreferences = _tmpAdvertisingPreferencesCollection_1;
          _item.alternateIds = _tmpAlternateIdsCollection_1;
          _item.emailPreferences = _tmpEmailPreferencesCollection_1;
          _result.add(_item);
        }
        // Success is marked only after every row is built, so an exception while building skips
        // it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to Room's pool in this inner finally, before
        // endTransaction runs, so both happen even when building an entity throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData of the first profile with is_active = 1 together with its related lists, or null when
   * no profile is active. LIMIT 1 has no ORDER BY, so if several rows are active, SQLite decides
   * which one comes back.
   */
  @Override
  public LiveData<ExpandedCustomerProfileEntity> getActiveCustomerProfile() {
    final String _sql = "SELECT * FROM customer_profile WHERE is_active = 1 LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The address, advertising, alternate id and email preference tables are watched too, so
    // editing a related row makes this LiveData load the active profile again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"address","advertising_preferences","alternate_id","email_preferences","customer_profile"}, true, new Callable<ExpandedCustomerProfileEntity>() {
      @Override
      public ExpandedCustomerProfileEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_number");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfHomePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone_number");
            final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
            final int _cursorIndexOfCardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "card_banner");
            final int _cursorIndexOfDateLastPasswordChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_password_changed");
            final int _cursorIndexOfDateMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_mobile_phone_verified");
            final int _cursorIndexOfDateRegistrationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "date_registration_confirmed");
            final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_confirmed");
            final int _cursorIndexOfMonthOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "month_of_birth");
            final int _cursorIndexOfPreferredDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_division_number");
            final int _cursorIndexOfPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_store_number");
            final int _cursorIndexOfRelevantAdsOptInt = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_ads_opt_in");
            final int _cursorIndexOfBannerBannerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_banner_key");
            final int _cursorIndexOfBannerCommunityRewardsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_community_rewards_enabled");
            final int _cursorIndexOfBannerPreferredStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_division_number");
            final int _cursorIndexOfBannerPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_number");
            final int _cursorIndexOfBannerPreferredStore = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store");
            final int _cursorIndexOfBannerPickupStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_division_number");
            final int _cursorIndexOfBannerPickupStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_number");
            final LongSparseArray<ArrayList<AddressEntity>> _collectionAddress = new LongSparseArray<ArrayList<AddressEntity>>();
            final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _collectionAdvertisingPreferences = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>();
            final LongSparseArray<ArrayList<AlternateIdEntity>> _collectionAlternateId = new LongSparseArray<ArrayList<AlternateIdEntity>>();
            final LongSparseArray<ArrayList<EmailPreferencesEntity>> _collectionEmailPreferences = new LongSparseArray<ArrayList<EmailPreferencesEntity>>();
            // With LIMIT 1 this loop registers at most one id, so each fetch helper later runs a
            // single query with one bound parameter.
            while(_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AddressEntity> _tmpAddressesCollection = _collectionAddress.get(_tmpKey);
              if (_tmpAddressesCollection == null) {
                _tmpAddressesCollection = new ArrayList<AddressEntity>();
                _collectionAddress.put(_tmpKey, _tmpAddressesCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection = _collectionAdvertisingPreferences.get(_tmpKey_1);
              if (_tmpAdvertisingPreferencesCollection == null) {
                _tmpAdvertisingPreferencesCollection = new ArrayList<AdvertisingPreferencesEntity>();
                _collectionAdvertisingPreferences.put(_tmpKey_1, _tmpAdvertisingPreferencesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection = _collectionAlternateId.get(_tmpKey_2);
              if (_tmpAlternateIdsCollection == null) {
                _tmpAlternateIdsCollection = new ArrayList<AlternateIdEntity>();
                _collectionAlternateId.put(_tmpKey_2, _tmpAlternateIdsCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection = _collectionEmailPreferences.get(_tmpKey_3);
              if (_tmpEmailPreferencesCollection == null) {
                _tmpEmailPreferencesCollection = new ArrayList<EmailPreferencesEntity>();
                _collectionEmailPreferences.put(_tmpKey_3, _tmpEmailPreferencesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_collectionAddress);
            __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_collectionAdvertisingPreferences);
            __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_collectionAlternateId);
            __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_collectionEmailPreferences);
            final ExpandedCustomerProfileEntity _result;
            // moveToFirst both rewinds and checks for a row. With no active profile it returns
            // false and the LiveData emits null.
            if(_cursor.moveToFirst()) {
              final ExpandedCustomerProfileEntity _item;
              final CustomerProfileEntity _tmpValue;
              // Same all-NULL rule as the list readers: only a row with all 25 columns NULL leaves
              // the profile inside the item null.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLoyaltyCardNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfHomePhoneNumber) && _cursor.isNull(_cursorIndexOfMobilePhoneNumber) && _cursor.isNull(_cursorIndexOfCardBanner) && _cursor.isNull(_cursorIndexOfDateLastPasswordChange) && _cursor.isNull(_cursorIndexOfDateMobilePhoneVerified) && _cursor.isNull(_cursorIndexOfDateRegistrationConfirmed) && _cursor.isNull(_cursorIndexOfIsEmailConfirmed) && _cursor.isNull(_cursorIndexOfMonthOfBirth) && _cursor.isNull(_cursorIndexOfPreferredDivisionNumber) && _cursor.isNull(_cursorIndexOfPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfRelevantAdsOptInt) && _cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp != 0;
                final String _tmpEmailAddress;
                if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
                  _tmpEmailAddress = null;
                } else {
                  _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpLoyaltyCardNumber;
                if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumber)) {
                  _tmpLoyaltyCardNumber = null;
                } else {
                  _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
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
                final String _tmpHomePhoneNumber;
                if (_cursor.isNull(_cursorIndexOfHomePhoneNumber)) {
                  _tmpHomePhoneNumber = null;
                } else {
                  _tmpHomePhoneNumber = _cursor.getString(_cursorIndexOfHomePhoneNumber);
                }
                final String _tmpMobilePhoneNumber;
                if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
                  _tmpMobilePhoneNumber = null;
                } else {
                  _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
                }
                final String _tmpCardBanner;
                if (_cursor.isNull(_cursorIndexOfCardBanner)) {
                  _tmpCardBanner = null;
                } else {
                  _tmpCardBanner = _cursor.getString(_cursorIndexOfCardBanner);
                }
                final String _tmpDateLastPasswordChange;
                if (_cursor.isNull(_cursorIndexOfDateLastPasswordChange)) {
                  _tmpDateLastPasswordChange = null;
                } else {
                  _tmpDateLastPasswordChange = _cursor.getString(_cursorIndexOfDateLastPasswordChange);
                }
                final String _tmpDateMobilePhoneVerified;
                if (_cursor.isNull(_cursorIndexOfDateMobilePhoneVerified)) {
                  _tmpDateMobilePhoneVerified = null;
                } else {
                  _tmpDateMobilePhoneVerified = _cursor.getString(_cursorIndexOfDateMobilePhoneVerified);
                }
                final String _tmpDateRegistrationConfirmed;
                if (_cursor.isNull(_cursorIndexOfDateRegistrationConfirmed)) {
                  _tmpDateRegistrationConfirmed = null;
                } else {
                  _tmpDateRegistrationConfirmed = _cursor.getString(_cursorIndexOfDateRegistrationConfirmed);
                }
                final Boolean _tmpIsEmailConfirmed;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEmailConfirmed)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
                }
                if (_tmp_1 == null) {
                  _tmpIsEmailConfirmed = null;
                } else {
                  _tmpIsEmailConfirmed = _tmp_1 != 0;
                }
                final String _tmpMonthOfBirth;
                if (_cursor.isNull(_cursorIndexOfMonthOfBirth)) {
                  _tmpMonthOfBirth = null;
                } else {
                  _tmpMonthOfBirth = _cursor.getString(_cursorIndexOfMonthOfBirth);
                }
                final String _tmpPreferredDivisionNumber;
                if (_cursor.isNull(_cursorIndexOfPreferredDivisionNumber)) {
                  _tmpPreferredDivisionNumber = null;
                } else {
                  _tmpPreferredDivisionNumber = _cursor.getString(_cursorIndexOfPreferredDivisionNumber);
                }
                final String _tmpPreferredStoreNumber;
                if (_cursor.isNull(_cursorIndexOfPreferredStoreNumber)) {
                  _tmpPreferredStoreNumber = null;
                } else {
                  _tmpPreferredStoreNumber = _cursor.getString(_cursorIndexOfPreferredStoreNumber);
                }
                final Boolean _tmpRelevantAdsOptInt;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfRelevantAdsOptInt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfRelevantAdsOptInt);
                }
                if (_tmp_2 == null) {
                  _tmpRelevantAdsOptInt = null;
                } else {
                  _tmpRelevantAdsOptInt = _tmp_2 != 0;
                }
                final BannerSpecificDetailsEntity _tmpBannerSpecificDetails;
                if (!(_cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
                  final String _tmpBannerKey;
                  if (_cursor.isNull(_cursorIndexOfBannerBannerKey)) {
                    _tmpBannerKey = null;
                  } else {
                    _tmpBannerKey = _cursor.getString(_cursorIndexOfBannerBannerKey);
                  }
                  final Boolean _tmpCommunityRewardsEnabled;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfBannerCommunityRewardsEnabled);
                  }
                  if (_tmp_3 == null) {
                    _tmpCommunityRewardsEnabled = null;
                  } else {
                    _tmpCommunityRewardsEnabled = _tmp_3 != 0;
                  }
                  final String _tmpPreferredStoreDivisionNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber)) {
                    _tmpPreferredStoreDivisionNumber = null;
                  } else {
                    _tmpPreferredStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPreferredStoreDivisionNumber);
                  }
                  final String _tmpPreferredStoreNumber_1;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber)) {
                    _tmpPreferredStoreNumber_1 = null;
                  } else {
                    _tmpPreferredStoreNumber_1 = _cursor.getString(_cursorIndexOfBannerPreferredStoreNumber);
                  }
                  final String _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfBannerPreferredStore)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfBannerPreferredStore);
                  }
                  final Store _tmpPreferredStore;
                  _tmpPreferredStore = __roomConverters.fromStore(_tmp_4);
                  final String _tmpPickupStoreDivisionNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber)) {
                    _tmpPickupStoreDivisionNumber = null;
                  } else {
                    _tmpPickupStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreDivisionNumber);
                  }
                  final String _tmpPickupStoreNumber;
                  if (_cursor.isNull(_cursorIndexOfBannerPickupStoreNumber)) {
                    _tmpPickupStoreNumber = null;
                  } else {
                    _tmpPickupStoreNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreNumber);
                  }
                  _tmpBannerSpecificDetails = new BannerSpecificDetailsEntity(_tmpBannerKey,_tmpCommunityRewardsEnabled,_tmpPreferredStoreDivisionNumber,_tmpPreferredStoreNumber_1,_tmpPreferredStore,_tmpPickupStoreDivisionNumber,_tmpPickupStoreNumber);
                } else {
                  _tmpBannerSpecificDetails = null;
                }
                _tmpValue = new CustomerProfileEntity(_tmpId,_tmpIsActive,_tmpEmailAddress,_tmpUserId,_tmpLoyaltyCardNumber,_tmpFirstName,_tmpLastName,_tmpHomePhoneNumber,_tmpMobilePhoneNumber,_tmpCardBanner,_tmpDateLastPasswordChange,_tmpDateMobilePhoneVerified,_tmpDateRegistrationConfirmed,_tmpIsEmailConfirmed,_tmpMonthOfBirth,_tmpPreferredDivisionNumber,_tmpPreferredStoreNumber,_tmpRelevantAdsOptInt,_tmpBannerSpecificDetails);
              } else {
                _tmpValue = null;
              }
              ArrayList<AddressEntity> _tmpAddressesCollection_1 = _collectionAddress.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAddressesCollection_1 == null) {
                _tmpAddressesCollection_1 = new ArrayList<AddressEntity>();
              }
              ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection_1 = _collectionAdvertisingPreferences.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAdvertisingPreferencesCollection_1 == null) {
                _tmpAdvertisingPreferencesCollection_1 = new ArrayList<AdvertisingPreferencesEntity>();
              }
              ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection_1 = _collectionAlternateId.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpAlternateIdsCollection_1 == null) {
                _tmpAlternateIdsCollection_1 = new ArrayList<AlternateIdEntity>();
              }
              ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection_1 = _collectionEmailPreferences.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpEmailPreferencesCollection_1 == null) {
                _tmpEmailPreferencesCollection_1 = new ArrayList<EmailPreferencesEntity>();
              }
              _item = new ExpandedCustomerProfileEntity(_tmpValue);
              _item.addresses = _tmpAddressesCollection_1;
              _item.advertisingPreferences = _tmpAdvertisingPreferencesCollection_1;
              _item.alternateIds = _tmpAlternateIdsCollection_1;
              _item.emailPreferences = _tmpEmailPreferencesCollection_1;
              // Only this one expanded item becomes the value; no list is built.
              _result = _item;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getActiveCustomerProfile. Returns the expanded active profile or null,
   * reading the profile and its relations inside one transaction on the caller's thread.
   */
  @Override
  public ExpandedCustomerProfileEntity getActiveCustomerProfileBlocking() {
    final String _sql = "SELECT * FROM customer_profile WHERE is_active = 1 LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_number");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfHomePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone_number");
        final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
        final int _cursorIndexOfCardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "card_banner");
        final int _cursorIndexOfDateLastPasswordChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_password_changed");
        final int _cursorIndexOfDateMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_mobile_phone_verified");
        final int _cursorIndexOfDateRegistrationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "date_registration_confirmed");
        final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_confirmed");
        final int _cursorIndexOfMonthOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "month_of_birth");
        final int _cursorIndexOfPreferredDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_division_number");
        final int _cursorIndexOfPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_store_number");
        final int _cursorIndexOfRelevantAdsOptInt = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_ads_opt_in");
        final int _cursorIndexOfBannerBannerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_banner_key");
        final int _cursorIndexOfBannerCommunityRewardsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_community_rewards_enabled");
        final int _cursorIndexOfBannerPreferredStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_division_number");
        final int _cursorIndexOfBannerPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_number");
        final int _cursorIndexOfBannerPreferredStore = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store");
        final int _cursorIndexOfBannerPickupStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_division_number");
        final int _cursorIndexOfBannerPickupStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_number");
        // Four maps are built even though at most one id can appear, so the shared fetch helpers
        // can be reused unchanged.
        final LongSparseArray<ArrayList<AddressEntity>> _collectionAddress = new LongSparseArray<ArrayList<AddressEntity>>();
        final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _collectionAdvertisingPreferences = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>();
        final LongSparseArray<ArrayList<AlternateIdEntity>> _collectionAlternateId = new LongSparseArray<ArrayList<AlternateIdEntity>>();
        final LongSparseArray<ArrayList<EmailPreferencesEntity>> _collectionEmailPreferences = new LongSparseArray<ArrayList<EmailPreferencesEntity>>();
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AddressEntity> _tmpAddressesCollection = _collectionAddress.get(_tmpKey);
          if (_tmpAddressesCollection == null) {
            _tmpAddressesCollection = new ArrayList<AddressEntity>();
            _collectionAddress.put(_tmpKey, _tmpAddressesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection = _collectionAdvertisingPreferences.get(_tmpKey_1);
          if (_tmpAdvertisingPreferencesCollection == null) {
            _tmpAdvertisingPreferencesCollection = new ArrayList<AdvertisingPreferencesEntity>();
            _collectionAdvertisingPreferences.put(_tmpKey_1, _tmpAdvertisingPreferencesCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection = _collectionAlternateId.get(_tmpKey_2);
          if (_tmpAlternateIdsCollection == null) {
            _tmpAlternateIdsCollection = new ArrayList<AlternateIdEntity>();
            _collectionAlternateId.put(_tmpKey_2, _tmpAlternateIdsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection = _collectionEmailPreferences.get(_tmpKey_3);
          if (_tmpEmailPreferencesCollection == null) {
            _tmpEmailPreferencesCollection = new ArrayList<EmailPreferencesEntity>();
            _collectionEmailPreferences.put(_tmpKey_3, _tmpEmailPreferencesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_collectionAddress);
        __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_collectionAdvertisingPreferences);
        __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_collectionAlternateId);
        __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_collectionEmailPreferences);
        final ExpandedCustomerProfileEntity _result;
        // An empty result leaves _result null, and the transaction is still marked successful and
        // ended.
        if(_cursor.moveToFirst()) {
          final ExpandedCustomerProfileEntity _item;
          final CustomerProfileEntity _tmpValue;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLoyaltyCardNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfHomePhoneNumber) && _cursor.isNull(_cursorIndexOfMobilePhoneNumber) && _cursor.isNull(_cursorIndexOfCardBanner) && _cursor.isNull(_cursorIndexOfDateLastPasswordChange) && _cursor.isNull(_cursorIndexOfDateMobilePhoneVerified) && _cursor.isNull(_cursorIndexOfDateRegistrationConfirmed) && _cursor.isNull(_cursorIndexOfIsEmailConfirmed) && _cursor.isNull(_cursorIndexOfMonthOfBirth) && _cursor.isNull(_cursorIndexOfPreferredDivisionNumber) && _cursor.isNull(_cursorIndexOfPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfRelevantAdsOptInt) && _cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLoyaltyCardNumber;
            if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumber)) {
              _tmpLoyaltyCardNumber = null;
            } else {
              _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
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
            final String _tmpHomePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfHomePhoneNumber)) {
              _tmpHomePhoneNumber = null;
            } else {
              _tmpHomePhoneNumber = _cursor.getString(_cursorIndexOfHomePhoneNumber);
            }
            final String _tmpMobilePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
              _tmpMobilePhoneNumber = null;
            } else {
              _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
            }
            final String _tmpCardBanner;
            if (_cursor.isNull(_cursorIndexOfCardBanner)) {
              _tmpCardBanner = null;
            } else {
              _tmpCardBanner = _cursor.getString(_cursorIndexOfCardBanner);
            }
            final String _tmpDateLastPasswordChange;
            if (_cursor.isNull(_cursorIndexOfDateLastPasswordChange)) {
              _tmpDateLastPasswordChange = null;
            } else {
              _tmpDateLastPasswordChange = _cursor.getString(_cursorIndexOfDateLastPasswordChange);
            }
            final String _tmpDateMobilePhoneVerified;
            if (_cursor.isNull(_cursorIndexOfDateMobilePhoneVerified)) {
              _tmpDateMobilePhoneVerified = null;
            } else {
              _tmpDateMobilePhoneVerified = _cursor.getString(_cursorIndexOfDateMobilePhoneVerified);
            }
            final String _tmpDateRegistrationConfirmed;
            if (_cursor.isNull(_cursorIndexOfDateRegistrationConfirmed)) {
              _tmpDateRegistrationConfirmed = null;
            } else {
              _tmpDateRegistrationConfirmed = _cursor.getString(_cursorIndexOfDateRegistrationConfirmed);
            }
            final Boolean _tmpIsEmailConfirmed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsEmailConfirmed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
            }
            if (_tmp_1 == null) {
              _tmpIsEmailConfirmed = null;
            } else {
              _tmpIsEmailConfirmed = _tmp_1 != 0;
            }
            final String _tmpMonthOfBirth;
            if (_cursor.isNull(_cursorIndexOfMonthOfBirth)) {
              _tmpMonthOfBirth = null;
            } else {
              _tmpMonthOfBirth = _cursor.getString(_cursorIndexOfMonthOfBirth);
            }
            final String _tmpPreferredDivisionNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredDivisionNumber)) {
              _tmpPreferredDivisionNumber = null;
            } else {
              _tmpPreferredDivisionNumber = _cursor.getString(_cursorIndexOfPreferredDivisionNumber);
            }
            final String _tmpPreferredStoreNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredStoreNumber)) {
              _tmpPreferredStoreNumber = null;
            } else {
              _tmpPreferredStoreNumber = _cursor.getString(_cursorIndexOfPreferredStoreNumber);
            }
            final Boolean _tmpRelevantAdsOptInt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelevantAdsOptInt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRelevantAdsOptInt);
            }
            if (_tmp_2 == null) {
              _tmpRelevantAdsOptInt = null;
            } else {
              _tmpRelevantAdsOptInt = _tmp_2 != 0;
            }
            final BannerSpecificDetailsEntity _tmpBannerSpecificDetails;
            if (!(_cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
              final String _tmpBannerKey;
              if (_cursor.isNull(_cursorIndexOfBannerBannerKey)) {
                _tmpBannerKey = null;
              } else {
                _tmpBannerKey = _cursor.getString(_cursorIndexOfBannerBannerKey);
              }
              final Boolean _tmpCommunityRewardsEnabled;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBannerCommunityRewardsEnabled);
              }
              if (_tmp_3 == null) {
                _tmpCommunityRewardsEnabled = null;
              } else {
                _tmpCommunityRewardsEnabled = _tmp_3 != 0;
              }
              final String _tmpPreferredStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber)) {
                _tmpPreferredStoreDivisionNumber = null;
              } else {
                _tmpPreferredStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPreferredStoreDivisionNumber);
              }
              final String _tmpPreferredStoreNumber_1;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber)) {
                _tmpPreferredStoreNumber_1 = null;
              } else {
                _tmpPreferredStoreNumber_1 = _cursor.getString(_cursorIndexOfBannerPreferredStoreNumber);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStore)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBannerPreferredStore);
              }
              final Store _tmpPreferredStore;
              _tmpPreferredStore = __roomConverters.fromStore(_tmp_4);
              final String _tmpPickupStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber)) {
                _tmpPickupStoreDivisionNumber = null;
              } else {
                _tmpPickupStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreDivisionNumber);
              }
              final String _tmpPickupStoreNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreNumber)) {
                _tmpPickupStoreNumber = null;
              } else {
                _tmpPickupStoreNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreNumber);
              }
              _tmpBannerSpecificDetails = new BannerSpecificDetailsEntity(_tmpBannerKey,_tmpCommunityRewardsEnabled,_tmpPreferredStoreDivisionNumber,_tmpPreferredStoreNumber_1,_tmpPreferredStore,_tmpPickupStoreDivisionNumber,_tmpPickupStoreNumber);
            } else {
              _tmpBannerSpecificDetails = null;
            }
            _tmpValue = new CustomerProfileEntity(_tmpId,_tmpIsActive,_tmpEmailAddress,_tmpUserId,_tmpLoyaltyCardNumber,_tmpFirstName,_tmpLastName,_tmpHomePhoneNumber,_tmpMobilePhoneNumber,_tmpCardBanner,_tmpDateLastPasswordChange,_tmpDateMobilePhoneVerified,_tmpDateRegistrationConfirmed,_tmpIsEmailConfirmed,_tmpMonthOfBirth,_tmpPreferredDivisionNumber,_tmpPreferredStoreNumber,_tmpRelevantAdsOptInt,_tmpBannerSpecificDetails);
          } else {
            _tmpValue = null;
          }
          ArrayList<AddressEntity> _tmpAddressesCollection_1 = _collectionAddress.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAddressesCollection_1 == null) {
            _tmpAddressesCollection_1 = new ArrayList<AddressEntity>();
          }
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection_1 = _collectionAdvertisingPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAdvertisingPreferencesCollection_1 == null) {
            _tmpAdvertisingPreferencesCollection_1 = new ArrayList<AdvertisingPreferencesEntity>();
          }
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection_1 = _collectionAlternateId.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAlternateIdsCollection_1 == null) {
            _tmpAlternateIdsCollection_1 = new ArrayList<AlternateIdEntity>();
          }
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection_1 = _collectionEmailPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpEmailPreferencesCollection_1 == null) {
            _tmpEmailPreferencesCollection_1 = new ArrayList<EmailPreferencesEntity>();
          }
          _item = new ExpandedCustomerProfileEntity(_tmpValue);
          _item.addresses = _tmpAddressesCollection_1;
          _item.advertisingPreferences = _tmpAdvertisingPreferencesCollection_1;
          _item.alternateIds = _tmpAlternateIdsCollection_1;
          _item.emailPreferences = _tmpEmailPreferencesCollection_1;
          _result = _item;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is released here because this method runs it exactly once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData of just the active profile's id. It watches only customer_profile and passes false
   * for the transaction flag, because it makes a single one-column read with no relation queries.
   * Emits null when no row is active or the id is NULL.
   */
  @Override
  public LiveData<Integer> getActiveCustomerProfileDatabaseId() {
    final String _sql = "SELECT id FROM customer_profile WHERE is_active = 1 LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_profile"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Column 0 is the only column selected, so the index is fixed.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the active profile's id, or 0 when no profile is active. The primitive return type
   * cannot carry null, so callers must treat 0 as none, while the LiveData variant emits null in
   * that case.
   */
  @Override
  public int getActiveCustomerProfileDatabaseIdBlocking() {
    final String _sql = "SELECT id FROM customer_profile WHERE is_active = 1 LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened, since this is a single query with no relation lookups.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the expanded profile for a user id, or returns null if none matches. A null userId
   * binds NULL, and user_id = NULL is never true in SQL, so that case returns null. If several
   * rows share the user id, relations are loaded for all of them but only the first row is
   * returned.
   */
  @Override
  public ExpandedCustomerProfileEntity getCustomerProfileBlocking(final String userId) {
    final String _sql = "SELECT * FROM customer_profile WHERE user_id = ?;";
    // The 1 is the number of bind parameters the pooled query must hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
        final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfLoyaltyCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_card_number");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfHomePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone_number");
        final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
        final int _cursorIndexOfCardBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "card_banner");
        final int _cursorIndexOfDateLastPasswordChange = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_password_changed");
        final int _cursorIndexOfDateMobilePhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_mobile_phone_verified");
        final int _cursorIndexOfDateRegistrationConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "date_registration_confirmed");
        final int _cursorIndexOfIsEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_confirmed");
        final int _cursorIndexOfMonthOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "month_of_birth");
        final int _cursorIndexOfPreferredDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_division_number");
        final int _cursorIndexOfPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_store_number");
        final int _cursorIndexOfRelevantAdsOptInt = CursorUtil.getColumnIndexOrThrow(_cursor, "relevant_ads_opt_in");
        final int _cursorIndexOfBannerBannerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_banner_key");
        final int _cursorIndexOfBannerCommunityRewardsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_community_rewards_enabled");
        final int _cursorIndexOfBannerPreferredStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_division_number");
        final int _cursorIndexOfBannerPreferredStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store_number");
        final int _cursorIndexOfBannerPreferredStore = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_preferred_store");
        final int _cursorIndexOfBannerPickupStoreDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_division_number");
        final int _cursorIndexOfBannerPickupStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_pickup_store_number");
        final LongSparseArray<ArrayList<AddressEntity>> _collectionAddress = new LongSparseArray<ArrayList<AddressEntity>>();
        final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _collectionAdvertisingPreferences = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>();
        final LongSparseArray<ArrayList<AlternateIdEntity>> _collectionAlternateId = new LongSparseArray<ArrayList<AlternateIdEntity>>();
        final LongSparseArray<ArrayList<EmailPreferencesEntity>> _collectionEmailPreferences = new LongSparseArray<ArrayList<EmailPreferencesEntity>>();
        // Every matching row's id is registered here, so relations are queried for all of them
        // even though only one item is returned.
        while(_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AddressEntity> _tmpAddressesCollection = _collectionAddress.get(_tmpKey);
          if (_tmpAddressesCollection == null) {
            _tmpAddressesCollection = new ArrayList<AddressEntity>();
            _collectionAddress.put(_tmpKey, _tmpAddressesCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection = _collectionAdvertisingPreferences.get(_tmpKey_1);
          if (_tmpAdvertisingPreferencesCollection == null) {
            _tmpAdvertisingPreferencesCollection = new ArrayList<AdvertisingPreferencesEntity>();
            _collectionAdvertisingPreferences.put(_tmpKey_1, _tmpAdvertisingPreferencesCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection = _collectionAlternateId.get(_tmpKey_2);
          if (_tmpAlternateIdsCollection == null) {
            _tmpAlternateIdsCollection = new ArrayList<AlternateIdEntity>();
            _collectionAlternateId.put(_tmpKey_2, _tmpAlternateIdsCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection = _collectionEmailPreferences.get(_tmpKey_3);
          if (_tmpEmailPreferencesCollection == null) {
            _tmpEmailPreferencesCollection = new ArrayList<EmailPreferencesEntity>();
            _collectionEmailPreferences.put(_tmpKey_3, _tmpEmailPreferencesCollection);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_collectionAddress);
        __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_collectionAdvertisingPreferences);
        __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_collectionAlternateId);
        __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_collectionEmailPreferences);
        final ExpandedCustomerProfileEntity _result;
        // Only the first matching row becomes the result; without an ORDER BY, SQLite decides
        // which row that is when there are several.
        if(_cursor.moveToFirst()) {
          final ExpandedCustomerProfileEntity _item;
          final CustomerProfileEntity _tmpValue;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfEmailAddress) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLoyaltyCardNumber) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfHomePhoneNumber) && _cursor.isNull(_cursorIndexOfMobilePhoneNumber) && _cursor.isNull(_cursorIndexOfCardBanner) && _cursor.isNull(_cursorIndexOfDateLastPasswordChange) && _cursor.isNull(_cursorIndexOfDateMobilePhoneVerified) && _cursor.isNull(_cursorIndexOfDateRegistrationConfirmed) && _cursor.isNull(_cursorIndexOfIsEmailConfirmed) && _cursor.isNull(_cursorIndexOfMonthOfBirth) && _cursor.isNull(_cursorIndexOfPreferredDivisionNumber) && _cursor.isNull(_cursorIndexOfPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfRelevantAdsOptInt) && _cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLoyaltyCardNumber;
            if (_cursor.isNull(_cursorIndexOfLoyaltyCardNumber)) {
              _tmpLoyaltyCardNumber = null;
            } else {
              _tmpLoyaltyCardNumber = _cursor.getString(_cursorIndexOfLoyaltyCardNumber);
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
            final String _tmpHomePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfHomePhoneNumber)) {
              _tmpHomePhoneNumber = null;
            } else {
              _tmpHomePhoneNumber = _cursor.getString(_cursorIndexOfHomePhoneNumber);
            }
            final String _tmpMobilePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfMobilePhoneNumber)) {
              _tmpMobilePhoneNumber = null;
            } else {
              _tmpMobilePhoneNumber = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
            }
            final String _tmpCardBanner;
            if (_cursor.isNull(_cursorIndexOfCardBanner)) {
              _tmpCardBanner = null;
            } else {
              _tmpCardBanner = _cursor.getString(_cursorIndexOfCardBanner);
            }
            final String _tmpDateLastPasswordChange;
            if (_cursor.isNull(_cursorIndexOfDateLastPasswordChange)) {
              _tmpDateLastPasswordChange = null;
            } else {
              _tmpDateLastPasswordChange = _cursor.getString(_cursorIndexOfDateLastPasswordChange);
            }
            final String _tmpDateMobilePhoneVerified;
            if (_cursor.isNull(_cursorIndexOfDateMobilePhoneVerified)) {
              _tmpDateMobilePhoneVerified = null;
            } else {
              _tmpDateMobilePhoneVerified = _cursor.getString(_cursorIndexOfDateMobilePhoneVerified);
            }
            final String _tmpDateRegistrationConfirmed;
            if (_cursor.isNull(_cursorIndexOfDateRegistrationConfirmed)) {
              _tmpDateRegistrationConfirmed = null;
            } else {
              _tmpDateRegistrationConfirmed = _cursor.getString(_cursorIndexOfDateRegistrationConfirmed);
            }
            final Boolean _tmpIsEmailConfirmed;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsEmailConfirmed)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailConfirmed);
            }
            if (_tmp_1 == null) {
              _tmpIsEmailConfirmed = null;
            } else {
              _tmpIsEmailConfirmed = _tmp_1 != 0;
            }
            final String _tmpMonthOfBirth;
            if (_cursor.isNull(_cursorIndexOfMonthOfBirth)) {
              _tmpMonthOfBirth = null;
            } else {
              _tmpMonthOfBirth = _cursor.getString(_cursorIndexOfMonthOfBirth);
            }
            final String _tmpPreferredDivisionNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredDivisionNumber)) {
              _tmpPreferredDivisionNumber = null;
            } else {
              _tmpPreferredDivisionNumber = _cursor.getString(_cursorIndexOfPreferredDivisionNumber);
            }
            final String _tmpPreferredStoreNumber;
            if (_cursor.isNull(_cursorIndexOfPreferredStoreNumber)) {
              _tmpPreferredStoreNumber = null;
            } else {
              _tmpPreferredStoreNumber = _cursor.getString(_cursorIndexOfPreferredStoreNumber);
            }
            final Boolean _tmpRelevantAdsOptInt;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRelevantAdsOptInt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfRelevantAdsOptInt);
            }
            if (_tmp_2 == null) {
              _tmpRelevantAdsOptInt = null;
            } else {
              _tmpRelevantAdsOptInt = _tmp_2 != 0;
            }
            final BannerSpecificDetailsEntity _tmpBannerSpecificDetails;
            if (!(_cursor.isNull(_cursorIndexOfBannerBannerKey) && _cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber) && _cursor.isNull(_cursorIndexOfBannerPreferredStore) && _cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber) && _cursor.isNull(_cursorIndexOfBannerPickupStoreNumber))) {
              final String _tmpBannerKey;
              if (_cursor.isNull(_cursorIndexOfBannerBannerKey)) {
                _tmpBannerKey = null;
              } else {
                _tmpBannerKey = _cursor.getString(_cursorIndexOfBannerBannerKey);
              }
              final Boolean _tmpCommunityRewardsEnabled;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfBannerCommunityRewardsEnabled)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfBannerCommunityRewardsEnabled);
              }
              if (_tmp_3 == null) {
                _tmpCommunityRewardsEnabled = null;
              } else {
                _tmpCommunityRewardsEnabled = _tmp_3 != 0;
              }
              final String _tmpPreferredStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreDivisionNumber)) {
                _tmpPreferredStoreDivisionNumber = null;
              } else {
                _tmpPreferredStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPreferredStoreDivisionNumber);
              }
              final String _tmpPreferredStoreNumber_1;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStoreNumber)) {
                _tmpPreferredStoreNumber_1 = null;
              } else {
                _tmpPreferredStoreNumber_1 = _cursor.getString(_cursorIndexOfBannerPreferredStoreNumber);
              }
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBannerPreferredStore)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfBannerPreferredStore);
              }
              final Store _tmpPreferredStore;
              _tmpPreferredStore = __roomConverters.fromStore(_tmp_4);
              final String _tmpPickupStoreDivisionNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreDivisionNumber)) {
                _tmpPickupStoreDivisionNumber = null;
              } else {
                _tmpPickupStoreDivisionNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreDivisionNumber);
              }
              final String _tmpPickupStoreNumber;
              if (_cursor.isNull(_cursorIndexOfBannerPickupStoreNumber)) {
                _tmpPickupStoreNumber = null;
              } else {
                _tmpPickupStoreNumber = _cursor.getString(_cursorIndexOfBannerPickupStoreNumber);
              }
              _tmpBannerSpecificDetails = new BannerSpecificDetailsEntity(_tmpBannerKey,_tmpCommunityRewardsEnabled,_tmpPreferredStoreDivisionNumber,_tmpPreferredStoreNumber_1,_tmpPreferredStore,_tmpPickupStoreDivisionNumber,_tmpPickupStoreNumber);
            } else {
              _tmpBannerSpecificDetails = null;
            }
            _tmpValue = new CustomerProfileEntity(_tmpId,_tmpIsActive,_tmpEmailAddress,_tmpUserId,_tmpLoyaltyCardNumber,_tmpFirstName,_tmpLastName,_tmpHomePhoneNumber,_tmpMobilePhoneNumber,_tmpCardBanner,_tmpDateLastPasswordChange,_tmpDateMobilePhoneVerified,_tmpDateRegistrationConfirmed,_tmpIsEmailConfirmed,_tmpMonthOfBirth,_tmpPreferredDivisionNumber,_tmpPreferredStoreNumber,_tmpRelevantAdsOptInt,_tmpBannerSpecificDetails);
          } else {
            _tmpValue = null;
          }
          ArrayList<AddressEntity> _tmpAddressesCollection_1 = _collectionAddress.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAddressesCollection_1 == null) {
            _tmpAddressesCollection_1 = new ArrayList<AddressEntity>();
          }
          ArrayList<AdvertisingPreferencesEntity> _tmpAdvertisingPreferencesCollection_1 = _collectionAdvertisingPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAdvertisingPreferencesCollection_1 == null) {
            _tmpAdvertisingPreferencesCollection_1 = new ArrayList<AdvertisingPreferencesEntity>();
          }
          ArrayList<AlternateIdEntity> _tmpAlternateIdsCollection_1 = _collectionAlternateId.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAlternateIdsCollection_1 == null) {
            _tmpAlternateIdsCollection_1 = new ArrayList<AlternateIdEntity>();
          }
          ArrayList<EmailPreferencesEntity> _tmpEmailPreferencesCollection_1 = _collectionEmailPreferences.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpEmailPreferencesCollection_1 == null) {
            _tmpEmailPreferencesCollection_1 = new ArrayList<EmailPreferencesEntity>();
          }
          _item = new ExpandedCustomerProfileEntity(_tmpValue);
          _item.addresses = _tmpAddressesCollection_1;
          _item.advertisingPreferences = _tmpAdvertisingPreferencesCollection_1;
          _item.alternateIds = _tmpAlternateIdsCollection_1;
          _item.emailPreferences = _tmpEmailPreferencesCollection_1;
          _result = _item;
        } else {
          _result = null;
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

  /**
   * Reports no converters that Room must supply to this DAO from outside; the converter it uses is
   * created in the __roomConverters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the address rows whose customer_profile_id equals that list's
   * key. Maps larger than RoomDatabase.MAX_BIND_PARAMETER_CNT (999 in Room) are split into chunks
   * and handled by recursive calls, and smaller ones run one SELECT with an IN list holding one
   * bound id per key. Nothing is returned: the caller reads the filled lists back from its own
   * map.
   */
  private void __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(
      final LongSparseArray<ArrayList<AddressEntity>> _map) {
    // No ids means nothing to fill and no query to run. This check also ends the recursion if a
    // chunk were empty.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Chunk example: 2,100 ids give chunks of 999, 999 and 102. Each chunk holds the same list
      // objects as _map, so filling a chunk fills the caller's lists.
      LongSparseArray<ArrayList<AddressEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AddressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and replaced by a fresh empty map.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AddressEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial chunk is sent after the loop. When the count is an exact multiple of the
      // limit, _tmpIndex is 0 here and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipaddressAscomTaltelinMobileCustomerProfileModelAddressEntity(_tmpInnerMap);
      }
      // Returns so that the oversized map itself never goes into one query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed by name, so the cursor lookups below do not depend on the table's column
    // order.
    _stringBuilder.append("SELECT `id`,`customer_profile_id`,`street_address`,`address_line_2`,`county`,`city`,`state`,`postal_code`,`country_code`,`label`,`notes`,`first_name`,`last_name`,`phone_number`,`latitude`,`longitude`,`address_type`,`date_address_updated`,`address_id` FROM `address` WHERE `customer_profile_id` IN (");
    final int _inputSize = _map.size();
    // Appends _inputSize comma-separated question marks; for example, three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter per key and no others, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at parameter 1. LongSparseArray keeps its keys sorted,
    // so the ids are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // false asks for no in-memory copy, since this cursor is read only once. Every caller in this
    // class opens a transaction first, so this query runs inside it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks customer_profile_id, rows cannot be matched to profiles, so the lists
      // are left unchanged. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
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
      // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so the
      // order within each list is not fixed.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The null check skips any row whose profile id is not a key in _map.
        final ArrayList<AddressEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AddressEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCustomerProfileId;
          _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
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
          // latitude and longitude are stored and returned as text, not as numbers.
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
          // date_address_updated is a nullable integer timestamp. It is turned into a Date by the
          // converter, which receives null when the column is NULL.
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
          // Arguments must follow AddressEntity's constructor order. Many neighbouring arguments
          // are Strings, so swapping two would still compile.
          _item_1 = new AddressEntity(_tmpId,_tmpCustomerProfileId,_tmpStreetAddress,_tmpAddressLine2,_tmpCounty,_tmpCity,_tmpState,_tmpPostalCode,_tmpCountryCode,_tmpLabel,_tmpNotes,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpAddressType,_tmpDateAddressUpdated,_tmpAddressId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Works like the address helper but for advertising_preferences rows: the same empty check,
   * chunking and IN query keyed by customer_profile_id. Each matching row becomes one
   * AdvertisingPreferencesEntity appended to its profile's list.
   */
  private void __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(
      final LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Each chunk shares list objects with _map, as in the address helper, so nothing needs to be
      // merged afterwards.
      LongSparseArray<ArrayList<AdvertisingPreferencesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AdvertisingPreferencesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipadvertisingPreferencesAscomTaltelinMobileCustomerProfileModelAdvertisingPreferencesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // sort_order is read as a String and the query does not sort by it, so the list order is
    // whatever SQLite returns.
    _stringBuilder.append("SELECT `id`,`customer_profile_id`,`sort_order`,`value`,`web_prompt`,`web_prompt_short` FROM `advertising_preferences` WHERE `customer_profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column leaves every advertising list empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt");
      final int _cursorIndexOfWebPromptShort = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt_short");
      // Each row's customer_profile_id picks the list the new entity is added to; rows with
      // unknown ids are skipped.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AdvertisingPreferencesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AdvertisingPreferencesEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCustomerProfileId;
          _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
          final String _tmpSortOrder;
          if (_cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpWebPrompt;
          if (_cursor.isNull(_cursorIndexOfWebPrompt)) {
            _tmpWebPrompt = null;
          } else {
            _tmpWebPrompt = _cursor.getString(_cursorIndexOfWebPrompt);
          }
          final String _tmpWebPromptShort;
          if (_cursor.isNull(_cursorIndexOfWebPromptShort)) {
            _tmpWebPromptShort = null;
          } else {
            _tmpWebPromptShort = _cursor.getString(_cursorIndexOfWebPromptShort);
          }
          _item_1 = new AdvertisingPreferencesEntity(_tmpId,_tmpCustomerProfileId,_tmpSortOrder,_tmpValue,_tmpWebPrompt,_tmpWebPromptShort);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the other fetch helpers, applied to alternate_id rows. Each
   * matching row becomes one AlternateIdEntity in its profile's list, and alternate_id,
   * division_number and status all stay as nullable strings.
   */
  private void __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(
      final LongSparseArray<ArrayList<AlternateIdEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Chunks use the shared list objects, so recursive calls fill the caller's lists directly.
      LongSparseArray<ArrayList<AlternateIdEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AlternateIdEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<AlternateIdEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipalternateIdAscomTaltelinMobileCustomerProfileModelAlternateIdEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both the table and one of its columns are named alternate_id; the backticks keep the two
    // apart in the SQL.
    _stringBuilder.append("SELECT `id`,`customer_profile_id`,`alternate_id`,`division_number`,`status` FROM `alternate_id` WHERE `customer_profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched, so the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_id");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "division_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      while (_cursor.moveToNext()) {
        // The row's profile id picks its list; a profile with no alternate ids keeps the empty
        // list registered in the first pass.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<AlternateIdEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AlternateIdEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCustomerProfileId;
          _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
          final String _tmpAlternateId;
          if (_cursor.isNull(_cursorIndexOfAlternateId)) {
            _tmpAlternateId = null;
          } else {
            _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
          }
          final String _tmpDivisionNumber;
          if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
            _tmpDivisionNumber = null;
          } else {
            _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          _item_1 = new AlternateIdEntity(_tmpId,_tmpCustomerProfileId,_tmpAlternateId,_tmpDivisionNumber,_tmpStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and matching as the other fetch helpers, applied to email_preferences rows. Each
   * matching row becomes one EmailPreferencesEntity in its profile's list, with its description,
   * sort order and banner read as nullable strings.
   */
  private void __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(
      final LongSparseArray<ArrayList<EmailPreferencesEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      // Chunk maps share their lists with _map, so each recursive call fills the caller's lists.
      LongSparseArray<ArrayList<EmailPreferencesEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<EmailPreferencesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EmailPreferencesEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipemailPreferencesAscomTaltelinMobileCustomerProfileModelEmailPreferencesEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No ORDER BY, so sort_order is only carried along as data and does not order the list.
    _stringBuilder.append("SELECT `id`,`customer_profile_id`,`long_description`,`sort_order`,`banner`,`short_description` FROM `email_preferences` WHERE `customer_profile_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing customer_profile_id column ends the fill early, and the cursor is still closed
      // in finally.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "customer_profile_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      // Rows are appended to the list of their profile id in the order SQLite returns them.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<EmailPreferencesEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final EmailPreferencesEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpCustomerProfileId;
          _tmpCustomerProfileId = _cursor.getInt(_cursorIndexOfCustomerProfileId);
          final String _tmpLongDescription;
          if (_cursor.isNull(_cursorIndexOfLongDescription)) {
            _tmpLongDescription = null;
          } else {
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
          }
          final String _tmpSortOrder;
          if (_cursor.isNull(_cursorIndexOfSortOrder)) {
            _tmpSortOrder = null;
          } else {
            _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
          }
          final String _tmpBanner;
          if (_cursor.isNull(_cursorIndexOfBanner)) {
            _tmpBanner = null;
          } else {
            _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
          }
          final String _tmpShortDescription;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShortDescription = null;
          } else {
            _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
          }
          _item_1 = new EmailPreferencesEntity(_tmpId,_tmpCustomerProfileId,_tmpLongDescription,_tmpSortOrder,_tmpBanner,_tmpShortDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
