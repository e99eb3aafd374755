/*
 * Applies updates to the coupon table, logs the call and its row count at verbose level, then
 * notifies observers of both the updated URI and the coupon category URI so category views
 * re-query as well.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.util.log.Log;

import java.util.Arrays;

/**
 * Simply broadcast a message whenever a coupon is altered.
 */
public class CouponUriDelegate extends BaseContentProviderUriDatabaseDelegate {

	@Override
	public int update(TaltelinContext context, ContentProvider contentProvider, SQLiteDatabase db, Uri uri,
					   ContentValues values, String where, String[] whereArgs) {
		int resultCount;

		// The returned count is the number of rows changed; a null where updates every row, as
		// SQLiteDatabase.update does.
		resultCount = db.update("coupon", values, where, whereArgs);

		logUpdateDetails(uri, values, where, whereArgs, resultCount);

		// Both notifications run after the write even when zero rows changed, so observers
		// re-query whether or not data moved.
		contentProvider.getContext().getContentResolver().notifyChange(uri, null);
		// Also notify listeners of the category URI.
		contentProvider.getContext().getContentResolver().notifyChange(CouponContentUri.CONTENT_URI_CATEGORY, null);

		return resultCount;
	}

	void logUpdateDetails(Uri uri, ContentValues values, String where, String[] whereArgs, int resultCount) {
		// Arrays.toString renders a null whereArgs as "null", but uri and values must be non-null
		// for this log line.
		Log.v("CouponUriDelegate",
				String.format("Notifying Coupon change for URI:%s\n\tWHERE: %s <%s>\n\tContentValues: %s result %d",
						uri.toString(), where, Arrays.toString(whereArgs), values.toString(), resultCount));
	}


	@Override
	public String getType(Uri uri) {
		return "com.taltelin.mobile/Coupon";
	}

}
