package com.taltelin.mobile.yellowtag.provider;

import android.content.ContentProvider;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor;
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO;
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO;
import com.taltelin.mobile.shoppinglist.data.local.sql.provider.ShoppingListItemDelegate;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType;
import com.taltelin.mobile.toggle.ProductionToggles;

import java.util.Arrays;

/**
 * Delegate for processing yellowtag shoppinglist related backend queries received at uri of type
 * {@link #YELLOWTAG_SHOPPINGLIST_MATCH_PATH}
 */
public class YellowTagShoppingListItemsUriDelegate extends BaseContentProviderUriDatabaseDelegate {
	/**
	 * Query parameter used to filter on in store yellowtag items.
	 */
	public static final String QUERY_YELLOWTAG_INSTORE = "yellow tag in store";

	public static final String QUERY_ITEM_FULFILLMENT_TYPES_TO_FILTER =
		"fulfillment_types_to_filter";

	/**
	 * Where clause for a specific item, the UPC is expected as a selection arg
	 */
	private static final String SELECTION_FOR_ITEM = "AND pcc.productUpc=? ";

	private static final String SELECTION_FROM_USER = "AND (%s) ";

	private static final String DEFAULT_WHERE = "WHERE 1=1 ";

	private static final String ORDER_FROM_USER = "ORDER BY %s ";

	private static final String DEFAULT_ORDER = "ORDER BY yt.rank_order ";

	private static final String FILTER_AIS_ONLY = " AND yt.upc IN ";

	/**
	 * Constant Join Clause for the CatalogCache to populate "user list Qty"
	 */
	private static final String LIST_QTY_JOIN_CLAUSE = " IFNULL("
		+ "(SELECT shoppinglistitem.quantity FROM shoppinglistitem "
		+ "WHERE yt.upc = shoppinglistitem.itemReferenceId "
		+ "AND " + ShoppingListItemDelegate.Companion.getNON_DELETED_CRITERIA() + " "
		+ "AND shoppinglistitem.itemType = '" + ShoppingListItemType.PRODUCT.getValue()
		+ "' AND shoppinglistitem.listId = ? "
		+ "), 0) AS qtyOnList";

	/**
	 * URI Path to match expected path of yellow tag shopping list request
	 */
	public static final String YELLOWTAG_SHOPPINGLIST_MATCH_PATH = "yellowtag/shoppinglist/items";

	/**
	 * URI Path to match expected path of a yellow tag division store match request
	 */
	public static final String YELLOWTAG_SHOPPINGLIST_DIV_STORE_MATCH_PATH =
		"yellowtag/shoppinglist/items/*/*";

	/**
	 * URI Path to match expected path of a yellow tag division store upc match request. That is the
	 * one that attempts to find an item in the specified category indicated
	 */
	public static final String YELLOWTAG_SHOPPINGLIST_DIV_STORE_ITEM_MATCH_PATH =
		"yellowtag/shoppinglist/items/*/*/*";

	/**
	 * Backend SQL builder
	 */
	private static final String SQL = "SELECT %s FROM yellowTag AS yt "
		+ "LEFT JOIN ( SELECT * FROM productCatalogCache GROUP BY productUpc ) AS pcc ON yt.upc = pcc.productUpc "
		+ "LEFT JOIN ( SELECT upc as pfdupc, storeFulfillment, pickUpFulfillment, deliveryFulfillment, "
		+ "soldInStore, shipFulfillment, electronicArticleSurveillanceFlag, "
		+ "womenInfantChildFlag, restrictedSaleItemCd, quantityRequiredFlg, healthSavingAccountFlag "
		+ "FROM productFulfillmentDetailCache GROUP BY upc) AS pfd on yt.upc = pfd.pfdupc "
		+ "LEFT JOIN ( SELECT upc as plupc, aisleDesc AS aisleDesc, aisleNumber as aisleNumber, side as side, "
		+ "bayInAisle as bayInAisle, aisleSortValue as aisleSortValue FROM productLocationCache GROUP BY upc ) AS pl "
		+ "ON pl.plupc = yt.upc "
		+ " LEFT OUTER JOIN productCoupon AS pc ON pcc.productUpc = pc.upc "
		+ "LEFT OUTER JOIN coupon AS c ON pc.mostRelevantCouponId = c.couponId "
		+ "LEFT OUTER JOIN productFamilyTreeCache ON productFamilyTreeCache.upc = yt.upc "
		+ " LEFT OUTER JOIN productMonetization AS pm ON pm.productUPC = yt.upc AND pm.feature = 'YELLOW_TAG' "
		+ "LEFT JOIN (SELECT productFulfillment.upc, group_concat(productFulfillment.fulfillment) AS fulfillmentJoin "
		+ "FROM productFulfillment GROUP BY upc) AS pfa on pfa.upc = yt.upc ";

	private static final String YELLOWTAGALIAS = "yt";

	private static final String PRODUCT_MONETIZATION_ALIAS = "pm";

	private static final String PRODUCT_FULFILLMENT_ALIAS = "pfa";

	private static final String PRODUCT_FULFILLMENT_DETAIL_ALIAS = "pfd";

	/**
	 * Expected index of upc segment of category item match request
	 */
	private static final int PATH_SEGMENT_UPC = 5;

	/**
	 * Delegate method to build a uri for a request of the yellowtag shopping list
	 *
	 * @param filterYellowTagInStoreOnly
	 *            boolean to indicate whether the filter list is to be yellow tag in store only.
	 * @return the Uri for the yellowtag shopping list query
	 */
	public static Uri buildUri(final boolean filterYellowTagInStoreOnly) {

		return ApplicationContentProvider.buildUri(YELLOWTAG_SHOPPINGLIST_MATCH_PATH)
			.buildUpon()
			.appendQueryParameter(QUERY_YELLOWTAG_INSTORE,
			String.valueOf(filterYellowTagInStoreOnly)).build();
	}

	/**
	 * Build Uri for the yellowtag shoppinglist Uri
	 *
	 *
	 * @param filterYellowTagInStoreOnly Only show in store ones
	 * @param fulfillmentTypes           eg,"ship","pickup...."
	 * @return the yellowtag shopping list query
	 */
	public static Uri buildUri(final boolean filterYellowTagInStoreOnly, final String fulfillmentTypes) {

		return ApplicationContentProvider.buildUri(YELLOWTAG_SHOPPINGLIST_MATCH_PATH)
			.buildUpon()
			.appendQueryParameter(QUERY_YELLOWTAG_INSTORE,
				String.valueOf(filterYellowTagInStoreOnly))
			.appendQueryParameter(QUERY_ITEM_FULFILLMENT_TYPES_TO_FILTER, fulfillmentTypes)
			.build();
	}

	/**
	 * Get a Uri for the basic yellowtag shopping list request. That is, the most inclusive
	 *
	 * @return the general shoppinglist to return all the items in the shopping list.
	 */
	public static Uri buildBasicUri() {
		return buildUri(false);
	}

	private <T> T[] concatArrays(T[] a, T[] b) {
		final int aLen = a.length;
		final int bLen = b.length;

		T[] c = Arrays.copyOf(a, aLen + bLen);
		System.arraycopy(b, 0, c, aLen, bLen);

		return c;
	}

	/**
	 * Non-destructively add an item to the end of an existing array
	 *
	 * @return a new array with new item added
	 */
	private <T> T[] addItem(T[] initialArray, T newItem) {
		final int length = initialArray.length;
		T[] newArray = Arrays.copyOf(initialArray, length + 1);
		newArray[newArray.length - 1] = newItem;
		return newArray;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Cursor query(
		final TaltelinContext taltelinContext,
		final ContentProvider provider,
		final SQLiteDatabase database,
		final Uri uri,
		final String[] projection,
		final String selection,
		final String[] selectionArgs,
		final String sortOrder) {

		String where;
		final boolean inStoreOnly = uri.getBooleanQueryParameter(QUERY_YELLOWTAG_INSTORE, false);
		final String fulfillmentTypesToFilter = uri.getQueryParameter(QUERY_ITEM_FULFILLMENT_TYPES_TO_FILTER);
		String itemUpc;

		if (uri.getPathSegments().size() > PATH_SEGMENT_UPC) {
			itemUpc = uri.getPathSegments().get(PATH_SEGMENT_UPC);
		} else {
			itemUpc = null;
		}

		//always append list qty join clause to the projection
		String[] actualProjection = (projection == null) ? new String[]{"*"} : projection;
		actualProjection = addItem(actualProjection,LIST_QTY_JOIN_CLAUSE);

		where = null;
		//always query user list
		final Context context = provider.getContext();
		final ShoppingListRepositoryImpl shoppingListRepository = new ShoppingListRepositoryImpl(
			context,
			new ShoppingListDAO(context),
			new ShoppingListItemDAO(context),
			new CouponActionExecutor(),
			taltelinContext.getPreferencesManager(),
			new ProductionToggles(taltelinContext.getComponent(ConfigurationComponent.class)));
		String[] actualSelectionArgs = {
			String.valueOf(shoppingListRepository.getActiveList().getRowId())
		};

		if (itemUpc != null) {
			where = DEFAULT_WHERE + SELECTION_FOR_ITEM;
		}

		/*
		 * The caller's selection is wrapped and appended so that multiple constraints can be
		 * combined via Resolver.query
		 */
		if (selection != null) {
			if (where == null) {
				where = DEFAULT_WHERE;
			}
			where += String.format(SELECTION_FROM_USER, selection);
		}

		if (itemUpc != null) {
			actualSelectionArgs = addItem(actualSelectionArgs, itemUpc);
		}

		if (selectionArgs != null) {
			actualSelectionArgs = concatArrays(actualSelectionArgs, selectionArgs);
		}

		if(inStoreOnly){
			if(where == null){
				where = DEFAULT_WHERE;
			}

			where += FILTER_AIS_ONLY + getFulfillmentWhereClause(fulfillmentTypesToFilter);
		}

		String order =
			sortOrder != null ? String.format(ORDER_FROM_USER, sortOrder) : DEFAULT_ORDER;

		final Cursor cursor = database.rawQuery(
			String.format(SQL + "%s %s", join(actualProjection), where == null ? "" : where, order),
			actualSelectionArgs);
		cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return cursor;
	}

	private String join(final String[] projection) {
		if (projection.length == 0) {
			return "";
		}

		StringBuilder builder = new StringBuilder();
		for (String current : projection) {
			builder.append(current).append(", ");
		}
		builder.setLength(builder.length() - 2);
		return builder.toString();
	}

	private String getFulfillmentWhereClause(final String fulfillmentTypesToFilter) {
		return "(" + "SELECT DISTINCT upc FROM productFulfillment"
			+ " WHERE fulfillment IN ('" + fulfillmentTypesToFilter + "') )";
	}
}
