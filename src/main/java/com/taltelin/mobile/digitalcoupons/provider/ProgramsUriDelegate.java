/*
 * Serves the coupon program table to a content provider. Queries return only programs whose date
 * window covers the current moment, while bulk inserts and deletes write to the table and then
 * notify observers. The query cursor is registered for change notification on the request URI, and
 * that is the URI delete and bulkInsert notify.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.provider.BulkContentProviderUriDatabaseDelegate;
import com.taltelin.mobile.util.log.Log;

import java.util.Date;
import java.util.Locale;

/**
 * Delegates content provider operations on the coupon program table.
 */
public class ProgramsUriDelegate extends BulkContentProviderUriDatabaseDelegate
{
    private final String LOG_TAG = "ProgramsUriDelegate";

    // Only programs whose start/end window contains the given date are visible
    private static String getVisibleCriteria(Date today)
    {
        // Builds an inclusive window test with the epoch milliseconds written in as literals. For
        // a time of 1000 ms it yields programStartDate <= 1000 AND programEndDate >= 1000, so a
        // program starting or ending at exactly that instant is still visible. Locale.US keeps the
        // digits ASCII for SQLite.
        return String.format(Locale.US, "%s <= %d AND %s >= %d",
                "programStartDate",
                today.getTime(),
                "programEndDate",
                today.getTime()
        );
    }

    @Override
    protected String insertTable()
    {
        return "program";
    }

    @Override
    public int bulkInsert(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase db, Uri uri, ContentValues[] values) {
        final int count = super.bulkInsert(taltelinContext, provider, db, uri, values);

        provider.getContext().getContentResolver().notifyChange(uri, null);

        // Both the plain and authenticated category URIs are notified, so observers of either
        // refresh after programs change.
        provider.getContext().getContentResolver().notifyChange(CouponContentUri.CONTENT_URI_CATEGORY, null);
        provider.getContext().getContentResolver().notifyChange(CouponContentUri.CONTENT_URI_CATEGORY_AUTHENTICATED, null);

        return count;
    }

    @Override
    public int delete(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase db, Uri uri, String selection, String[] selectionArgs)
    {
        // The URI is not consulted here, and a null selection deletes every program row.
        int deleted = db.delete("program", selection, selectionArgs);
        Log.v(LOG_TAG, "deleted count:" + deleted);
        provider.getContext().getContentResolver().notifyChange(uri, null);
        return deleted;
    }

    @Override
    public Cursor query(TaltelinContext taltelinContext, ContentProvider provider, SQLiteDatabase db, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder)
    {
        Date now = new Date();

        // The parentheses stop an OR inside the caller's selection from escaping the visibility
        // AND. A null or blank selection leaves only the date criteria.
        String selectClause = (selection != null && !selection.trim().isEmpty()) ? ("(" + selection + ") AND ") : "";

        selectClause = selectClause + getVisibleCriteria(now);

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("program");

        // selectionArgs fill only the placeholders in the caller's selection, because the date
        // criteria carry literal values.
        Cursor cursor = builder.query(db, projection, selectClause, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(provider.getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public String getType(Uri uri)
    {
        return "com.taltelin.mobile/Programs";
    }

}
