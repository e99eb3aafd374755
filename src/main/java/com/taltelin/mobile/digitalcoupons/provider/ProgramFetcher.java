/*
 * Reads programs through a ContentResolver, either those linked to a coupon id through the
 * coupon-programs URI or one by display name through the programs URI, both sorted by
 * programDisplayOrder. Each public method opens a cursor, maps rows to Program objects with
 * createProgram and closes the cursor in a finally block, even when mapping throws. The class
 * holds no state, and its constructor is marked for Dagger injection.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentResolver;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.taltelin.mobile.digitalcoupons.domain.Program;
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.ProgramSQLSchema;
import com.taltelin.mobile.provider.util.CursorHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProgramFetcher {
    @Inject
    public ProgramFetcher() {
    }

    /**
     * Returns every linked program in display order, or an empty list when the coupon has none.
     */
    public List<Program> fetchProgramsForCouponId(ContentResolver contentResolver, String couponId) {
        Cursor cursorForCoupon = getCursorForCouponProgramsURI(contentResolver, couponId);
        try {
            return collectProgramsIfFound(contentResolver, cursorForCoupon);
        } finally {
            cursorForCoupon.close();
        }
    }

    /**
     * Same query, but programs whose isProgramExpired returns true are skipped; the list is empty,
     * not null, when nothing remains.
     */
    @NonNull
    public List<Program> fetchNonExpiredProgramsForCouponId(ContentResolver contentResolver, String couponId) {
        Cursor cursorForCoupon = getCursorForCouponProgramsURI(contentResolver, couponId);
        try {
            return collectNonexpiredProgramsIfFound(contentResolver, cursorForCoupon);
        } finally {
            cursorForCoupon.close();
        }
    }

    /**
     * Matches on programDisplayName and returns the lowest-ordered match, or null when no row
     * matches.
     */
    public Program fetchProgramByName(ContentResolver contentResolver, String programName) {
        Cursor cursorForPrograms = getCursorForProgramsURI(contentResolver, programName);
        try {
            return getProgramIfFound(contentResolver, cursorForPrograms);
        } finally {
            cursorForPrograms.close();
        }
    }

    /**
     * couponId is bound as an argument, not inlined; the null projection requests all columns,
     * which createProgram reads by name.
     */
    private Cursor getCursorForCouponProgramsURI(ContentResolver contentResolver, String couponId) {
        String[] couponIdArray = new String[]{couponId};
        String sortOrder = "programDisplayOrder";
        return contentResolver.query(CouponProgramSQLSchema.getContentUriCouponPrograms(), null, "couponId = ?", couponIdArray, sortOrder);
    }

    private Cursor getCursorForProgramsURI(ContentResolver contentResolver, String programCategory) {
        String[] categoryArray = new String[]{programCategory};
        String sortOrder = "programDisplayOrder";
        return contentResolver.query(ProgramSQLSchema.getContentUriPrograms(), null, "programDisplayName = ?", categoryArray, sortOrder);
    }

    private List<Program> collectProgramsIfFound(ContentResolver contentResolver, Cursor cursorForCoupon) {
        List<Program> programsForCoupon = new ArrayList<>();
        // moveToNext starts from before the first row, so this relies on the cursor being fresh
        // from the query.
        while (cursorForCoupon.moveToNext()) {
            programsForCoupon.add(createProgram(cursorForCoupon));
        }
        return programsForCoupon;
    }

    @NonNull
    private List<Program> collectNonexpiredProgramsIfFound(ContentResolver contentResolver, Cursor cursorForCoupon) {
        List<Program> programsForCoupon = new ArrayList<>();
        while (cursorForCoupon.moveToNext()) {
            Program thisProgram = createProgram(cursorForCoupon);
            if (! thisProgram.isProgramExpired()) {
                programsForCoupon.add(thisProgram);
            }
        }
        return programsForCoupon;
    }

    /**
     * Only the first row is used; moveToFirst returns false on an empty cursor, giving null.
     */
    private Program getProgramIfFound(ContentResolver contentResolver, Cursor cursorForProgram) {
        Program programResult = null;
        boolean programIsFound = cursorForProgram.moveToFirst();
        if (programIsFound) {
            programResult = createProgram(cursorForProgram);
        }
        return programResult;
    }

    /**
     * Reads eight program columns by name, so both the coupon-programs and programs URIs must
     * return all of them.
     */
    private Program createProgram(Cursor cursorForCoupon) {
        return new Program(CursorHelper.getString(cursorForCoupon, "programId"),
            CursorHelper.getString(cursorForCoupon, "programName"),
            CursorHelper.getString(cursorForCoupon, "programDisplayName"),
            CursorHelper.getString(cursorForCoupon, "programDescription"),
            CursorHelper.getString(cursorForCoupon, "programStartDate"),
            CursorHelper.getString(cursorForCoupon, "programEndDate"),
            CursorHelper.getString(cursorForCoupon, "programColor"),
            CursorHelper.getInt(cursorForCoupon, "programDisplayOrder"));
    }
}
