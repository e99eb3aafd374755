package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;

/**
 * Reads rows of the coupon table by their coupon id (the selection names it, e.g. "couponId = ?"),
 * with every column of the table, and updates them like {@link CouponUriDelegate}.
 */
public class CouponByCouponIdUriDelegate extends CouponUriDelegate {

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider mainContentProvider, SQLiteDatabase db, Uri uri,
						String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = db.query("coupon", projection, selection, selectionArgs, null, null, sortOrder);
		// Observers of this URI requery when a coupon changes.
		cursor.setNotificationUri(mainContentProvider.getContext().getContentResolver(), uri);
		return cursor;
	}
}
