/*
 * Runs a text search over coupons and joins each match to its programs, returning coupon id,
 * title, image and expiration plus each program's display name and colour. The left joins keep
 * coupons with no program, giving null program columns, and a coupon in several programs yields
 * one row per program.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

/**
 * Provider for Search Query including program information
 */
public class CouponWithProgramsUriDelegate extends BaseContentProviderUriDatabaseDelegate {

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider mainContentProvider, SQLiteDatabase db, Uri uri,
						 String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		// Only selectionArgs[0] is read; it is quoted and escaped as an SQL string literal, so any
		// LIKE wildcards must already be in the argument.
		final String discountFilter = DatabaseUtils.sqlEscapeString(selectionArgs[0]);
		if (discountFilter == null) {
			throw new IllegalArgumentException("Query argument must not be null.");
		}

		// Projection, selection and sortOrder are not used; columns and filter come only from this
		// statement, and the escaped argument is inlined, so no bind arguments are passed.
		Cursor cursor = db.rawQuery("SELECT c.couponId"
				 				  + ", c.couponTitle"
				 				  + ", c.couponImage"
				 				  + ", c.couponExpiration"
								  + ", p.programDisplayName"
				 	 	 	      + ", p.programColor"
				 	 	 	      + " FROM coupon as c"
							      + " LEFT JOIN couponProgram as coupProg"
								  	 + " ON c.couponId"
								  	 	 + " = coupProg.couponProgramCouponId"
								  + " LEFT JOIN program as p"
								  	 + " ON p.programId"
								  	 	 + " = coupProg.couponProgramProgramId"
				 	 	 	 	  + " WHERE c.coupon_search_space LIKE "
				 						  + discountFilter, null);

		return cursor;
	}

}
