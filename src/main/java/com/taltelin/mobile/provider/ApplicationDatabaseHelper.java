package com.taltelin.mobile.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltelin.mobile.util.log.Log;

import java.util.List;

/**
 * The app database
 */
public class ApplicationDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Callbacks through which the helper obtains schemas and reports lifecycle events to its
     * owner.
     */
    public interface DatabaseHost {

        void setupInitialRecords(SQLiteDatabase db);

        List<SQLSchema> getSQLSchemas();

        void onDatabaseUpgrade();

        void onDatabaseOpened(SQLiteDatabase db);
    }

    /**
     * Logging tag
     */
    private static final String LOG_TAG = "ApplicationDatabaseHelper";

    private final boolean mIsTestDatabase;
    private final DatabaseHost mHost;

    /**
     * Creates a new app database.
     * 
     * @Param context the application context.
     * @param name the name of the database to create.
     * @param version the version of the database tables.
     * @param host the database helper methods
     */
    public ApplicationDatabaseHelper(final Context context, final String name, final int version,
            DatabaseHost host) {
        this(context, name, version, host, false);
    }

    /**
     * Creates a new app database.
     * 
     * @Param context the application context.
     * @param name the name of the database to create.
     * @param version the version of the database tables.
     * @param host the database helper methods
     * @param isTestDatabase whether this is a test database
     */
    public ApplicationDatabaseHelper(final Context context, final String name, final int version,
            DatabaseHost host, boolean isTestDatabase) {
        // A null cursor factory gives the default cursor.
        super(context, name, null, version);
        mIsTestDatabase = isTestDatabase;
        mHost = host;
        Log.v(LOG_TAG,
                "ApplicationDatabaseHelper constructor invoked for databaseName:" + name
                        + " databaseVersion:" + version);
    }

    /*
     * (non-Javadoc)
     * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        Log.v(LOG_TAG, "onCreate invoked");

        // create database with default records from schemas
        createDatabase(db);
    }

    /*
     * (non-Javadoc)
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.SQLiteDatabase,
     * int, int)
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        Log.v(LOG_TAG, "onUpgrade invoked with oldVersion:" + oldVersion
                + " newVersion:" + newVersion);

        // if the database versions don't match
        if (newVersion != oldVersion) {

            Log.v(LOG_TAG,
                    "onUpgrade detected change between oldVersion and newVersion");

            // Drops run before creates so CREATE TABLE does not meet an existing table.
            dropDatabase(db);

            // create database with default records from schemas
            createDatabase(db);

            // Runs after the new tables and initial records exist.
            mHost.onDatabaseUpgrade();
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * android.database.sqlite.SQLiteOpenHelper#onDowngrade(android.database.sqlite.SQLiteDatabase,
     * int, int)
     */
    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // A downgrade is handled the same way as an upgrade: a drop and recreate.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        mHost.onDatabaseOpened(db);
    }

    /**
     * Creates the database for a new install.
     * 
     * @param db the database to create the tables in
     */
    public void createDatabase(final SQLiteDatabase db) {
        Log.v(LOG_TAG, "createDatabase invoked");

        // create all the tables from the schema
        for (final SQLSchema currentSchema : mHost.getSQLSchemas()) {
            final String sql = currentSchema.getCreateSQL();
            // Schemas returning null, such as DelegateSchema, are skipped.
            if (sql != null) {
                db.execSQL(sql);
            }
        }

        // populate tables if necessary
        mHost.setupInitialRecords(db);
    }

    /**
     * Drops the database for an upgrade.
     * 
     * @param db the database to drop since it's out of date
     */
    public void dropDatabase(final SQLiteDatabase db) {
        Log.v(LOG_TAG, "dropDatabase invoked");

        for (final SQLSchema currentSchema : mHost.getSQLSchemas()) {
            final String sql = currentSchema.getDropSQL();
            // Null statements are skipped, as in createDatabase.
            if (sql != null) {
                db.execSQL(sql);
            }
        }
    }

}
