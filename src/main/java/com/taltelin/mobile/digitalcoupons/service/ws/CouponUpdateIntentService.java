package com.taltelin.mobile.digitalcoupons.service.ws;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;

/**
 * IntentService for updating coupons in the database.  The client would be responsible
 * for creating an intent and passing in the updated coupon, appropriate where clause and selection
 * arguments.
 */

public class CouponUpdateIntentService extends IntentService {
    /**
     * Key for the String[] of selection arguments; its values fill the "?" placeholders of the
     * where clause in order.
     */
    public static final String SELECT_ARGS = "selectArgs";

    /**
     * Key for the where clause; a null clause reaches ContentResolver.update unchanged, which
     * there means no filter on the rows.
     */
    public static final String WHERE = "where";

    /**
     * Private so that only buildCouponUpdateIntent can supply the coupon, which keeps the extra a
     * parcelled Coupon.
     */
    private static final String COUPON_OBJECT = "couponObject";

    public CouponUpdateIntentService() {
        super("CouponUpdateIntentService");
    }

    /**
     * Builds an intent to update a coupon.
     *
     * @param context           context used to build the intent
     * @param updatedCoupon     the {@link com.taltelin.mobile.digitalcoupons.domain.Coupon} which is
     *                          to be updated in the database
     * @param where             appropriate where clause to update the coupon based on the updated
     *                          coupon object.  Ex., "couponId = ?"
     * @param selectionArguments appropriate selection arguments matching the where clause
     *                           statement. Ex., 11222
     * @return intent that supports updating a collection of coupons with custom parameters
     */
    public static Intent buildCouponUpdateIntent(@NonNull Context context, @NonNull Coupon
            updatedCoupon, @Nullable String where, @Nullable String[] selectionArguments) {
        // An explicit intent that names this class, so only this service receives the update.
        Intent couponUpdateIntent = new Intent(context, CouponUpdateIntentService.class);
        couponUpdateIntent.putExtra(COUPON_OBJECT, updatedCoupon);
        couponUpdateIntent.putExtra(WHERE, where);
        couponUpdateIntent.putExtra(SELECT_ARGS, selectionArguments);
        return couponUpdateIntent;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // IntentService can deliver a null intent, and in that case nothing is updated or
        // announced.
        if (intent != null) {
            // The extra is read as a plain Parcelable and then cast, so anything other than a
            // Coupon under this key fails with a ClassCastException.
            final Parcelable coupon = intent.getParcelableExtra(COUPON_OBJECT);
            // The whole coupon is turned into insert-style values, so every column it maps is
            // written, not only the changed fields.
            final ContentValues contentValues = Coupon.toInsertContentValue((Coupon) coupon);
            final String where = intent.getStringExtra(WHERE);
            final String[] arguments = intent.getStringArrayExtra(SELECT_ARGS);
            final ContentResolver contentResolver = getContentResolver();
            // The where clause and its arguments come from the caller, so they decide which coupon
            // rows get overwritten.
            contentResolver.update(CouponContentUri.CONTENT_URI_COUPONS, contentValues, where,
                    arguments);
            // The change is announced after the update, so observers of the coupons URI re-query
            // and see the new values.
            getContentResolver()
                    .notifyChange(CouponContentUri.CONTENT_URI_COUPONS, null);
        }
    }
}
