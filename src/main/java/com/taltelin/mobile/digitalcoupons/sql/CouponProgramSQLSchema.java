/*
 * Describes the couponProgram join table that pairs coupon ids with program ids. It also exposes
 * the table's content path and Uri, plus a helper that builds insert values keyed by the same
 * column names the CREATE statement uses. Its delegate is registered by ProgramSQLSchema, not
 * here.
 */
package com.taltelin.mobile.digitalcoupons.sql;

import android.content.ContentValues;
import android.net.Uri;

import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

public class CouponProgramSQLSchema extends SQLSchema {
    public static final String TABLE = "couponProgram";
    public static final String COUPON_PROGRAM_COUPON_ID = "couponProgramCouponId";
    public static final String COUPON_PROGRAM_PROGRAM_ID = "couponProgramProgramId";
    public static final String CONTENT_ROOT = "couponProgram";
    /**
     * Computed once, when the class initialises, from the root and an empty sub-path.
     */
    public static final String CONTENT_PATH_COUPON_PROGRAMS = ApplicationContentProvider
            .buildPath(CONTENT_ROOT, "");
    public static final String COUPON_PROGRAMS_CONTENT_TYPE = "com.taltelin.mobile/CouponPrograms";

    public static Uri getContentUriCouponPrograms() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_COUPON_PROGRAMS);
    }

    /**
     * A null id is still stored in the values, and the insert then fails on the not-null column.
     */
    public static ContentValues toInsertContentValue(String couponId, String programId) {
        ContentValues values = new ContentValues();
        values.put(COUPON_PROGRAM_COUPON_ID, couponId);
        values.put(COUPON_PROGRAM_PROGRAM_ID, programId);
        return values;
    }

    /**
     * No unique constraint, so inserting the same coupon and program pair twice leaves two rows.
     */
    private static final String CREATE_COUPON_PROGRAM_TABLE = "CREATE TABLE " + TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COUPON_PROGRAM_COUPON_ID + " text not null,"
            + COUPON_PROGRAM_PROGRAM_ID + " text not null" + ");";

    private static final String DROP_COUPON_PROGRAM_TABLE = "DROP TABLE IF EXISTS " + TABLE;

    @Override
    public String getCreateSQL() {
        return CREATE_COUPON_PROGRAM_TABLE;
    }

    @Override
    public String getDropSQL() {
        return DROP_COUPON_PROGRAM_TABLE;
    }

    @Override
    public int getLastUpdate() {
        return 2015081701;
    }

    /**
     * Left empty because ProgramSQLSchema maps CONTENT_PATH_COUPON_PROGRAMS to its delegate.
     */
    @Override
    protected void registerDelegates() {

    }
}
