/*
 * Serves the couponCategory table for the content provider, which maps each coupon to its category
 * rows. Inserts go through the inherited bulk insert, and deletes and queries run straight on the
 * couponCategory table. The bulk insert and the delete log their row counts.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.util.log.Log;

/**
 * Delegate for performing CRUD operations on the
 * <code>couponCategory</code> table.
 * 
 */
public class CouponCategoriesUriDelegate extends
		BulkContentProviderUriDatabaseDelegate {

	private final String LOG_TAG = CouponCategoriesUriDelegate.class.getSimpleName();

	@Override
	public int bulkInsert(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database,
			Uri uri, ContentValues[] values) {
		// All insertion work happens in the superclass. This override only logs the count it
		// returns and passes it back unchanged.
		int rowsInserted = super.bulkInsert(taltelinContext, provider, database, uri, values);
		Log.v(LOG_TAG, "rows inserted:" + rowsInserted);
		return rowsInserted;
	}

	@Override
	public int delete(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri, String selection,
			String[] selectionArgs) {
		// A null selection follows SQLiteDatabase.delete rules and removes every row in
		// couponCategory.
		int rowsDeleted = database.delete("couponCategory", selection, selectionArgs);
		Log.v(LOG_TAG, "rows deleted:" + rowsDeleted);
		return rowsDeleted;
	}

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		Cursor cursor = database.query("couponCategory", projection,
				selection, selectionArgs, null, null, sortOrder);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// The same type string is returned whatever URI is passed in.
		return "com.taltelin.mobile/CouponCategories";
	}

	@Override
	protected String insertTable() {
		// Names couponCategory for the inherited insert hook, which is the same table that delete
		// and query use.
		return "couponCategory";
	}

}
