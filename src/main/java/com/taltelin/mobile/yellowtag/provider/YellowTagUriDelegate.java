package com.taltelin.mobile.yellowtag.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.BaseContentProviderUriDatabaseDelegate;

import java.util.Arrays;
import java.util.List;

/**
 * Delegate for processing yellow tag backend queries received at uri of type
 * {@link #YELLOW_TAG_MATCH_PATH}
 */
public class YellowTagUriDelegate extends BaseContentProviderUriDatabaseDelegate {

	public static final String LOG_TAG = "YellowTagUriDelegate";

	/**
	 * The root path of the yellow tag content
	 */
	public static final String YELLOW_TAG_ROOT_PATH = "yellowtag";

	/**
	 * Default order of query result for basic query request
	 */
	static final String DEFAULT_SORT_ORDER =
		String.format("%s asc ", "rank_order");

	static final String UPC_WHERE_CLAUSE =
		String.format("%s.%s = ? ", "yellowTag",
			"upc");

	/**
	 * Index of the URI path segment which holds the UPC
	 */
	private static final int CONTENT_URI_PATH_SEGMENT_INDEX_FOR_UPC = 4;

	/**
	 * The root {@link Uri}
	 */
	public static final Uri YELLOW_TAG_ROOT_URI =
		ApplicationContentProvider.buildUri(YELLOW_TAG_ROOT_PATH);

	/**
	 * The path fragment of the YellowTag collection {@link Uri}
	 */
	public static final String YELLOW_TAG_MATCH_PATH = "yellowtag/items";

	/**
	 * The path fragment that indicates a basic lookup, or for the collection
	 */
	public static final String YELLOW_TAG_STORE_MATCH_URI = "yellowtag/items/*/*";

	/**
	 * Used to look up a specific upc in the YellowTag collection <br>
	 * {@value}
	 */
	public static final String YELLOW_TAG_STORE_UPC_MATCH_URI = "yellowtag/items/*/*/*";

	/**
	 * The {@link Uri} for the yellowTags
	 */
	public static final Uri YELLOW_TAG_ITEMS_URI =
		ApplicationContentProvider.buildUri(YELLOW_TAG_MATCH_PATH);

	/**
	 * {@inheritDoc} Inserts into the YellowTag Table
	 */
	@Override
	public Uri insert(
		final TaltelinContext taltelinContext,
		final ContentProvider provider,
		final SQLiteDatabase database,
		final Uri uri,
		final ContentValues initialValues) {
		database.insert("yellowTag", null, initialValues);
		return uri;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int update(
		final TaltelinContext taltelinContext,
		final ContentProvider provider,
		final SQLiteDatabase database,
		final Uri uri,
		final ContentValues values,
		final String selection,
		final String[] selectionArgs) {
		return database.update("yellowTag", values, selection,
			selectionArgs);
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
		String order;
		String[] actualSelectionArgs;
		final Cursor result;

		actualSelectionArgs = getWhereClauseSelectionArgsForYellowTag(uri);

		// check if the caller has specified additional specific selections
		if (actualSelectionArgs != null && actualSelectionArgs.length > 0) {
			if (uri.getPathSegments().size() == CONTENT_URI_PATH_SEGMENT_INDEX_FOR_UPC + 1) {
				where = UPC_WHERE_CLAUSE;
			} else {
				where = "";
			}

			if (selection != null && !selection.isEmpty()) {
				if (where == null || where.isEmpty()) {
					where = "";
				} else {
					where += AND;
				}
				where += selection;
			}

			actualSelectionArgs = concatArrays(actualSelectionArgs, selectionArgs);
		} else {
			if (selection != null) {
				where = selection;
			} else {
				where = "";
			}
			actualSelectionArgs = selectionArgs;
		}

		if (sortOrder != null && !sortOrder.isEmpty()) {
			order = sortOrder;
		} else {
			order = YellowTagUriDelegate.DEFAULT_SORT_ORDER;
		}

		result = database.query(
			"yellowTag",
			projection, where, actualSelectionArgs, null, null, order
		);

		result.setNotificationUri(provider.getContext().getContentResolver(), uri);
		return result;
	}

	private static final String AND = " AND ";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int delete(
		final TaltelinContext taltelinContext,
		final ContentProvider provider,
		final SQLiteDatabase database,
		final Uri uri,
		final String selection,
		final String[] selectionArgs) {

		String where;
		String[] actualSelectionArgs;

		actualSelectionArgs = getWhereClauseSelectionArgsForYellowTag(uri);

		if (actualSelectionArgs != null && actualSelectionArgs.length > 0) {
			where = UPC_WHERE_CLAUSE;
			if (selection != null && !selection.isEmpty()) {
				where += AND + selection;
			}

			actualSelectionArgs = concatArrays(actualSelectionArgs, selectionArgs);
		} else {
			where = null;
			actualSelectionArgs = selectionArgs;
		}

		return database.delete("yellowTag", where, actualSelectionArgs);
	}

	private <T> T[] concatArrays(T[] a, T[] b) {
		// no extra args from the caller
		if (b == null) {
			return a;
		}
		final int aLen = a.length;
		final int bLen = b.length;

		T[] c = Arrays.copyOf(a, aLen + bLen);
		System.arraycopy(b, 0, c, aLen, bLen);

		return c;
	}

	/**
	 * Method to create a uri to be used for queries of the yellow tag table
	 *
	 * @return the Uri to be used for accessing the yellow tag table in store items.
	 */
	public static Uri buildUri() {
		return YELLOW_TAG_ITEMS_URI;
	}

	/**
	 * Method to get the selection args for a particular where argument in the query, can be used
	 * for system queries apart from actual query of content or count
	 *
	 * @param uri
	 *            matches the basic uriMatch and upc uri matches
	 *
	 * @return String[] the string array with a single arg which is the UPC from the uri, or null
	 *         if the uri holds no UPC
	 */
	private static String[] getWhereClauseSelectionArgsForYellowTag(final Uri uri) {
		List<String> pathSegments = uri.getPathSegments();
		String upc = null;
		String[] whereClauseSelectionArgsForUpc = null;

		if ((pathSegments != null)
			&& (pathSegments.size() == CONTENT_URI_PATH_SEGMENT_INDEX_FOR_UPC + 1)) {
			upc = pathSegments.get(CONTENT_URI_PATH_SEGMENT_INDEX_FOR_UPC);
			whereClauseSelectionArgsForUpc = new String[1];
			whereClauseSelectionArgsForUpc[0] = upc;
		}

		return whereClauseSelectionArgsForUpc;
	}

}
