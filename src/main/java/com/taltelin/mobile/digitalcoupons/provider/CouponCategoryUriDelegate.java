/*
 * Builds the category list shown to a user who is not signed in, as one SQL union. The rows are an
 * "all coupons" row, an "expiring soon" row, one row per coupon category and one row per active
 * program. Each row carries coupon totals and a condition string. Templates hold colon
 * placeholders. makeQueryTemplate turns them into column and table names, criteria and current
 * timestamps, and query then adds the localized labels. The subclass reuses the template pieces
 * through makeQueryTemplate and getUnauthenticatedQuery.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.datetime.DateTimeUtil;
import com.taltelin.mobile.digitalcoupons.R;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponCategory;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

import java.util.Date;

/**
 * This delegate returns the list of categories to show for the user when it is
 * NOT authenticated. It is also the superclass of
 * {@link CouponCategoryAuthenticatedUriDelegate}.
 * 
 */
public class CouponCategoryUriDelegate extends
		BaseContentProviderUriDatabaseDelegate {

	/**
	 * A coupon counts as visible when it is already on the card or can still be added. This
	 * condition replaces :where.
	 */
	private static final String VISIBLE_CRITERIA = String.format("(%s = 1 OR %s = 1)", "addedToCard",
			"couponCanBeAdded");

	/**
	 * Replaces :myCouponsQualification, so the MY row counts only coupons already added to the
	 * card.
	 */
	private static final String VISIBLE_CRITERIA_ADDED_TO_CARD = String.format("(%s = 1)",
			"addedToCard");

	/**
	 * Gives one row per program, with programNameHash as _id. Inside the program subquery,
	 * DISTINCT on programId, couponId and addedToCard makes a coupon linked twice to the same
	 * program count once. A program is active when its start is at or before now and its end is at
	 * or after the end of today. Program ids containing "CL" are left out. The LEFT JOIN plus
	 * coalesce gives 0 to programs without matches, and the outer WHERE total_coupons > 0 then
	 * drops them.
	 */
	private static final String selectDistinctProgramNames =
			"SELECT * FROM ( "+
					"SELECT a.programDisplayOrder AS displayOrder, "
					+Coupon.CATEGORY_TYPES.PROGRAMS.getValue()+" as sortpriority, "
					+" 1 AS viewtype, "
					+" _id, a.couponCategory, coalesce(total_coupons, 0) as total_coupons, coalesce(total_loaded_coupons, 0) as total_loaded_coupons, '(1=1)' AS :projection "
					+" FROM "
					+" (SELECT  programId, programNameHash AS _id, programDisplayName as couponCategory, programDisplayOrder "
					+" FROM program "
					+" ) a "
					+" LEFT JOIN " +
					" ( SELECT DISTINCT " +
					" programId, COUNT(*) AS total_coupons, SUM(addedToCard) AS total_loaded_coupons " +
					" FROM (SELECT DISTINCT programId, couponId, addedToCard FROM coupon c JOIN couponprogram m JOIN program p ON c.couponid = m.couponProgramCouponid "+
					" AND m.couponProgramProgramid = p.programId " +
					" WHERE (addedToCard = 1 OR couponCanBeAdded = 1) " +
					" AND :programStartDate <= :currentDate " +
					" AND :programEndDate >= :tomorrowDate " +
					" AND p.programId NOT LIKE '%CL%' ) GROUP BY programId " +
					") b ON a.programId = b.programId)" +
					"WHERE total_coupons > 0";

	/**
	 * Column names for the whole union come from the first SELECT. The later SELECTs only have to
	 * match by position. In the category branch, subquery a lists each distinct category hash and
	 * name, and b counts visible coupons per name. The LEFT JOIN keeps categories with no visible
	 * coupons at 0. Each category row stores condition text built from its id. For example, id 42
	 * gives "(categoryHash = 42)". UNION removes duplicate rows before the final sort by
	 * sortpriority, displayOrder and name.
	 */
	private static final String UNAUTHENTICATED_QUERY =

			"SELECT  0 as displayOrder, "
			+Coupon.CATEGORY_TYPES.ALL.getValue()+" as sortpriority, "
			+ "   1 AS :viewtype, "
			+ "   0 AS :id, "
			+ "   ':allCategories' AS :couponCategory, "
			+ "   COUNT(*) AS :total, "
			+ "   SUM(:loaded) AS :totalLoaded, "
			+ "  '(1=1)' AS :projection "
			+ " FROM :couponTable " + " WHERE :where " + " UNION "

			+ "SELECT  0 as displayOrder, "
			+Coupon.CATEGORY_TYPES.EXPIRING_SOON.getValue()+" as sortpriority, "
			+ "   1 AS :viewtype, "
			+ "   0 AS :id, "
			+ "   ':expiringCategory' AS :couponCategory, "
			+ "   COUNT(*) AS :total, "
			+ "   SUM(:loaded) AS :totalLoaded, "
			+ "  '(1=1)' AS :projection "
			+ " FROM :couponTable "
			+ " WHERE couponExpiration <= :expiresSoonDate "
			+ " AND couponExpiration >= :currentDate AND :where "
			+ "  UNION "

			+ " SELECT  0 as displayOrder, "
			+Coupon.CATEGORY_TYPES.COUPON_CATEGORIES.getValue()+" as sortpriority, "
			+ "   1 AS :viewtype, "
			+ "   :id, "
			+ "   a.:couponCategory, "

			+ "   coalesce(:total, 0), "
			+ "   coalesce(:totalLoaded, 0), "
			+ "   '(:categoryHash = ' || :id || ')' AS :projection "

			+ " FROM (     "
			+ "SELECT DISTINCT :categoryCategoryHash AS :id, "
			+ "     :categoryName AS :couponCategory "
			+ "     FROM :categoryTable) a "

			+ "   LEFT JOIN ( "

			+ "     SELECT DISTINCT :categoryName AS :couponCategory, "
			+ "       COUNT(*) AS :total, "
			+ "       SUM(:loaded) AS :totalLoaded "
			+ "     FROM :couponTable c, :categoryTable d "
			+ "     WHERE :where "
			+ "     and c.:couponId = d.:categoryCouponId "
			+ "    GROUP BY d.:categoryName) b "
			+ "   ON a.:couponCategory = b.:couponCategory "
			+ " UNION "
			+ selectDistinctProgramNames
			+ " ORDER BY sortpriority, displayOrder, " +
			":couponCategory";

	/**
	 * Applies a chain of regex replacements to a template and returns the result. The label
	 * placeholders are left for the caller to fill. Timestamps are taken at each call, so the date
	 * filters use the time of the query, not the time the class was loaded.
	 */
	protected static String makeQueryTemplate(String kQuery) {
		String query_template = kQuery.replaceAll(":couponTable", "coupon");
		query_template = query_template.replaceAll(":id", "_id");
		query_template = query_template.replaceAll(":couponCategory",
				"couponCategory");
		query_template = query_template.replaceAll(":couponId", "couponId");
		query_template = query_template.replaceAll(":loaded", "addedToCard");
		query_template = query_template.replaceAll(":totalLoaded",
				"total_loaded_coupons");
		// This must run after the :totalLoaded replacement. Otherwise ":total" would match the
		// front of ":totalLoaded" and leave "total_couponsLoaded" behind.
		query_template = query_template.replaceAll(":total", "total_coupons");
		query_template = query_template.replaceAll(":projection",
				"categoryProjection");
		query_template = query_template.replaceAll(":categoryHash",
				"categoryHash");
		query_template = query_template.replaceAll(":where", VISIBLE_CRITERIA);
		query_template = query_template.replaceAll(":myCouponsQualification",
				VISIBLE_CRITERIA_ADDED_TO_CARD);
		query_template = query_template.replaceAll(":viewtype", "viewtype");
		query_template = query_template.replaceAll(":couponProgramTable", "couponProgram");
		query_template = query_template.replaceAll(":couponProgramCouponid", "couponProgramCouponId");
		query_template = query_template.replaceAll(":programTable", "program");
		query_template = query_template.replaceAll(":programNameHash", "programNameHash");
		query_template = query_template.replaceAll(":programDisplayName", "programDisplayName");
		query_template = query_template.replaceAll(":programId", "programId");
		query_template = query_template.replaceAll(":programStartDate", "programStartDate");
		query_template = query_template.replaceAll(":programEndDate", "programEndDate");
		query_template = query_template.replaceAll(":categoryTable",
				"couponCategory");
		query_template = query_template.replaceAll(":categoryCouponId",
				"couponCategoryCouponId");
		query_template = query_template.replaceAll(":categoryName",
				"couponCategoryCategoryName");
		query_template = query_template.replaceAll(":categoryCategoryHash",
				"couponCategoryCategoryHash");
		// Each date becomes a millisecond literal. Expiring-soon coupons are those whose
		// couponExpiration falls from now up to CouponCategory.expiresSoonDate(). :tomorrowDate is
		// the millisecond value of DateTimeUtil.adjustToEndOfDay applied to now.
		query_template = query_template.replaceAll(":expiresSoonDate",
				String.valueOf(CouponCategory.expiresSoonDate().getTime()));
		query_template = query_template.replaceAll(":currentDate", String.valueOf((new Date()).getTime()));
		query_template = query_template.replaceAll(":tomorrowDate", String.valueOf((DateTimeUtil.adjustToEndOfDay(new Date())).getTime()));


		return query_template;
	}

	protected static String getUnauthenticatedQuery() {
		return UNAUTHENTICATED_QUERY;
	}

	@Override
	public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase database, Uri uri,
			String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {

		String sql = makeQueryTemplate(UNAUTHENTICATED_QUERY);
		// The labels come from string resources and are pasted into single-quoted SQL literals in
		// the template.
		String sqlCategories = sql.replaceAll(":allCategories", provider.getContext().getString(
				R.string.coupons_all_coupons));
		sqlCategories = sqlCategories.replaceAll(":expiringCategory", provider
				.getContext().getString(R.string.coupon_expiring_soon));
		// setNotificationUri ties the cursor to the request URI, so a change notification on that
		// URI tells observers to requery.
		Cursor cursor = database.rawQuery(sqlCategories, selectionArgs);

		cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return "com.taltelin.mobile/CouponCategory";
	}
}
