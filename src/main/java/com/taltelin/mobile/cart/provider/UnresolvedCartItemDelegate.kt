package com.taltelin.mobile.cart.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

import com.taltelin.mobile.cart.sql.UnresolvedCartItemSQLSchema
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate

/**
 * The db provider for unresolved cart items
 *
 */
class UnresolvedCartItemDelegate : BulkContentProviderUriDatabaseDelegate() {

	companion object {
		/**
		 * The catalog cache is collapsed to one row per productUpc before joining, so duplicate
		 * cache rows cannot multiply cart rows; being an inner join, items with no catalog entry
		 * are dropped from the UI result.
		 */
		private const val PRODUCT_CATALOG_JOIN_CLAUSE = " INNER JOIN ( SELECT DISTINCT * FROM productCatalogCache GROUP BY productUpc) as pcc on " +
				"pcc.productUpc = unresolvedcartitem.upcNumber "

		private const val PRODUCT_CATALOG_CACHE_ALIAS = "pcc"

		/**
		 * 	Used to create an aisle sort value column to keep items sorted on the UI.
		 */
		private const val AISLE_SORT_NULL_QUERY = "IFNULL(pl.aisleSortValue, 'ZZZZ') as aisleSort "

		private const val PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE = " LEFT JOIN productFulfillmentDetailCache on " +
				"productFulfillmentDetailCache.upc = unresolvedcartitem.upcNumber "

		/**
		 * Keeps one location row per upc so each cart item appears once even when the product has
		 * several locations.
		 */
		private const val PRODUCT_LOCATION_JOIN_CLAUSE = " LEFT JOIN (SELECT min(productLocationCache.rank), productLocationCache.upc, " +
				"productLocationCache.aisleDesc, " +
				"productLocationCache.aisleNumber, " +
				"productLocationCache.aisleSortValue " +
				"FROM productLocationCache GROUP BY productLocationCache.upc) AS pl ON pl.upc= unresolvedcartitem.upcNumber "

		private const val PRODUCT_LOCATION_ALIAS = "pl"

		/**
		 * Folds every fulfillment row of a upc into one comma-separated fulfillmentJoin column,
		 * one row per upc.
		 */
		private const val PRODUCT_FULFILLMENT_JOIN_CLAUSE = "LEFT JOIN (SELECT *, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin " +
				"FROM productFulfillment GROUP BY upc) AS plf on plf.upc = unresolvedcartitem.upcNumber "

		private const val PRODUCT_FULFILLMENT_ALIAS = "plf"

		private const val UNRESOLVED_CART_NO_UI_QUERY = "SELECT * " +
				"FROM unresolvedcartitem"

		/**
		 * This query has no placeholders of its own; any bound args must match the placeholders
		 * that selection brings in.
		 */
		private const val UNRESOLVED_CART_UI_QUERY = "SELECT *, $AISLE_SORT_NULL_QUERY" +
				" FROM unresolvedcartitem " +
				PRODUCT_CATALOG_JOIN_CLAUSE + " " +
				PRODUCT_LOCATION_JOIN_CLAUSE + " " +
				PRODUCT_FULFILLMENT_JOIN_CLAUSE + " " +
				PRODUCT_FULFILLMENT_DETAILS_JOIN_CLAUSE +
				"  LEFT OUTER JOIN productCoupon AS pc ON pcc.productUpc = pc.upc LEFT OUTER JOIN " +
				"coupon AS c ON pc.mostRelevantCouponId = c.couponId"
	}

	/**
	 * Query the db for the unresolved items if there is a valid ui cursor
	 *
	 * @param taltelinContext context
	 * @param contentProvider content provider
	 * @param db database
	 * @param uri uri
	 * @param projection projection
	 * @param selection selection
	 * @param selectionArgs selection arg
	 * @param sortOrder sort order
	 * @return cursor
	 */
	override fun query(taltelinContext: TaltelinContext,
					   contentProvider: ContentProvider?,
					   db: SQLiteDatabase?,
					   uri: Uri?,
					   projection: Array<out String>?,
					   selection: String?,
					   selectionArgs: Array<out String>?,
					   sortOrder: String?) : Cursor? {
		// check for ui query parameters
		val providerQueryBuilder = StringBuilder()
		var retCursor: Cursor? = null
		var args = mutableListOf<String?>()
		// A missing uri or missing no_ui parameter counts as a UI query.
		val noUiCursor = uri?.getBooleanQueryParameter("no_ui", false) ?: false
		val storeNum = uri?.getQueryParameter("store")
		val divisionNum = uri?.getQueryParameter("division")

		// start with no ui query
		when {
			// The no-UI form needs no store or division and takes priority when both are given.
			noUiCursor -> {
				providerQueryBuilder.append(UNRESOLVED_CART_NO_UI_QUERY)
			}
			storeNum != null && divisionNum != null -> {
				// the UI query has no place holders of its own, so it binds no args here
				providerQueryBuilder.append(UNRESOLVED_CART_UI_QUERY)
			}
			else -> {
				// Without no_ui and without both store and division, nothing is queried and null
				// is returned.
				return retCursor
			}
		}

		// check if we have a more advanced query
		val outputQueryString = if(selection == null){
			providerQueryBuilder
		} else {
			// check if our string builder contains a where clause
			// for cases when no ui is our query string doesn't have a where clause
			if(!providerQueryBuilder.contains("WHERE", true)) {
				providerQueryBuilder.append(" WHERE ").append(selection)
			} else {
				providerQueryBuilder.append(" AND ").append(selection)
			}

			// add selection args
			if(selectionArgs != null) {
				args.addAll(selectionArgs.toMutableList())
			}
			providerQueryBuilder
		}

		// A null db yields a null cursor rather than an error.
		if(db != null) {
			retCursor = db.rawQuery(outputQueryString.toString(), args.toTypedArray())
		}

		return retCursor
	}

	/**
	 * Delete rows from the unresolved cart table that match the where clause
	 *
	 * @param taltelinContext context
	 * @param contentProvider content provider
	 * @param db db
	 * @param uri uri
	 * @param where where clause
	 * @param whereArgs where args
	 * @return number of rows deleted
	 */
	override fun delete(taltelinContext: TaltelinContext,
						contentProvider: ContentProvider?,
						db: SQLiteDatabase?,
						uri: Uri?,
						where: String?,
						whereArgs: Array<String>?) : Int {
		val allWhereArgs = mutableListOf<String>()
		if(whereArgs != null) {
			allWhereArgs.addAll(whereArgs)
		}

		// -1 marks a null db, separate from 0 rows matched.
		val deletedRows = db?.delete(insertTable(), where, allWhereArgs.toTypedArray())?: -1
		// Observers are told of the change only when a row was actually removed, and on the no-UI
		// uri alone.
		if(deletedRows > 0 && contentProvider != null) {
			// notify local database cursors
			contentProvider.context?.contentResolver?.notifyChange(UnresolvedCartItemSQLSchema.buildUnresolvedItemsUriWithoutUi(), null)
		}
		return deletedRows
	}

	/**
	 * Update unresolved cart items
	 *
	 * @param taltelinContext context
	 * @param contentProvider content provider
	 * @param db db
	 * @param uri uri
	 * @param values content values
	 * @param where where clause
	 * @param whereArgs where args
	 * @return number of rows updated
	 */
	override fun update(taltelinContext: TaltelinContext,
						contentProvider: ContentProvider?,
						db: SQLiteDatabase?,
						uri: Uri?,
						values: ContentValues?,
						where: String?,
						whereArgs: Array<String>?) : Int {
		val allWhereArgs = mutableListOf<String>()
		if(whereArgs != null) {
			allWhereArgs.addAll(whereArgs)
		}

		// -1 marks a null db; no change notification is sent from here.
		return db?.update(insertTable(), values, where, allWhereArgs.toTypedArray())?: -1
	}

	override fun insertTable(): String {
		return "unresolvedcartitem"
	}

	/**
	 * Insert a new unresolved cart item into the db
	 *
	 * @param taltelinContext context
	 * @param contentProvider content provider
	 * @param db db
	 * @param uri uri
	 * @param initialValues initial values
	 * @return inserted uri
	 */
	override fun insert(taltelinContext: TaltelinContext,
						contentProvider: ContentProvider?,
						db: SQLiteDatabase?,
						uri: Uri?,
						initialValues: ContentValues?) : Uri {
		// A failed insert or null db gives -1, so the returned uri ends in "-1".
		val id = db?.insert(insertTable(), null, initialValues)?: -1L
		return Uri.withAppendedPath(uri, id.toString())
	}
}
