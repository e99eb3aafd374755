/*
 * Manages the couponProgram link table that joins coupons to programs. Inserts reuse the inherited
 * bulk insert and then notify the category URIs, because the category lists count coupons per
 * program. Deletes act on couponProgram alone. Queries join program, couponProgram and coupon so
 * each row holds program and coupon columns together.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.util.log.Log;

/**
 * Delegate for performing CRUD operations on the
 * <code>couponProgram</code> table.
 * 
 */
public class CouponProgramsUriDelegate extends BulkContentProviderUriDatabaseDelegate {

	private final String LOG_TAG = CouponProgramsUriDelegate.class.getSimpleName();

	@Override
	public int bulkInsert(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri, ContentValues[] values) {
		int rowsInserted = super.bulkInsert(taltelinContext, provider, database, uri, values);

		// Notifications go out after the insert returns, for the request URI and for both category
		// URIs. Observers of the signed-in and signed-out category lists then requery and see new
		// program counts.
		provider.getContext().getContentResolver()
				.notifyChange(uri, null);

		provider.getContext().getContentResolver()
				.notifyChange(CouponContentUri.CONTENT_URI_CATEGORY, null);

		provider.getContext().getContentResolver()
				.notifyChange(CouponContentUri.CONTENT_URI_CATEGORY_AUTHENTICATED, null);

		return rowsInserted;
	}

	@Override
	protected String insertTable() {
		return "couponProgram";
	}

	@Override
	public int delete(TaltelinContext taltelinContext,  ContentProvider provider, SQLiteDatabase database, Uri uri, String selection, String[] selectionArgs) {
		int deleted = database.delete("couponProgram", selection, selectionArgs);
		Log.v(LOG_TAG, "deleted count: " + deleted);
		return deleted;
	}

	@Override
	public Cursor query(TaltelinContext taltelinContext,  ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {

		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		// Inner joins keep only programs that have at least one linked coupon row, and coupons
		// that exist in the coupon table.
		builder.setTables(String.format("%s join %s on (%s = %s) join %s on (%s = %s)",
							"program",
							"couponProgram",
							"programId",
							"couponProgramProgramId",
							"coupon",
							"couponId",
							"couponProgramCouponId"));

		// Grouping by programId and couponId collapses repeated links to one row per program and
		// coupon pair.
		Cursor cursor = builder.query(database, projection, selection, selectionArgs, "programId, couponId", null, sortOrder);
		cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return "com.taltelin.mobile/CouponPrograms";
	}

}
