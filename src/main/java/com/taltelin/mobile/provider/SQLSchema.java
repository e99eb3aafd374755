package com.taltelin.mobile.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The SQLSchema holds the meta data used to define a SQL table.
 */
public abstract class SQLSchema {

    /**
     * The create table statement for a given table
     */
    public static final String CREATE_TABLE = "CREATE TABLE ";

    /**
     * Column definition for a text column that must not be null
     */
    protected static final String TEXT_NOT_NULL = " text not null,";

    /**
     * Used by create table statements to set the id values to autoincrement and be the primary key
     */
    public static final String AUTO_ID_KEY = " INTEGER PRIMARY KEY AUTOINCREMENT,";

    /**
     * The drop table statement for a given table
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";

    /**
     * Returns the last version where this schema changed. The highest value across all schemas
     * is used as the database version.
     */
    protected abstract int getLastUpdate();

    /**
     * Returns the create sql statement for the schema
     */
    public abstract String getCreateSQL();

    /**
     * Returns the drop sql statement for the schema
     */
    public abstract String getDropSQL();

    /**
     * Hook called after tables are created; empty by default.
     */
    public void populateInitialData(final Context context, final SQLiteDatabase db) {
    }

    /**
     * Filled by registerDelegates; its order decides the provider's match codes.
     */
    private final List<DelegateMapping> mDelegates = new ArrayList<DelegateMapping>();

    protected final List<DelegateMapping> getUriDelegates() {
        return mDelegates;
    }

    protected void addDelegate(final String path, final ContentProviderUriDatabaseDelegate delegate) {
        mDelegates.add(new DelegateMapping(path, delegate));
    }

    /**
     * Must add each path through addDelegate; called once per matcher build.
     */
    protected abstract void registerDelegates();
}
