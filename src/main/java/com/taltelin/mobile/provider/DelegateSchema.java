package com.taltelin.mobile.provider;

/**
 * Schema that only registers uri delegates and defines no table.
 */
public abstract class DelegateSchema extends SQLSchema {

    /**
     * Zero never raises the database version.
     */
    @Override
    protected final int getLastUpdate() {
        return 0;
    }

    @Override
    public final String getCreateSQL() {
        return null;
    }

    @Override
    public final String getDropSQL() {
        return null;
    }

}
