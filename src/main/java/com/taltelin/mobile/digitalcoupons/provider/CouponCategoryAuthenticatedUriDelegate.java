/*
 * Builds the category list for a signed-in user by running the unauthenticated category union with
 * one extra leading row for the user's own added coupons. The extra row's label comes from a
 * string resource, substituted after the shared template placeholders are filled.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.R;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;

/**
 * This delegate returns the list of categories to show for the user when it is
 * authenticated, adding the 'my coupons' category to the categories of
 * {@link CouponCategoryUriDelegate}.
 * 
 */
public class CouponCategoryAuthenticatedUriDelegate extends
		CouponCategoryUriDelegate {

	/**
	 * The MY row has viewtype 0 and _id 1, counts the coupons with addedToCard = 1, and carries
	 * "(addedToCard = 1)" as its projection text. Because the unauthenticated query is appended
	 * after UNION, its trailing ORDER BY sorts all rows, and the column names come from this first
	 * SELECT. Superclass initialization runs first, so UNAUTHENTICATED_QUERY is already set when
	 * this field is built.
	 */
	private static final String AUTHENTICATED_QUERY = " SELECT 0 as displayOrder, "
			+ "   "
			+ Coupon.CATEGORY_TYPES.MY.getValue()
			+ " as sortpriority, "
			+ "   0 AS :viewtype, "
			+ "   1 AS :id, "
			+ "   ':myCouponsCategory' AS :couponCategory, "
			+ "   COUNT(*) AS :total, "
			+ "   SUM(:loaded) AS :totalLoaded, "
			+ "   '(:loaded = 1)' AS :projection " + " FROM :couponTable "
			+ " WHERE :myCouponsQualification " + " UNION "

			+ getUnauthenticatedQuery();

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {

		String sql = makeQueryTemplate(AUTHENTICATED_QUERY);
		String sqlCategories = sql.replaceAll(":allCategories", provider.getContext().getString(
				R.string.coupons_all_coupons));
		sqlCategories = sqlCategories.replaceAll(":expiringCategory", provider
				.getContext().getString(R.string.coupon_expiring_soon));
		// Only this subclass fills :myCouponsCategory. The other two labels are filled the same
		// way as in the superclass query.
		sqlCategories = sqlCategories.replaceAll(":myCouponsCategory", provider
				.getContext().getString(R.string.coupon_my_coupons));
		Cursor cursor = database.rawQuery(sqlCategories, selectionArgs);

		cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return "com.taltelin.mobile/CouponCategory/my";
	}
}
