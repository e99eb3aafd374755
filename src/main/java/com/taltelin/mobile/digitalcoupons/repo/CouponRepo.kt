package com.taltelin.mobile.digitalcoupons.repo

import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.taltelin.mobile.coupon.db.CouponDatabase
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper
import com.taltelin.mobile.digitalcoupons.domain.CouponType
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterGroupWrapper
import com.taltelin.mobile.digitalcoupons.provider.ProgramFetcher
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

/**
 * Reads the coupons stored in the coupon table (through the content provider) and the coupon
 * filter groups stored in the [CouponDatabase]: the lists of all coupons and of the clipped ones,
 * filtered by filter sub group, search text, modality and type, in the chosen sort order.
 */
class CouponRepo @Inject constructor(
    private val couponDatabase: CouponDatabase,
    private val contentResolver: ContentResolver,
    private val programFetcher: ProgramFetcher,
    private val toggles: Toggles
) {

    /**
     * All coupons of [couponTypes] that match [filterOptions] (one list of sub group ids per
     * filter group, a coupon must be in one of each list) and [queryText], sorted by [sortOption]
     * (an index of [Coupon.COUPON_SORT_ORDER_BY]). [includeRedeemed] keeps redeemed coupons;
     * [modality] (if given) keeps the coupons redeemable that way; [clippedOnly] keeps those on
     * the card and [includeClipped] false drops them; [expiredFilter] drops expired coupons;
     * [includeESpots] false drops the monetized (sponsored) ones.
     */
    suspend fun getAllCoupons(
        filterOptions: List<List<String>>,
        sortOption: Int,
        queryText: String,
        includeRedeemed: Boolean,
        modality: ModalityType?,
        clippedOnly: Boolean,
        includeClipped: Boolean,
        expiredFilter: Boolean = false,
        includeESpots: Boolean = true,
        couponTypes: List<CouponType> = TYPES_ALL
    ): List<Coupon> = withContext(Dispatchers.IO) {
        queryCoupons(queryText, sortOption, clippedOnly).filter { coupon ->
            coupon.type in couponTypes &&
                (includeClipped || !coupon.addedToCard) &&
                (includeESpots || coupon.monetizationDetails?.placementId == null) &&
                (modality == null || coupon.modalities?.contains(modality) != false) &&
                (includeRedeemed || coupon.lastRedemptionDate == null) &&
                (!expiredFilter || !coupon.isExpiredBy(Date()))
        }.filterBy(filterOptions).withPrograms()
    }

    /**
     * The coupons on the card, of [couponTypes], filtered and sorted as [getAllCoupons] does;
     * [includeExpired] false, or the coupons expired filter toggle, drops expired ones; [modality]
     * (if given) keeps the coupons redeemable that way. The table is read on every call, so
     * [forceRefresh] always gets what it stores now.
     */
    suspend fun getMyCoupons(
        filterOptions: List<List<String>>,
        sortOption: Int,
        queryText: String,
        includeRedeemed: Boolean,
        includeExpired: Boolean,
        couponTypes: List<CouponType>,
        forceRefresh: Boolean = false,
        modality: ModalityType? = null
    ): List<Coupon> = getAllCoupons(
        filterOptions,
        sortOption,
        queryText,
        includeRedeemed,
        modality,
        clippedOnly = true,
        includeClipped = true,
        expiredFilter = !includeExpired || toggles[Toggle.CouponsExpiredFilter].isEnabled,
        couponTypes = couponTypes
    )

    /** The stored coupons with the given ids (all of them for null), matching [searchQuery]. */
    suspend fun getCoupons(couponIds: List<String>?, searchQuery: String? = null): List<Coupon> =
        withContext(Dispatchers.IO) {
            val ids = couponIds?.toSet()
            queryCoupons(searchQuery.orEmpty(), 0, false)
                .filter { ids == null || it.id in ids }
                .withPrograms()
        }

    /** The stored coupon with [couponId] if it is of one of [types], with its programs. */
    suspend fun getCoupon(couponId: String, types: List<CouponType> = TYPES_ALL): Coupon? =
        withContext(Dispatchers.IO) {
            query("couponId = ?", arrayOf(couponId), null)
                .firstOrNull { it.type in types }
                ?.also { it.programs = programFetcher.fetchProgramsForCouponId(contentResolver, it.id) }
        }

    /** The id of the filter sub group named [categoryName] (case-insensitive), if stored. */
    suspend fun getCategoryId(categoryName: String): String? =
        couponDatabase.filterSubGroupDao().getCategoryId(categoryName)

    /** Every filter group with its sub groups and the coupons mapped to them. */
    fun getFilterGroups(): LiveData<List<FilterGroupWrapper>> =
        couponDatabase.filterGroupDao().getFilterGroups()

    /**
     * The filter groups as [getFilterGroups] gives them, with only the clipped coupons: sub
     * groups without a clipped coupon, and groups left without sub groups, are dropped.
     */
    fun getFilterGroupsForMyCoupons(): LiveData<List<FilterGroupWrapper>> =
        getFilterGroups().map { groups ->
            groups.onEach { group ->
                group.groups = group.groups.onEach { subGroup ->
                    subGroup.coupons = subGroup.coupons.filter { it.addedToCard }
                }.filter { it.coupons.isNotEmpty() }
            }.filter { it.groups.isNotEmpty() }
        }

    /** Replaces the stored filter groups and adds the coupon to sub group mappings. */
    fun deleteAndInsert(filterGroups: List<FilterGroup>, couponSubGroups: List<CouponSubGroupMapper>) {
        couponDatabase.filterGroupDao().deleteAndInsert(filterGroups, couponSubGroups)
    }

    /** Marks the coupon's sub group mappings as on (or off) the card. */
    fun handleCouponLoadedToCardForCouponSubGroupMapper(couponId: String, addedToCard: Boolean) {
        couponDatabase.couponSubGroupMapperDao().updateCouponSubGroupMapper(couponId, addedToCard)
    }

    private fun queryCoupons(queryText: String, sortOption: Int, clippedOnly: Boolean): List<Coupon> {
        val selection = mutableListOf<String>()
        val args = mutableListOf<String>()
        if (queryText.isNotBlank()) {
            selection += "coupon_search_space LIKE ?"
            args += "%" + queryText.trim().lowercase() + "%"
        }
        if (clippedOnly) {
            selection += "addedToCard = 1"
        }
        val sortOrder = Coupon.COUPON_SORT_ORDER_BY.getOrElse(sortOption) { Coupon.COUPON_SORT_ORDER_BY[0] }
        return query(selection.joinToString(" AND "), args.toTypedArray(), sortOrder)
    }

    private fun query(selection: String, args: Array<String>, sortOrder: String?): List<Coupon> =
        contentResolver.query(CouponContentUri.CONTENT_URI_COUPONS, null, selection, args, sortOrder)
            ?.let { CursorHelper.readAllFromCursorAndCloseCursor(it, Coupon.READER) }
            .orEmpty()

    private fun List<Coupon>.filterBy(filterOptions: List<List<String>>): List<Coupon> {
        val groups = filterOptions.filter { it.isNotEmpty() }
        if (groups.isEmpty()) return this
        val mapperDao = couponDatabase.couponSubGroupMapperDao()
        val allowed = groups.map { mapperDao.getCouponIds(it).toSet() }
        return filter { coupon -> allowed.all { coupon.id in it } }
    }

    private fun List<Coupon>.withPrograms(): List<Coupon> = onEach {
        it.programs = programFetcher.fetchProgramsForCouponId(contentResolver, it.id)
    }

    companion object {
        @JvmField
        val TYPES_ALL: List<CouponType> = CouponType.values().toList()

        @JvmField
        val TYPES_STANDARD_ONLY: List<CouponType> = listOf(CouponType.STANDARD)

        @JvmField
        val TYPES_CASH_BACK_ONLY: List<CouponType> = listOf(CouponType.CASH_BACK)
    }
}
