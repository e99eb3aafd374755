/*
 * Loads a single coupon by id through the content resolver and maps the first matching row into a
 * Coupon. fetchCoupon owns the cursor: it queries, hands the cursor to createCouponIfFound, and
 * closes it in finally, so the cursor is released even if mapping throws. Columns read with plain
 * CursorHelper calls are expected on every row. Columns guarded by getColumnIndex checks are
 * optional and are skipped when the query doesn't return them.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import android.content.ContentResolver;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.coupon.common.util.LegacyCouponPreferences;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.digitalcoupons.domain.CouponMonetizationDetails;
import com.taltelin.mobile.digitalcoupons.domain.CouponType;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.provider.util.CursorHelper;
import com.taltelin.mobile.util.app.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * This class is responsible for fetching coupons from the data source
 */
public class CouponRetriever
{
    /**
     * Has no state, so the injected instances need no setup.
     */
    @Inject
    public CouponRetriever()
    {}

    /**
     * Gets a coupon from the data provider with the given id
     * 
     * @return the coupon
     */
    @NonNull
    public Optional<Coupon> fetchCoupon(TaltelinContext taltelinContext, ContentResolver cr, String couponId)
    {
        // The cursor may be null, so the close in finally is guarded.
        Cursor cur = queryContentResolverForCoupon(taltelinContext, cr, couponId);
        try 
        {
            return createCouponIfFound(cur);
        } finally 
        {
            if (cur != null)
            {
                cur.close();
            }
        }
    }

    /**
     * Creates a coupon if one can be found from the cursor
     * 
     * @param cur the cursor from the DB
     * @return the coupon
     */
    @NonNull
    Optional<Coupon> createCouponIfFound(@Nullable Cursor cur)
    {
        // Only the first row is mapped. A null cursor or an empty result gives Optional.empty()
        // rather than null.
        if (cur != null && cur.moveToFirst())
        {
            return Optional.of(createNewCouponFromCursorRow(cur));
        }
        return Optional.empty();
    }

    /**
     * Queries the content resolver for a coupon with a given id
     * 
     * @param cr the resolver to query
     * @param couponId the id of the coupon
     * @return the coupon cursor
     */
    private Cursor queryContentResolverForCoupon(TaltelinContext taltelinContext, @NonNull ContentResolver cr, @NonNull String couponId)
    {
        // The id is bound as a selection argument, never spliced into the text. The sort order
        // comes from the stored coupon sort preference.
        final String selection = String.format("%s= ?", "couponId");
        final String[] selectionArgs = { couponId };

        return cr.query(CouponContentUri.CONTENT_URI_COUPONS, null, selection, selectionArgs,
                LegacyCouponPreferences.getCouponSortString(taltelinContext));
    }

    /**
     * Populates the coupon with data from the cursor
     *
     * @param cur the cursor cursor from the DB
     * @return the coupon
     */
    @NonNull
    private Coupon createNewCouponFromCursorRow(@NonNull Cursor cur)
    {
        // Every field is copied from the current cursor row. The cursor must already be positioned
        // on a row.
        final Coupon newCoup = new Coupon();

        newCoup.setId(CursorHelper.getString(cur, "couponId"));
        newCoup.setTaltelinId(CursorHelper.getString(cur, "couponTaltelinId"));

        newCoup.setAddedToCard(CursorHelper.getBoolean(cur, "addedToCard"));
        newCoup.setBrandName(CursorHelper.getString(cur, "couponBrandName"));
        newCoup.setCanBeAdded(CursorHelper.getBoolean(cur, "couponCanBeAdded"));
        newCoup.setCanBeRemoved(CursorHelper.getBoolean(cur, "couponCanBeRemoved"));

        newCoup.setDescription(CursorHelper.getString(cur, "couponDescription"));
        newCoup.setLongDescription(CursorHelper.getString(cur, "couponLongDescription"));
        newCoup.setCouponExpirationDateWithoutTimestamp(
                CursorHelper.getDate(cur, "couponExpirationDateWithoutTimestamp"));

        newCoup.setExpirationDate(CursorHelper.getDate(cur, "couponExpiration"));

        newCoup.setImageLocation(CursorHelper.getString(cur, "couponImage"));
        newCoup.setPopularity(CursorHelper.getInt(cur, "couponPopularity"));
        newCoup.setRelevanceRank(CursorHelper.getInt(cur, "couponRelevanceRank"));
        newCoup.setRelevanceScore(CursorHelper.getDouble(cur, "couponRelevanceScore"));
        newCoup.setStartDate(CursorHelper.getString(cur, "couponStartDate"));

        newCoup.setTitle(CursorHelper.getString(cur, "couponTitle"));
        newCoup.setValue(CursorHelper.getDouble(cur, "couponValue"));

        newCoup.setRowId(CursorHelper.getInt(cur, "_id"));
        newCoup.setProcessing(CursorHelper.getBoolean(cur, "couponProcessing"));
        newCoup.setTableLoading(CursorHelper.getBoolean(cur, "couponTableLoading"));

        // A row holds at most one category, so the coupon gets a one-element list. If the column
        // is absent, setCategories is not called.
        if (cur.getColumnIndex("couponCategory") != -1 )
        {
            final ArrayList<String> categories = new ArrayList<String>();
            categories.add(CursorHelper.getString(cur, "couponCategory"));
            newCoup.setCategories(categories);
        }

        newCoup.setSavings(CursorHelper.getDouble(cur, "savings"));

        newCoup.setRequirementQuantity(CursorHelper.getInt(cur, "requirementQuantity"));

        newCoup.setRedemptionsAllowed(CursorHelper.getString(cur, "redemptionsAllowed"));

        if (cur.getColumnIndex("displayPosition") != -1)
        {
            final int displayPositionValue =
                    CursorHelper.getInt(cur, "displayPosition");
            newCoup.setDisplayPosition(displayPositionValue);
        }

        // Monetization details are attached only when the column exists and holds a non-null
        // placement id.
        if (cur.getColumnIndex("placementId") != -1 && CursorHelper.getString(cur, "placementId") != null)
        {
            newCoup.setMonetizationDetails(
                new CouponMonetizationDetails(CursorHelper.getString(cur, "placementId")));
        }

        List<String> upcs = null;

        // Splits a comma-separated list without trimming, so "111,222" becomes ["111", "222"].
        // Arrays.asList returns a fixed-size list.
        if (cur.getColumnIndex("upcs") != -1) 
        {
            String upcString =
                    CursorHelper.getString(cur, "upcs");
            if (upcString != null) 
            {
                upcs = Arrays.asList(TextUtils.split(upcString, ","));
            }
        }
        // A missing column or a null value sets upcs to null, not to an empty list.
        newCoup.setUpcs(upcs);

        List<String> modalities = null;
        if (cur.getColumnIndex("modalities") != -1) 
        {
            String modalityString = CursorHelper.getString(cur, "modalities");
            if (modalityString != null) 
            {
                // Each token goes through ModalityType.valueOf, so every token must match a
                // constant name exactly. For example, "A, B" yields " B", and valueOf throws
                // IllegalArgumentException.
                modalities = Arrays.asList(TextUtils.split(modalityString, ","));
            }
        }
        newCoup.setModalities(
                modalities != null ?
                CollectionsKt.map(modalities, ModalityType::valueOf):
                null);

        // getNullableDate is used here, so a null stored value stays null.
        if (cur.getColumnIndex("lastRedemptionDate") != -1)
        {
            newCoup.setLastRedemptionDate(CursorHelper.getNullableDate(cur, "lastRedemptionDate"));
        }

        if (cur.getColumnIndex("type") != -1)
        {
            // CouponType.valueOf throws IllegalArgumentException when the stored type text names
            // no CouponType constant.
            newCoup.setType(CouponType.valueOf(CursorHelper.getString(cur, "type")));
        }
        
        return newCoup;
    }
}
