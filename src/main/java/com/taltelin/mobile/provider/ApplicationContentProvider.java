package com.taltelin.mobile.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides common helper methods for using a {@link ContentProvider}. To use this class
 * the implementor must provide schemas by implementing {@link #getSQLSchemas()} and its
 * content authority via {@link #getAuthorityResId()}
 * 
 */
public abstract class ApplicationContentProvider extends ContentProvider implements
        ApplicationDatabaseHelper.DatabaseHost, TaltelinContextProvider {

    /**
     * Logging tag specific to the application content provider
     */
    private static final String LOG_TAG = "ApplicationContentProvider";

    /**
     * The authority this provider uses. It is expected to match the authority string
     * resource returned by {@link #getAuthorityResId()}; it is updated in {@link #onCreate()}
     * when it differs.
     */
    public static String contentAuthority = "com.taltelin.mobile.AppProvider";

    /**
     * The helper part of this application provider where operations are executed against
     */
    private ApplicationDatabaseHelper dbHelper;

    /**
     * The matcher used to determine the sql delegate to execute against
     */
    private UriMatcher uriMatcher;

    /**
     * The delegates, indexed by their uri match code
     */
    private List<ContentProviderUriDatabaseDelegate> mDelegates =
            new ArrayList<ContentProviderUriDatabaseDelegate>();

    /**
     * Creates a content uri from the assigned content authority and the given path
     * 
     * @param baseUri
     *            path to be used for the new URI
     */
    public static Uri buildUri(final String baseUri) {
        return Uri.parse("content://" + contentAuthority + "/" + baseUri);
    }

    /**
     * Creates a content uri from the given authority and path
     * 
     * @param authority
     *            authority to be used for the new URI
     * @param baseUri
     *            path to be used for the new URI
     */
    public static Uri buildUri(final String authority, final String baseUri) {
        return Uri.parse("content://" + authority + "/" + baseUri);
    }

    /**
     * Returns a string path with the parent path and child path joined
     * 
     * This will be generally used with a {@link #buildUri(String)} to build uris for this content
     * provider
     * 
     * @param parentPath
     *            the root of the path
     * @param childPath
     *            the tail part of the path
     * @return a string with the two paths combined
     */
    public static String buildPath(final String parentPath, final String childPath) {
        // Plain concatenation with no separator, so the caller supplies any slash. For example,
        // "items" and "/5" give "items/5", while "items" and "5" give "items5".
        final StringBuilder builder = new StringBuilder();
        builder.append(parentPath).append(childPath);
        return builder.toString();
    }

    /**
     * Returns the assigned content authority
     * 
     * @return string representing the content authority
     */
    public static String getAuthority() {
        return contentAuthority;
    }

    /**
     * Subclass must implement this method and return the schemas used
     * 
     * @return The schemas of this provider's database
     */
    @Override
    public abstract List<SQLSchema> getSQLSchemas();

    /**
     * Returns the database name used to create the database opened by this provider
     * 
     * @return The database name to use for this provider
     */
    public abstract String getDatabaseName();

    /**
     * String resource id whose value must be non-empty, or onCreate throws.
     */
    public abstract int getAuthorityResId();

    /**
     * A callback when a database upgrade is performed. This method is called after a new database
     * schema has been applied (creating new tables from SQLSchemas). Override this method to
     * perform database upgrade scripts etc.
     */
    @Override
    public abstract void onDatabaseUpgrade();

    /**
     * A callback whenever the database is opened. Override this method to perform any open
     * functions.
     */
    @Override
    public void onDatabaseOpened(final SQLiteDatabase db) {
    }

    /**
     * Order matters: the authority is settled first, then the matcher is built against it, then
     * the helper is created. The helper reads the schemas again to compute the version.
     */
    @Override
    public boolean onCreate() {
        final String resourceAuthority = getContentAuthorityAsString();

        // A missing or empty authority is fatal, since every URI match depends on it.
        if (resourceAuthority == null || resourceAuthority.isEmpty()) {
            throw new IllegalArgumentException(
                    "A content authority must be defined for the content provider.");
        }

        // use the authority from the resources if it differs from the current one
        if (!resourceAuthority.equals(contentAuthority)) {
            // The field is static and shared by every instance, so changing it here affects
            // buildUri and getAuthority everywhere in the process.
            Log.w(LOG_TAG, "Changing the authority from "
                    + contentAuthority + " to " + resourceAuthority);
            setContentAuthority(resourceAuthority);
        }

        // build the uri matcher
        uriMatcher = getNewUriMatcher();

        // create the database helper
        dbHelper = new ApplicationDatabaseHelper(getContext(), getDatabaseName(),
                getNewDatabaseVersion(), this);
        return true;
    }

    /**
     * Closes the helper; with no onCreate having run, dbHelper is null and this throws.
     */
    @Override
    public void shutdown() {
        dbHelper.close();
    }

    /**
     * Assigns the static content authority
     * 
     * @param contentAuthorityValue
     */
    protected void setContentAuthority(final String contentAuthorityValue) {
        contentAuthority = contentAuthorityValue;
    }

    protected String getContentAuthorityAsString() {

        return getContext().getResources().getString(getAuthorityResId());
    }

    /**
     * Adds the initial records for all schemas
     */
    @Override
    public final void setupInitialRecords(final SQLiteDatabase db) {
        // Runs inside SQLiteOpenHelper creation or upgrade, after all tables have been created.
        final List<SQLSchema> schemas = getSQLSchemas();
        for (final SQLSchema schema : schemas) {
            schema.populateInitialData(getContext(), db);
        }
    }

    /**
     * Returns the maximum version found of all the schemas specified
     */
    private int getNewDatabaseVersion() {
        // Starts at zero, so schemas that report zero, such as DelegateSchema, never raise the
        // version. For example, schemas at 3, 7 and 0 give version 7.
        int databaseVersion = 0;
        final List<SQLSchema> schemas = getSQLSchemas();
        for (final SQLSchema schema : schemas) {
            databaseVersion = Math.max(databaseVersion, schema.getLastUpdate());
        }
        return databaseVersion;
    }

    /**
     * Creates a new uri matcher from the delegates registered by all schemas
     * 
     * @return The uri matcher for this provider
     */
    private UriMatcher getNewUriMatcher() {
        // Match codes are assigned from 0 in schema order and then delegate order, so each code
        // equals the delegate's index in mDelegates. Inserting or reordering registrations shifts
        // every later code.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        int matchCode = 0;
        final List<SQLSchema> schemas = getSQLSchemas();
        for (final SQLSchema currentSchema : schemas) {
            // Called on each schema every time a matcher is built, so a repeated call appends
            // duplicate mappings.
            currentSchema.registerDelegates();

            final List<DelegateMapping> delegates = currentSchema.getUriDelegates();

            for (final DelegateMapping delegate : delegates) {
                // When two paths can match the same URI, the one registered first wins, hence the
                // "check delegate order" hint below.
                matcher.addURI(getContentAuthorityAsString(), delegate.path, matchCode++);
                mDelegates.add(delegate.delegate);
            }
        }

        return matcher;
    }

    /**
     * Returns the database helper used by this app provider
     */
    public ApplicationDatabaseHelper getDatabaseHelper() {
        return dbHelper;
    }

    /**
     * Replaces the database helper with a test database helper and returns it
     */
    public ApplicationDatabaseHelper getTestDatabaseHelper() {
        // Replaces the live helper; later getDatabase calls use the test database.
        if (dbHelper != null) {
            dbHelper.close();
        }
        dbHelper =
                new ApplicationDatabaseHelper(getContext(), getDatabaseName(),
                        getNewDatabaseVersion(), this, true);
        return dbHelper;
    }

    /**
     * Returns the appropriate delegate for the uri given
     */
    private ContentProviderUriDatabaseDelegate determineDatabaseDelegate(final Uri uri) {
        final int code = uriMatcher.match(uri);
        if (code == UriMatcher.NO_MATCH) {
            // Unregistered URIs fail fast instead of falling through to a default delegate.
            throw new IllegalArgumentException("Check delegate order, Unknown URI " + uri);
        }
        // Relies on code being an index into mDelegates, as assigned in getNewUriMatcher.
        return mDelegates.get(code);
    }

    @Override
    public String getType(final Uri uri) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        return currentDelegate.getType(uri);
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        final SQLiteDatabase db = getDatabase();
        return currentDelegate.query(getTaltelinContext(), this, db, uri, projection, selection,
                selectionArgs, sortOrder);

    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        final SQLiteDatabase db = getDatabase();
        return currentDelegate.insert(getTaltelinContext(), this, db, uri, values);
    }

    @Override
    public int bulkInsert(final Uri uri, final ContentValues[] values) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        final SQLiteDatabase db = getDatabase();
        return currentDelegate.bulkInsert(getTaltelinContext(), this, db, uri, values);
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        final SQLiteDatabase db = getDatabase();
        return currentDelegate.update(getTaltelinContext(), this, db, uri, values, selection,
                selectionArgs);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final ContentProviderUriDatabaseDelegate currentDelegate = determineDatabaseDelegate(uri);
        final SQLiteDatabase db = getDatabase();
        return currentDelegate.delete(getTaltelinContext(), this, db, uri, selection, selectionArgs);
    }

    /**
     * The whole batch runs in one transaction on the writable database, so any failing operation
     * rolls back every earlier one. Nested calls through insert and update join this transaction.
     */
    @Override
    public ContentProviderResult[] applyBatch(final ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        final SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the writable database
     * 
     * @return The writable database
     */
    protected SQLiteDatabase getDatabase() {
        // Opening may trigger onCreate, onUpgrade or onDowngrade on the helper.
        return dbHelper.getWritableDatabase();
    }

    /**
     * Closes the database
     */
    protected void close() {
        dbHelper.close();
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // The application context must implement TaltelinContextProvider, or this cast throws
        // ClassCastException.
        return ((TaltelinContextProvider) getContext().getApplicationContext()).getTaltelinContext();
    }

}
