/*
 * Stores StoreDetails objects in the SQLite table storeDetails and reads them back, turning each
 * object into one row of 49 columns and turning a cursor row back into an object. Writes go
 * through an insertion adapter. Its bind step fills the placeholders in a fixed order:
 * StoreDetailsConverter turns list fields into JSON text, booleans become 0 or 1, the store type
 * becomes its constant name and the cache date becomes a long. Reads pick the newest row for a
 * location whose cache date is at or after a cutoff, then undo each of those conversions. A nested
 * object whose columns are all NULL comes back as null. Both paths use the database handle held by
 * the instance, and the two private enum mappers keep the stored store-type text and the enum in
 * step.
 */
package com.taltelin.mobile.store.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.alayer.address.AddressContract;
import com.taltelin.mobile.alayer.address.Location;
import com.taltelin.mobile.alayer.store.CapabilitiesContract;
import com.taltelin.mobile.alayer.store.DepartmentsContract;
import com.taltelin.mobile.alayer.store.FormattedHoursContract;
import com.taltelin.mobile.alayer.store.FulfillmentMethodsContract;
import com.taltelin.mobile.alayer.store.OnlineServicesContract;
import com.taltelin.mobile.alayer.store.PharmacyDetailsContract;
import com.taltelin.mobile.store.model.FacilityType;
import com.taltelin.mobile.store.model.StoreDetails;

import java.sql.Date;
import java.util.Collections;
import java.util.List;

/**
 * Holds two pieces of state, both set once in the constructor and never reassigned: the database
 * handle and the insert adapter built on it. The insert method and the lookup method both work
 * through that one handle.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDetailsDao_Impl extends StoreDetailsDao {
  // Handle used to open transactions for inserts and to run the lookup query, so writes and reads
  // reach the same database.
  private final RoomDatabase __db;

  // Insert helper reused by every insertStoreDetails call; its SQL text and its bind logic are
  // both defined in the constructor below.
  private final EntityInsertionAdapter<StoreDetails> __insertionAdapterOfStoreDetails;

  // Builds the insertion adapter eagerly, so the adapter exists before insertStoreDetails can be
  // called on the new instance.
  public StoreDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreDetails = new EntityInsertionAdapter<StoreDetails>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing row on the table's key or a
        // unique constraint replaces that row, so saving the same store again refreshes its cache
        // row instead of failing. The column list is the contract with bind: the nth name takes
        // the nth question mark and bind index n. There are 49 in all, with the address, location
        // and pharmacy fields flattened under their prefixes.
        return "INSERT OR REPLACE INTO `storeDetails` (`banner`,`brand`,`divisionNumber`,`vanityName`,`facilityName`,`legalName`,`loyaltyDivisionNumber`,`open24Hours`,`phoneNumber`,`timeZone`,`tz`,`daylightSavingsTimeFlag`,`departmentsList`,`locationId`,`storeNumber`,`storeType`,`latLong`,`county`,`searchOriginDistance`,`searchRelevancyScore`,`managementDivisionNumber`,`capabilities`,`onlineServices`,`fulfillmentMethods`,`openStatus`,`openText`,`formattedHours`,`cacheDate`,`address_addressLines`,`address_cityTown`,`address_postalCode`,`address_stateProvince`,`address_countryCode`,`address_name`,`address_residential`,`address_company`,`address_deliveryPoint`,`address_carrierRoute`,`address_taxId`,`address_status`,`address_phone`,`address_email`,`address_county`,`lat`,`lng`,`pharmacy_phoneNumber`,`pharmacy_formattedHours`,`pharmacy_openStatus`,`pharmacy_openText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreDetails value) {
        // Every nullable text field follows this same pattern: bindNull when the getter returns
        // null, bindString otherwise. A missing value is therefore stored as SQL NULL.
        if (value.getBanner() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBanner());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrand());
        }
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDivisionNumber());
        }
        if (value.getVanityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVanityName());
        }
        if (value.getFacilityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFacilityName());
        }
        if (value.getLegalName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLegalName());
        }
        if (value.getLoyaltyDivisionNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLoyaltyDivisionNumber());
        }
        final int _tmp;
        // The 24-hour flag is bound without a null branch, so this column always receives 1 for
        // true or 0 for false. The reader maps any nonzero integer back to true.
        _tmp = value.getOpen24Hours() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeZone());
        }
        if (value.getTz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTz());
        }
        final int _tmp_1;
        // Same 1 or 0 encoding as the 24-hour flag. The reader also treats any nonzero value as
        // true.
        _tmp_1 = value.getDaylightSavingsTimeFlag() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final String _tmp_2;
        // The department list is stored as JSON text produced by the converter. If the converter
        // returns null, the column gets NULL, and on read the same text or null goes to
        // departmentsConvertFromJson.
        _tmp_2 = StoreDetailsConverter.departmentsConvertToJson(value.getDepartmentsList());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLocationId());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStoreNumber());
        }
        // Null storeType binds NULL. A non-null type is turned into text by
        // __FacilityType_enumToString, which returns null only for null input, so here it yields
        // the constant's spelling, for example "SF" for FacilityType.SF.
        if (value.getStoreType() == null) {
          stmt.bindNull(16);
        } else {
          final String _tmp_3;
          _tmp_3 = __FacilityType_enumToString(value.getStoreType());
          if (_tmp_3 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_3);
          }
        }
        if (value.getLatLong() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLatLong());
        }
        if (value.getCounty() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCounty());
        }
        if (value.getSearchOriginDistance() == null) {
          stmt.bindNull(19);
        } else {
          // The boxed distance binds NULL when absent and a REAL otherwise; the reader restores it
          // with getDouble behind an isNull check.
          stmt.bindDouble(19, value.getSearchOriginDistance());
        }
        if (value.getSearchRelevancyScore() == null) {
          stmt.bindNull(20);
        } else {
          // The boxed relevancy score is widened to long for binding. The reader takes it back
          // with getInt, so it round-trips unchanged because it started as an Integer.
          stmt.bindLong(20, value.getSearchRelevancyScore());
        }
        if (value.getManagementDivisionNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getManagementDivisionNumber());
        }
        final String _tmp_4;
        // Capabilities, online services and fulfillment methods each follow the department
        // pattern: the converter turns the list into JSON text in its own column, or NULL when the
        // converter yields null.
        _tmp_4 = StoreDetailsConverter.capabilitiesConvertToJson(value.getCapabilities());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = StoreDetailsConverter.onlineServicesConvertToJson(value.getOnlineServices());
        if (_tmp_5 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = StoreDetailsConverter.fulfillmentMethodsConvertToJson(value.getFulfillmentMethods());
        if (_tmp_6 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_6);
        }
        if (value.getOpenStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOpenStatus());
        }
        if (value.getOpenText() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOpenText());
        }
        final String _tmp_7;
        // Store hours use the same converter as the pharmacy hours at index 47, so both columns
        // hold the same JSON shape and decode through the same method.
        _tmp_7 = StoreDetailsConverter.formattedHoursContractConvertToJson(value.getFormattedHours());
        if (_tmp_7 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_7);
        }
        // cacheDate has no null branch, so the converter's long is always written.
        // getCachedStoreDetails compares this stored number numerically with its useAfterDate
        // argument, so callers must pass a cutoff in the same units the converter produces.
        stmt.bindLong(28, StoreDetailsConverter.convertToTimestamp(value.getCacheDate()));
        // The embedded address spans indices 29 to 43. When the address is null, the else branch
        // below sets all fifteen of those columns to NULL.
        final AddressContract _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          final String _tmp_8;
          // Address lines are a list of strings and, like the top-level lists, are stored as JSON
          // text from the converter.
          _tmp_8 = StoreDetailsConverter.listStringConvertToJson(_tmpAddress.getAddressLines());
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
          if (_tmpAddress.getCityTown() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpAddress.getCityTown());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getStateProvince() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpAddress.getStateProvince());
          }
          if (_tmpAddress.getCountryCode() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpAddress.getCountryCode());
          }
          if (_tmpAddress.getName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpAddress.getName());
          }
          final Integer _tmp_9;
          // Residential is a nullable Boolean kept in three states: null binds NULL, true binds 1
          // and false binds 0. The reader restores null from NULL and true from any nonzero
          // integer.
          if (_tmpAddress.getResidential() == null) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _tmpAddress.getResidential() ? 1 : 0;
          }
          if (_tmp_9 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_9);
          }
          if (_tmpAddress.getCompany() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpAddress.getCompany());
          }
          if (_tmpAddress.getDeliveryPoint() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpAddress.getDeliveryPoint());
          }
          if (_tmpAddress.getCarrierRoute() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpAddress.getCarrierRoute());
          }
          if (_tmpAddress.getTaxId() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpAddress.getTaxId());
          }
          final Integer _tmp_10;
          // Status uses the same three-state encoding as residential, in column 40.
          if (_tmpAddress.getStatus() == null) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _tmpAddress.getStatus() ? 1 : 0;
          }
          if (_tmp_10 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmp_10);
          }
          if (_tmpAddress.getPhone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpAddress.getPhone());
          }
          if (_tmpAddress.getEmail() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpAddress.getEmail());
          }
          if (_tmpAddress.getCounty() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpAddress.getCounty());
          }
        } else {
          // Without an address, every one of its columns is still bound, as NULL. An address whose
          // fifteen fields are all null is therefore stored exactly like a missing address, and
          // the reader returns null for it in both cases.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Latitude and longitude are bound as doubles without null checks, so a present location
        // fills both columns and a missing one leaves both NULL.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation != null) {
          stmt.bindDouble(44, _tmpLocation.getLat());
          stmt.bindDouble(45, _tmpLocation.getLng());
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Pharmacy details occupy indices 46 to 49 and follow the address rule. A null pharmacy
        // writes four NULLs, and a pharmacy whose four fields are all null reads back as null.
        final PharmacyDetailsContract _tmpPharmacy = value.getPharmacy();
        if (_tmpPharmacy != null) {
          if (_tmpPharmacy.getPhoneNumber() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpPharmacy.getPhoneNumber());
          }
          final String _tmp_11;
          _tmp_11 = StoreDetailsConverter.formattedHoursContractConvertToJson(_tmpPharmacy.getFormattedHours());
          if (_tmp_11 == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmp_11);
          }
          if (_tmpPharmacy.getOpenStatus() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpPharmacy.getOpenStatus());
          }
          if (_tmpPharmacy.getOpenText() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpPharmacy.getOpenText());
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
  }

  @Override
  public void insertStoreDetails(final StoreDetails storeDetails) {
    // Room checks the calling context here, before this blocking insert opens its transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreDetails.insert(storeDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoreDetails getCachedStoreDetails(final String locationId, final long useAfterDate) {
    final String _sql = "SELECT * FROM storeDetails WHERE locationId = ? AND cacheDate >= ? ORDER BY cacheDate DESC LIMIT 1";
    // Borrows a pooled query object with two argument slots. The finally block hands it back with
    // release after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null locationId binds NULL. In SQL the comparison locationId = NULL is never true, so the
    // query then finds no row and the method returns null.
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // The cutoff fills the second slot and is compared numerically with the stored cacheDate.
    _argIndex = 2;
    _statement.bindLong(_argIndex, useAfterDate);
    __db.assertNotSuspendingTransaction();
    // Once the cursor exists, all further work sits inside the try block, so the cursor and the
    // pooled statement are freed even if reading or converting a column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any value is read.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
      // result, so a table that lacks one of these columns fails here instead of yielding
      // misplaced values.
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionNumber");
      final int _cursorIndexOfVanityName = CursorUtil.getColumnIndexOrThrow(_cursor, "vanityName");
      final int _cursorIndexOfFacilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "facilityName");
      final int _cursorIndexOfLegalName = CursorUtil.getColumnIndexOrThrow(_cursor, "legalName");
      final int _cursorIndexOfLoyaltyDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyDivisionNumber");
      final int _cursorIndexOfOpen24Hours = CursorUtil.getColumnIndexOrThrow(_cursor, "open24Hours");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfTz = CursorUtil.getColumnIndexOrThrow(_cursor, "tz");
      final int _cursorIndexOfDaylightSavingsTimeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "daylightSavingsTimeFlag");
      final int _cursorIndexOfDepartmentsList = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentsList");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "storeType");
      final int _cursorIndexOfLatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "latLong");
      final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
      final int _cursorIndexOfSearchOriginDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "searchOriginDistance");
      final int _cursorIndexOfSearchRelevancyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "searchRelevancyScore");
      final int _cursorIndexOfManagementDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "managementDivisionNumber");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfOnlineServices = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineServices");
      final int _cursorIndexOfFulfillmentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfillmentMethods");
      final int _cursorIndexOfOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "openStatus");
      final int _cursorIndexOfOpenText = CursorUtil.getColumnIndexOrThrow(_cursor, "openText");
      final int _cursorIndexOfFormattedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedHours");
      final int _cursorIndexOfCacheDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheDate");
      final int _cursorIndexOfAddressAddressLines = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressLines");
      final int _cursorIndexOfAddressCityTown = CursorUtil.getColumnIndexOrThrow(_cursor, "address_cityTown");
      final int _cursorIndexOfAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_postalCode");
      final int _cursorIndexOfAddressStateProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "address_stateProvince");
      final int _cursorIndexOfAddressCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_countryCode");
      final int _cursorIndexOfAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "address_name");
      final int _cursorIndexOfAddressResidential = CursorUtil.getColumnIndexOrThrow(_cursor, "address_residential");
      final int _cursorIndexOfAddressCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "address_company");
      final int _cursorIndexOfAddressDeliveryPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "address_deliveryPoint");
      final int _cursorIndexOfAddressCarrierRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "address_carrierRoute");
      final int _cursorIndexOfAddressTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_taxId");
      final int _cursorIndexOfAddressStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "address_status");
      final int _cursorIndexOfAddressPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "address_phone");
      final int _cursorIndexOfAddressEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "address_email");
      final int _cursorIndexOfAddressCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "address_county");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfPharmacyPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_phoneNumber");
      final int _cursorIndexOfPharmacyFormattedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_formattedHours");
      final int _cursorIndexOfPharmacyOpenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_openStatus");
      final int _cursorIndexOfPharmacyOpenText = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacy_openText");
      final StoreDetails _result;
      // Because of ORDER BY cacheDate DESC with LIMIT 1, at most one row comes back and it is the
      // newest. An empty cursor skips to the else branch and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpVanityName;
        if (_cursor.isNull(_cursorIndexOfVanityName)) {
          _tmpVanityName = null;
        } else {
          _tmpVanityName = _cursor.getString(_cursorIndexOfVanityName);
        }
        final String _tmpFacilityName;
        if (_cursor.isNull(_cursorIndexOfFacilityName)) {
          _tmpFacilityName = null;
        } else {
          _tmpFacilityName = _cursor.getString(_cursorIndexOfFacilityName);
        }
        final String _tmpLegalName;
        if (_cursor.isNull(_cursorIndexOfLegalName)) {
          _tmpLegalName = null;
        } else {
          _tmpLegalName = _cursor.getString(_cursorIndexOfLegalName);
        }
        final String _tmpLoyaltyDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfLoyaltyDivisionNumber)) {
          _tmpLoyaltyDivisionNumber = null;
        } else {
          _tmpLoyaltyDivisionNumber = _cursor.getString(_cursorIndexOfLoyaltyDivisionNumber);
        }
        final boolean _tmpOpen24Hours;
        final int _tmp;
        // The 24-hour flag is read as an integer and any nonzero value counts as true, which
        // mirrors the 1 or 0 written by bind.
        _tmp = _cursor.getInt(_cursorIndexOfOpen24Hours);
        _tmpOpen24Hours = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final String _tmpTz;
        if (_cursor.isNull(_cursorIndexOfTz)) {
          _tmpTz = null;
        } else {
          _tmpTz = _cursor.getString(_cursorIndexOfTz);
        }
        final boolean _tmpDaylightSavingsTimeFlag;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDaylightSavingsTimeFlag);
        _tmpDaylightSavingsTimeFlag = _tmp_1 != 0;
        final List<DepartmentsContract> _tmpDepartmentsList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartmentsList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDepartmentsList);
        }
        // The converter receives the raw JSON text, or null for a NULL column, and its result is
        // passed unchanged into the StoreDetails constructor.
        _tmpDepartmentsList = StoreDetailsConverter.departmentsConvertFromJson(_tmp_2);
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        final String _tmpStoreNumber;
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
        }
        final FacilityType _tmpStoreType;
        final String _tmp_3;
        // Unlike the other text columns, storeType is read without an isNull check. The text goes
        // to __FacilityType_stringToEnum, which throws IllegalArgumentException for any text
        // outside its 21 names, so one unrecognised stored value makes this whole lookup throw.
        _tmp_3 = _cursor.getString(_cursorIndexOfStoreType);
        _tmpStoreType = __FacilityType_stringToEnum(_tmp_3);
        final String _tmpLatLong;
        if (_cursor.isNull(_cursorIndexOfLatLong)) {
          _tmpLatLong = null;
        } else {
          _tmpLatLong = _cursor.getString(_cursorIndexOfLatLong);
        }
        final String _tmpCounty;
        if (_cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
        }
        final Double _tmpSearchOriginDistance;
        if (_cursor.isNull(_cursorIndexOfSearchOriginDistance)) {
          _tmpSearchOriginDistance = null;
        } else {
          _tmpSearchOriginDistance = _cursor.getDouble(_cursorIndexOfSearchOriginDistance);
        }
        // The relevancy score keeps NULL as a null Integer instead of zero, matching the nullable
        // binding on the write side.
        final Integer _tmpSearchRelevancyScore;
        if (_cursor.isNull(_cursorIndexOfSearchRelevancyScore)) {
          _tmpSearchRelevancyScore = null;
        } else {
          _tmpSearchRelevancyScore = _cursor.getInt(_cursorIndexOfSearchRelevancyScore);
        }
        final String _tmpManagementDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfManagementDivisionNumber)) {
          _tmpManagementDivisionNumber = null;
        } else {
          _tmpManagementDivisionNumber = _cursor.getString(_cursorIndexOfManagementDivisionNumber);
        }
        final List<CapabilitiesContract> _tmpCapabilities;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCapabilities)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCapabilities);
        }
        _tmpCapabilities = StoreDetailsConverter.capabilitiesConvertFromJson(_tmp_4);
        final List<OnlineServicesContract> _tmpOnlineServices;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOnlineServices)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfOnlineServices);
        }
        _tmpOnlineServices = StoreDetailsConverter.onlineServicesConvertFromJson(_tmp_5);
        final List<FulfillmentMethodsContract> _tmpFulfillmentMethods;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfFulfillmentMethods)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfFulfillmentMethods);
        }
        _tmpFulfillmentMethods = StoreDetailsConverter.fulfillmentMethodsConvertFromJson(_tmp_6);
        final String _tmpOpenStatus;
        if (_cursor.isNull(_cursorIndexOfOpenStatus)) {
          _tmpOpenStatus = null;
        } else {
          _tmpOpenStatus = _cursor.getString(_cursorIndexOfOpenStatus);
        }
        final String _tmpOpenText;
        if (_cursor.isNull(_cursorIndexOfOpenText)) {
          _tmpOpenText = null;
        } else {
          _tmpOpenText = _cursor.getString(_cursorIndexOfOpenText);
        }
        final List<FormattedHoursContract> _tmpFormattedHours;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFormattedHours)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFormattedHours);
        }
        // Store hours decode through the same converter as the pharmacy hours further down.
        _tmpFormattedHours = StoreDetailsConverter.formattedHoursContractConvertFromJson(_tmp_7);
        final Date _tmpCacheDate;
        // cacheDate is read with getLong and no null check, matching the bind side, which writes a
        // value for every row it inserts.
        _tmpCacheDate = StoreDetailsConverter.convertFromTimestamp(_cursor.getLong(_cursorIndexOfCacheDate));
        final AddressContract _tmpAddress;
        // The address is rebuilt when at least one of its fifteen columns is non-null, and is
        // treated as absent only when all are NULL. For example, a row with only
        // address_postalCode set yields an AddressContract with that postal code and null in every
        // other field.
        if (! (_cursor.isNull(_cursorIndexOfAddressAddressLines) && _cursor.isNull(_cursorIndexOfAddressCityTown) && _cursor.isNull(_cursorIndexOfAddressPostalCode) && _cursor.isNull(_cursorIndexOfAddressStateProvince) && _cursor.isNull(_cursorIndexOfAddressCountryCode) && _cursor.isNull(_cursorIndexOfAddressName) && _cursor.isNull(_cursorIndexOfAddressResidential) && _cursor.isNull(_cursorIndexOfAddressCompany) && _cursor.isNull(_cursorIndexOfAddressDeliveryPoint) && _cursor.isNull(_cursorIndexOfAddressCarrierRoute) && _cursor.isNull(_cursorIndexOfAddressTaxId) && _cursor.isNull(_cursorIndexOfAddressStatus) && _cursor.isNull(_cursorIndexOfAddressPhone) && _cursor.isNull(_cursorIndexOfAddressEmail) && _cursor.isNull(_cursorIndexOfAddressCounty))) {
          final List<String> _tmpAddressLines;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAddressAddressLines)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAddressAddressLines);
          }
          // Address lines come back from JSON text through the converter, which gets null when the
          // column is NULL.
          _tmpAddressLines = StoreDetailsConverter.listStringConvertFromJson(_tmp_8);
          final String _tmpCityTown;
          if (_cursor.isNull(_cursorIndexOfAddressCityTown)) {
            _tmpCityTown = null;
          } else {
            _tmpCityTown = _cursor.getString(_cursorIndexOfAddressCityTown);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfAddressPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfAddressPostalCode);
          }
          final String _tmpStateProvince;
          if (_cursor.isNull(_cursorIndexOfAddressStateProvince)) {
            _tmpStateProvince = null;
          } else {
            _tmpStateProvince = _cursor.getString(_cursorIndexOfAddressStateProvince);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfAddressCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfAddressCountryCode);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfAddressName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfAddressName);
          }
          // A NULL column gives a null Boolean rather than false, keeping the three states written
          // by bind. A stored 0 reads as false and any other integer, such as 2, reads as true.
          final Boolean _tmpResidential;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfAddressResidential)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfAddressResidential);
          }
          if (_tmp_9 == null) {
            _tmpResidential = null;
          } else {
            _tmpResidential = _tmp_9 != 0;
          }
          final String _tmpCompany;
          if (_cursor.isNull(_cursorIndexOfAddressCompany)) {
            _tmpCompany = null;
          } else {
            _tmpCompany = _cursor.getString(_cursorIndexOfAddressCompany);
          }
          final String _tmpDeliveryPoint;
          if (_cursor.isNull(_cursorIndexOfAddressDeliveryPoint)) {
            _tmpDeliveryPoint = null;
          } else {
            _tmpDeliveryPoint = _cursor.getString(_cursorIndexOfAddressDeliveryPoint);
          }
          final String _tmpCarrierRoute;
          if (_cursor.isNull(_cursorIndexOfAddressCarrierRoute)) {
            _tmpCarrierRoute = null;
          } else {
            _tmpCarrierRoute = _cursor.getString(_cursorIndexOfAddressCarrierRoute);
          }
          final String _tmpTaxId;
          if (_cursor.isNull(_cursorIndexOfAddressTaxId)) {
            _tmpTaxId = null;
          } else {
            _tmpTaxId = _cursor.getString(_cursorIndexOfAddressTaxId);
          }
          final Boolean _tmpStatus;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfAddressStatus)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfAddressStatus);
          }
          if (_tmp_10 == null) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _tmp_10 != 0;
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfAddressPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfAddressPhone);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfAddressEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfAddressEmail);
          }
          final String _tmpCounty_1;
          if (_cursor.isNull(_cursorIndexOfAddressCounty)) {
            _tmpCounty_1 = null;
          } else {
            _tmpCounty_1 = _cursor.getString(_cursorIndexOfAddressCounty);
          }
          // Arguments follow the address column order, from addressLines through county, and that
          // order must match the AddressContract constructor by position.
          _tmpAddress = new AddressContract(_tmpAddressLines,_tmpCityTown,_tmpPostalCode,_tmpStateProvince,_tmpCountryCode,_tmpName,_tmpResidential,_tmpCompany,_tmpDeliveryPoint,_tmpCarrierRoute,_tmpTaxId,_tmpStatus,_tmpPhone,_tmpEmail,_tmpCounty_1);
        }  else  {
          _tmpAddress = null;
        }
        final Location _tmpLocation;
        // A Location is built when either lat or lng is non-null, and both are then read as
        // primitive doubles. Bind writes the two columns together, so a row written by it has both
        // or neither.
        if (! (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng))) {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          _tmpLocation = new Location(_tmpLat,_tmpLng);
        }  else  {
          _tmpLocation = null;
        }
        final PharmacyDetailsContract _tmpPharmacy;
        // Pharmacy details are rebuilt when any of their four columns is non-null, the same rule
        // the address uses over its fifteen.
        if (! (_cursor.isNull(_cursorIndexOfPharmacyPhoneNumber) && _cursor.isNull(_cursorIndexOfPharmacyFormattedHours) && _cursor.isNull(_cursorIndexOfPharmacyOpenStatus) && _cursor.isNull(_cursorIndexOfPharmacyOpenText))) {
          final String _tmpPhoneNumber_1;
          if (_cursor.isNull(_cursorIndexOfPharmacyPhoneNumber)) {
            _tmpPhoneNumber_1 = null;
          } else {
            _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPharmacyPhoneNumber);
          }
          final List<FormattedHoursContract> _tmpFormattedHours_1;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfPharmacyFormattedHours)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfPharmacyFormattedHours);
          }
          // Pharmacy hours decode through the same formatted-hours converter as the store hours.
          _tmpFormattedHours_1 = StoreDetailsConverter.formattedHoursContractConvertFromJson(_tmp_11);
          final String _tmpOpenStatus_1;
          if (_cursor.isNull(_cursorIndexOfPharmacyOpenStatus)) {
            _tmpOpenStatus_1 = null;
          } else {
            _tmpOpenStatus_1 = _cursor.getString(_cursorIndexOfPharmacyOpenStatus);
          }
          final String _tmpOpenText_1;
          if (_cursor.isNull(_cursorIndexOfPharmacyOpenText)) {
            _tmpOpenText_1 = null;
          } else {
            _tmpOpenText_1 = _cursor.getString(_cursorIndexOfPharmacyOpenText);
          }
          _tmpPharmacy = new PharmacyDetailsContract(_tmpPhoneNumber_1,_tmpFormattedHours_1,_tmpOpenStatus_1,_tmpOpenText_1);
        }  else  {
          _tmpPharmacy = null;
        }
        // The constructor's argument order differs from the column order: address comes first,
        // location sits between county and searchOriginDistance, and pharmacy and cacheDate come
        // last. Any change to StoreDetails must therefore be matched here by position.
        _result = new StoreDetails(_tmpAddress,_tmpBanner,_tmpBrand,_tmpDivisionNumber,_tmpVanityName,_tmpFacilityName,_tmpLegalName,_tmpLoyaltyDivisionNumber,_tmpOpen24Hours,_tmpPhoneNumber,_tmpTimeZone,_tmpTz,_tmpDaylightSavingsTimeFlag,_tmpDepartmentsList,_tmpLocationId,_tmpStoreNumber,_tmpStoreType,_tmpLatLong,_tmpCounty,_tmpLocation,_tmpSearchOriginDistance,_tmpSearchRelevancyScore,_tmpManagementDivisionNumber,_tmpCapabilities,_tmpOnlineServices,_tmpFulfillmentMethods,_tmpOpenStatus,_tmpOpenText,_tmpFormattedHours,_tmpPharmacy,_tmpCacheDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled statement released on every exit, including the
      // empty-result and exception paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. Every conversion in this class calls StoreDetailsConverter's static
  // methods, so no converter classes are listed here for the database to provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each FacilityType constant to text spelled exactly like the constant, which is what the
  // storeType column holds; null maps to null. The default branch throws IllegalArgumentException
  // for any constant without a case. A constant added to FacilityType needs a case here and in
  // __FacilityType_stringToEnum, or inserting a store of that type will throw.
  private String __FacilityType_enumToString(final FacilityType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case A: return "A";
        case AL: return "AL";
        case B: return "B";
        case C: return "C";
        case D: return "D";
        case E: return "E";
        case F: return "F";
        case G: return "G";
        case I: return "I";
        case J: return "J";
        case M: return "M";
        case N: return "N";
        case O: return "O";
        case P: return "P";
        case PI: return "PI";
        case Q: return "Q";
        case S: return "S";
        case SF: return "SF";
        case WG: return "WG";
        case X: return "X";
        case UNKNOWN: return "UNKNOWN";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Inverse of __FacilityType_enumToString over the same 21 names, matched case-sensitively by the
  // String switch. "SF" gives FacilityType.SF, while "sf" or any other unlisted text throws
  // IllegalArgumentException instead of mapping to a default constant.
  private FacilityType __FacilityType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "A": return FacilityType.A;
        case "B": return FacilityType.B;
        case "C": return FacilityType.C;
        case "D": return FacilityType.D;
        case "E": return FacilityType.E;
        case "F": return FacilityType.F;
        case "G": return FacilityType.G;
        case "I": return FacilityType.I;
        case "J": return FacilityType.J;
        case "M": return FacilityType.M;
        case "N": return FacilityType.N;
        case "O": return FacilityType.O;
        case "P": return FacilityType.P;
        case "Q": return FacilityType.Q;
        case "S": return FacilityType.S;
        case "X": return FacilityType.X;
        case "AL": return FacilityType.AL;
        case "PI": return FacilityType.PI;
        case "SF": return FacilityType.SF;
        case "WG": return FacilityType.WG;
        // FacilityType.UNKNOWN is returned only for the exact text "UNKNOWN"; it is not a fallback
        // for unlisted values, which go to the default branch and throw.
        case "UNKNOWN": return FacilityType.UNKNOWN;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
