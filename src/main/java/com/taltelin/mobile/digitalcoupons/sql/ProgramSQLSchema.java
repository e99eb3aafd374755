/*
 * Defines the program table and registers the delegates for two paths: the program path and the
 * couponProgram path. CouponProgramSQLSchema contributes only the columns and the path string for
 * the couponProgram path, so requests to both paths are routed through this schema. The content
 * root is the table name itself.
 */
package com.taltelin.mobile.digitalcoupons.sql;

import android.net.Uri;

import com.taltelin.mobile.digitalcoupons.provider.CouponProgramsUriDelegate;
import com.taltelin.mobile.digitalcoupons.provider.ProgramsUriDelegate;
import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.provider.SQLSchema;

public class ProgramSQLSchema extends SQLSchema {
    public static final String TABLE = "program";
    public static final String PROGRAMS_CONTENT_TYPE = "com.taltelin.mobile/Programs";
    public static final String CONTENT_ROOT = TABLE;
    public static final String CONTENT_PATH_PROGRAMS = ApplicationContentProvider
            .buildPath(CONTENT_ROOT, "");

    public static Uri getContentUriPrograms() {
        return ApplicationContentProvider.buildUri(CONTENT_PATH_PROGRAMS);
    }

    /**
     * programId is not unique, so re-inserting the same program adds a second row. programNameHash
     * is required on every insert.
     */
    private static final String CREATE_PROGRAM_TABLE = "CREATE TABLE " + TABLE + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "programId text not null,"
            + "programName text not null,"
            + "programDisplayName text not null,"
            + "programDescription text not null,"
            + "programStartDate integer,"
            + "programEndDate integer,"
            + "programDisplayOrder integer,"
            + "programNameHash integer not null,"
            + "programColor text" + ");";

    private static final String DROP_PROGRAM_TABLE = "DROP TABLE IF EXISTS " + TABLE;

    @Override
    protected void registerDelegates() {
        addDelegate(CONTENT_PATH_PROGRAMS, new ProgramsUriDelegate());
        // Registered here because CouponProgramSQLSchema leaves its own registerDelegates empty.
        addDelegate(CouponProgramSQLSchema.CONTENT_PATH_COUPON_PROGRAMS,
            new CouponProgramsUriDelegate());
    }

    @Override
    public String getCreateSQL() {
        return CREATE_PROGRAM_TABLE;
    }

    @Override
    public String getDropSQL() {
        // IF EXISTS keeps the drop from failing when the table has not been created yet.
        return DROP_PROGRAM_TABLE;
    }

    @Override
    public int getLastUpdate() {
        return 2015081701;
    }
}
