/*
 * Answers total-value lookups with one aggregate query over added coupons. It registers the cursor
 * on the coupons URI, so any coupon change reported there refreshes the total.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

/**
 * Delegate that provides ways of looking up the total added value of added
 * coupons
 * 
 */
public class CouponTotalValueUriDelegate extends
		BaseContentProviderUriDatabaseDelegate {

	private static final String BASE_SQL = "SELECT SUM(" + "couponValue" + ") "
			+ " FROM " + "coupon" + " WHERE " + "addedToCard" + " = 1";

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {

		// Always returns one row with one column. SQLite's SUM yields NULL when no coupon has
		// addedToCard = 1.
		Cursor cursor = database.rawQuery(BASE_SQL, null);

		cursor.setNotificationUri(provider.getContext().getContentResolver(),
				CouponContentUri.CONTENT_URI_COUPONS);
		return cursor;
	}
}
