/*
 * Writes coupons to the content provider. Each write path fills a CouponDataMapper with rows for
 * coupons, programs, coupon-program links and categories, then bulk inserts the four tables in a
 * fixed order. The list persist also passes filter groups and the mapper's filter sub-group rows
 * to CouponRepo.deleteAndInsert. update first changes flags on one existing row and falls back to
 * a full insert when no row matched. update and the list persist then notify observers of the
 * coupon database URI so they reload.
 */
package com.taltelin.mobile.digitalcoupons.helper;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponCategory;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup;
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.ProgramSQLSchema;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Helper class to persist coupons and their programs, categories and filter groups.
 */
public class CouponPersistor {
	/**
	 * Used only by the list persist path, to store filter groups and sub-groups.
	 */
	private CouponRepo couponRepo;

	/**
	 * Dagger supplies the repo through CouponPersistor_Factory.
	 */
	@Inject
	public CouponPersistor(CouponRepo couponRepo) {
		this.couponRepo = couponRepo;
	}

	/**
	 * Inserts the coupon together with its programs and categories.
	 *
	 * @param selectedCoupon coupon to insert.
	 * @param couponsContentResolver content resolver
	 * @param couponContentValues coupon values
	 */
	public void persist(Coupon selectedCoupon, ContentResolver couponsContentResolver, ContentValues couponContentValues) {
		// Unlike the list path, the coupon row comes from the caller's values rather than
		// Coupon.toInsertContentValue, and no filter sub-groups are built.
		CouponDataMapper dataMapper = new CouponDataMapper();
		dataMapper.buildCoupon(couponContentValues);
		dataMapper.buildCouponPrograms(selectedCoupon);
		dataMapper.buildCouponCategories(selectedCoupon);
		// Called after the coupon's programs have been added, the same order
		// buildCouponAndAssociatedTables uses.
		dataMapper.buildProgramList();
		// No change notification is sent on this path.
		bulkInsertRecords(couponsContentResolver, dataMapper);
	}

	/**
	 * This will - find if the coupon is present in the database - if yes - then update -
	 * otherwise insert.
	 *
	 * @param couponToUpdate coupon to updated.
	 * @param couponsContentResolver content resolver
	 */
	public void update(Coupon couponToUpdate, ContentResolver couponsContentResolver) {
		// Only these three columns change: addedToCard mirrors the coupon, the coupon is marked
		// addable again and its processing flag is cleared.
		ContentValues couponContentValues = new ContentValues();
		couponContentValues.put("addedToCard", couponToUpdate.isAddedToCard());
		couponContentValues.put("couponCanBeAdded", true);
		couponContentValues.put("couponProcessing", false);

		// The row id goes into the URI and the API coupon id is bound to the couponId=? selection.
		final Uri contentUri = ContentUris.withAppendedId(
						CouponContentUri.CONTENT_URI_SPECIFIC_COUPON,
						couponToUpdate.getRowId());

		// The return value is the number of rows changed, and 0 means no stored row matched.
		int noOfCouponsUpdated = couponsContentResolver.update(
				contentUri,
				couponContentValues,
				"couponId=?",
				new String[]{couponToUpdate.getId()});

		// Runs before the notifications, so observers reload after any insert has finished.
		createCouponIfNotPresent(couponToUpdate, couponsContentResolver, noOfCouponsUpdated);
		couponsContentResolver.notifyChange(contentUri, null);
		couponsContentResolver.notifyChange(CouponContentUri.CONTENT_URI_COUPON_DATABASE, null);
	}

	private void createCouponIfNotPresent(Coupon couponToUpdate, ContentResolver couponsContentResolver, int noOfCouponsUpdated) {
		// With a count of 0 the coupon is written through a one-element list. Its filter sub-group
		// rows are built but not stored, because the two-argument bulkInsertRecords does not call
		// couponRepo.
		if (noOfCouponsUpdated == 0) {
			//coupon not present . Insert it.
			CouponDataMapper dataMapper = buildCouponAndAssociatedTables(Collections.singletonList(couponToUpdate));
			bulkInsertRecords(couponsContentResolver, dataMapper);
		}
	}

	/**
	 * persist the coupons with their associated tables and filter groups
	 *
	 * @param couponList coupons
	 * @param filterGroups filterGroups
	 * @param couponsContentResolver content resolver
	 */
	public void persist(@NotNull List<Coupon> couponList, @NonNull List<FilterGroup> filterGroups,
						ContentResolver couponsContentResolver) {
		CouponDataMapper dataMapper = buildCouponAndAssociatedTables(couponList);
		bulkInsertRecords(filterGroups, couponsContentResolver, dataMapper);
		couponsContentResolver.notifyChange(CouponContentUri.CONTENT_URI_COUPON_DATABASE, null);
	}

	@NonNull
	private CouponDataMapper buildCouponAndAssociatedTables(List<Coupon> couponList) {
		CouponDataMapper dataMapper = new CouponDataMapper();
		// A null list gives an empty mapper, so the four bulk inserts get empty arrays and
		// buildProgramList is skipped.
		if (couponList != null) {
			for (Coupon coupon : couponList) {
				ContentValues couponContentValue = Coupon.toInsertContentValue(coupon);
				dataMapper.buildCoupon(couponContentValue);
				dataMapper.buildCouponPrograms(coupon);
				dataMapper.buildCouponCategories(coupon);
				// getType must not return null here, or toString throws.
				dataMapper.buildFilterSubGroups(coupon.getId(),coupon.getFilterGroups(),coupon.isAddedToCard(),coupon.getType().toString());
			}
			// Runs once, after every coupon's programs have been added.
			dataMapper.buildProgramList();
		}
		return dataMapper;
	}

	private void bulkInsertRecords(List<FilterGroup> filterGroups, ContentResolver couponsContentResolver, CouponDataMapper dataMapper) {
		// The provider tables are written before the repo deletes and reinserts the filter data.
		bulkInsertRecords(couponsContentResolver, dataMapper);
		couponRepo.deleteAndInsert(filterGroups,dataMapper.getCouponFilterSubGroupList());
	}

	private void bulkInsertRecords(ContentResolver couponsContentResolver, CouponDataMapper dataMapper) {
		// Order: coupons, then programs, then coupon-program links, then categories.
		bulkInsertContent(CouponContentUri.CONTENT_URI_COUPONS, dataMapper.getCouponList(), couponsContentResolver);
		bulkInsertContent(ProgramSQLSchema.getContentUriPrograms(), dataMapper.getProgramList(), couponsContentResolver);
		bulkInsertContent(CouponProgramSQLSchema.getContentUriCouponPrograms(), dataMapper.getCouponProgramList(), couponsContentResolver);
		bulkInsertContent(CouponCategory.CONTENT_URI_COUPON_CATEGORIES, dataMapper.getCouponCategoryList(), couponsContentResolver);
	}

	private void bulkInsertContent(Uri uri, List<ContentValues> contentValuesList, ContentResolver couponsContentResolver) {
		// The array is sized to the list, so toArray fills it rather than allocating a new one.
		couponsContentResolver.bulkInsert(uri, contentValuesList.toArray(new ContentValues[(contentValuesList.size())]));
	}
}
