/*
 * Returns coupon query results by running the parent coupon query unchanged. It then ties the
 * cursor to the main coupons URI instead of the request URI.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;

/**
 * 
 * This delegate queries coupons and registers the cursor for changes to the
 * coupons URI.
 * 
 */
public class CouponExpirationUriDelegate extends CouponsUriDelegate {
	private static final String BASE_SQL = "SELECT e.*, "
			+ "(CASE WHEN addedToCard = 0 THEN 15 WHEN e.DaysExpire > 14 THEN 15 ELSE e.DaysExpire END) "
			+ "AS DaysExpireSort "
			+ "FROM (    SELECT c.*,     "
			+ "(julianday(datetime(c.couponExpirationDate/1000, 'unixepoch')) - julianday(Date('now'))) "
			+ "AS DaysExpire     FROM (%s) c) e  ORDER BY DaysExpireSort ASC, couponRelevanceRank ASC ";

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		Cursor cursor = super.query(taltelinContext, provider, database, uri, projection, selection,
				selectionArgs, sortOrder);
		// Registering on CONTENT_URI_COUPONS means any change notified on the coupons URI
		// refreshes this cursor, even when it was opened through a different URI.
		cursor.setNotificationUri(provider.getContext().getContentResolver(),
				CouponContentUri.CONTENT_URI_COUPONS);

		return cursor;
	}
}
