/*
 * Holds one coupon as the service sends it, plus its local row state, and converts it to and from
 * rows of the coupon table. toInsertContentValue flattens the object: lists become comma-joined
 * text, dates become epoch milliseconds, enums become their names, and only the first non-null
 * category is kept. fromCursor, reached through READER, rebuilds a Coupon from the current cursor
 * row by the reverse steps. Several optional columns are read only after checking that the query
 * projected them, so narrower projections leave those fields null. The sort labels and ORDER BY
 * clauses are paired by index, so both lists must change together.
 */
package com.taltelin.mobile.digitalcoupons.domain

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.util.CursorHelper
import com.taltelin.mobile.provider.util.CursorReader
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * A digital coupon as the coupon service sends it and as the coupon table stores it: the
 * [BaseCoupon] data plus its local state (row id, card and processing flags), programs, filter
 * groups and monetization.
 */
@Parcelize
class Coupon(
    @Expose override var id: String = "",
    @Expose var taltelinId: String? = null,
    @Expose override var brandName: String? = null,
    @Expose override var title: String? = null,
    @Expose override var description: String? = null,
    @Expose var longDescription: String = "",
    @Expose override var categories: List<String?>? = null,
    @Expose override var savings: Double? = null,
    @Expose override var redemptionsAllowed: String? = null,
    @Expose override var requirementQuantity: Int? = null,
    @Expose override var expirationDate: Date? = null,
    @Expose var couponExpirationDateWithoutTimestamp: Date? = null,
    @Expose override var canBeRemoved: Boolean = false,
    @Expose var canBeAdded: Boolean = true,
    @Expose override var addedToCard: Boolean = false,
    @Expose override var type: CouponType = CouponType.STANDARD,
    @Expose var imageLocation: String? = null,
    @Expose var popularity: Int = 0,
    @Expose var relevanceRank: Int = 0,
    @Expose var relevanceScore: Double = 0.0,
    @Expose var startDate: String? = null,
    @Expose var value: Double = 0.0,
    @Expose var displayPosition: Int? = null,
    @Expose var monetizationDetails: CouponMonetizationDetails? = null,
    @Expose var upcs: List<String>? = null,
    @Expose var modalities: List<ModalityType>? = null,
    @Expose var lastRedemptionDate: Date? = null,
    @Expose var couponStatus: String? = null,
    @Expose var masterbrandTitle: String? = null,
    @Expose var programs: List<Program>? = null,
    @Expose var filterGroups: MutableList<String> = ArrayList(),
    var rowId: Long = 0,
    var processing: Boolean = false,
    var tableLoading: Boolean = false
) : BaseCoupon, Parcelable {

    /** The card state under the name the list screens read and write. */
    var isAddedToCard: Boolean
        get() = addedToCard
        // The getter compiles to isAddedToCard(), but the default setter name would be
        // setAddedToCard(boolean), the same JVM signature as the setter of addedToCard; the rename
        // avoids that clash, so Java callers write through updateAddedToCard(...).
        @JvmName("updateAddedToCard")
        set(value) {
            addedToCard = value
        }

    /** True once [date] is past the coupon's expiration; a coupon without one never expires. */
    fun isExpiredBy(date: Date): Boolean = expirationDate?.before(date) ?: false

    /** The category rows the coupon screens list, with their sort priority in the category query. */
    enum class CATEGORY_TYPES(val value: Int) {
        /**
         * Each entry carries an explicit value rather than relying on its ordinal, so reordering
         * the entries leaves the priorities unchanged.
         */
        ALL(0),
        MY(1),
        EXPIRING_SOON(2),
        PROGRAMS(3),
        COUPON_CATEGORIES(4)
    }

    companion object {

        /** The sort options the filter-and-sort screen offers, by position. */
        @JvmField
        val COUPON_SORT_OPTIONS_LABEL = arrayOf(
            "Relevance",
            "Expiration Date",
            "Popularity",
            "Value",
            "Newest"
        )

        /** The ORDER BY clause of each sort option, at the same position as its label. */
        @JvmField
        val COUPON_SORT_ORDER_BY: List<String> = listOf(
            "couponRelevanceRank ASC, couponRelevanceScore DESC",
            "couponExpiration ASC",
            "couponPopularity DESC",
            "savings DESC",
            "couponStartDate DESC"
        )

        /** Reads one coupon row of the coupon table. */
        @JvmField
        val READER: CursorReader<Coupon> = CursorReader { cursor -> fromCursor(cursor) }

        /**
         * Returns the [ContentValues] that insert [coupon] into the coupon table.
         */
        @JvmStatic
        fun toInsertContentValue(coupon: Coupon): ContentValues {
            val values = ContentValues()
            // Only the first non-null category reaches the table: categories [null, "Dairy",
            // "Bakery"] store "Dairy", while a null or all-null list stores null and a
            // categoryHash of 0.
            val category = coupon.categories?.firstOrNull { it != null }
            values.put("couponId", coupon.id)
            values.put("couponTaltelinId", coupon.taltelinId)
            values.put("couponTitle", coupon.title.orEmpty())
            values.put("couponDescription", coupon.description.orEmpty())
            values.put("couponLongDescription", coupon.longDescription)
            // Searchable text is the non-null brand, title, description and category joined by
            // spaces and lowercased, e.g. brand "Acme", title "Whole Milk", no description,
            // category "Dairy" gives "acme whole milk dairy".
            values.put(
                "coupon_search_space",
                listOfNotNull(coupon.brandName, coupon.title, coupon.description, category)
                    .joinToString(" ").lowercase()
            )
            values.put("couponCategory", category)
            // String.hashCode depends only on the characters, so the same category yields the same
            // hash on every run and device.
            values.put("categoryHash", category?.hashCode() ?: 0)
            // SQLite has no boolean type; ContentValues stores these flags as 1 or 0, which
            // fromCursor reads back with CursorHelper.getBoolean.
            values.put("addedToCard", coupon.addedToCard)
            values.put("couponCanBeAdded", coupon.canBeAdded)
            values.put("couponImage", coupon.imageLocation.orEmpty())
            // Dates are stored as epoch milliseconds from Date.time, with null staying null, and
            // are rebuilt by CursorHelper.getDate.
            values.put(
                "couponExpirationDateWithoutTimestamp",
                coupon.couponExpirationDateWithoutTimestamp?.time
            )
            values.put("couponBrandName", coupon.brandName.orEmpty())
            values.put("couponProcessing", coupon.processing)
            values.put("couponTableLoading", coupon.tableLoading)
            values.put("couponPopularity", coupon.popularity)
            values.put("couponValue", coupon.value)
            values.put("couponStartDate", coupon.startDate)
            values.put("couponCanBeRemoved", coupon.canBeRemoved)
            values.put("couponRelevanceScore", coupon.relevanceScore)
            values.put("couponRelevanceRank", coupon.relevanceRank)
            values.put("savings", coupon.savings)
            values.put("requirementQuantity", coupon.requirementQuantity)
            values.put("redemptionsAllowed", coupon.redemptionsAllowed)
            values.put("displayPosition", coupon.displayPosition)
            // Only the placement id is stored, and fromCursor rebuilds the monetization details
            // from it alone; a coupon without a placement id reads back with no details.
            values.put("placementId", coupon.monetizationDetails?.placementId)
            // Comma-joined here and split on commas by fromCursor: ["0001", "0002"] stores
            // "0001,0002" and reads back as the same list, and an empty list stores an empty
            // string, which TextUtils.split turns back into an empty list.
            values.put("upcs", coupon.upcs?.joinToString(","))
            // Stored by enum name so fromCursor can restore each entry with ModalityType.valueOf,
            // which throws on a name the enum lacks.
            values.put("modalities", coupon.modalities?.joinToString(",") { it.name })
            values.put("lastRedemptionDate", coupon.lastRedemptionDate?.time)
            // Read back with CouponType.valueOf, so renaming a CouponType entry makes rows stored
            // under the old name throw on load.
            values.put("type", coupon.type.name)
            values.put("couponStatus", coupon.couponStatus)
            values.put("couponMasterbrandTitle", coupon.masterbrandTitle)
            // The "couponExpiration ASC" sort orders on these milliseconds, soonest first; rows
            // with no expiration store null, which SQLite sorts before every number in ascending
            // order.
            values.put("couponExpiration", coupon.expirationDate?.time)
            return values
        }

        /**
         * Reads the row the cursor is already positioned on and does not move the cursor.
         */
        private fun fromCursor(cursor: Cursor): Coupon {
            // getColumnIndex returns -1 for a column the query did not project.
            fun has(column: String) = cursor.getColumnIndex(column) != -1
            // Gives null when the column is absent or its value is null; otherwise it gives the
            // comma-split values, reversing the joins in toInsertContentValue.
            fun list(column: String) = if (has(column)) {
                CursorHelper.getString(cursor, column)?.let { TextUtils.split(it, ",").toList() }
            } else {
                null
            }
            // rowId comes from _id, a column toInsertContentValue does not write.
            return Coupon(
                id = CursorHelper.getString(cursor, "couponId").orEmpty(),
                taltelinId = CursorHelper.getString(cursor, "couponTaltelinId"),
                brandName = CursorHelper.getString(cursor, "couponBrandName"),
                title = CursorHelper.getString(cursor, "couponTitle"),
                description = CursorHelper.getString(cursor, "couponDescription"),
                longDescription = CursorHelper.getString(cursor, "couponLongDescription").orEmpty(),
                categories = if (has("couponCategory")) {
                    // A single stored category becomes a one-element list; a null column value
                    // gives [null], which toInsertContentValue treats as no category.
                    listOf(CursorHelper.getString(cursor, "couponCategory"))
                } else {
                    null
                },
                savings = CursorHelper.getDouble(cursor, "savings"),
                redemptionsAllowed = CursorHelper.getString(cursor, "redemptionsAllowed"),
                requirementQuantity = CursorHelper.getInt(cursor, "requirementQuantity"),
                expirationDate = CursorHelper.getDate(cursor, "couponExpiration"),
                couponExpirationDateWithoutTimestamp =
                    CursorHelper.getDate(cursor, "couponExpirationDateWithoutTimestamp"),
                canBeRemoved = CursorHelper.getBoolean(cursor, "couponCanBeRemoved"),
                canBeAdded = CursorHelper.getBoolean(cursor, "couponCanBeAdded"),
                addedToCard = CursorHelper.getBoolean(cursor, "addedToCard"),
                type = if (has("type")) {
                    // A null stored type falls back to STANDARD, but a name CouponType lacks makes
                    // valueOf throw.
                    CouponType.valueOf(CursorHelper.getString(cursor, "type") ?: CouponType.STANDARD.name)
                } else {
                    CouponType.STANDARD
                },
                imageLocation = CursorHelper.getString(cursor, "couponImage"),
                popularity = CursorHelper.getInt(cursor, "couponPopularity"),
                relevanceRank = CursorHelper.getInt(cursor, "couponRelevanceRank"),
                relevanceScore = CursorHelper.getDouble(cursor, "couponRelevanceScore"),
                startDate = CursorHelper.getString(cursor, "couponStartDate"),
                value = CursorHelper.getDouble(cursor, "couponValue"),
                displayPosition = if (has("displayPosition")) {
                    CursorHelper.getInt(cursor, "displayPosition")
                } else {
                    null
                },
                monetizationDetails = if (has("placementId")) {
                    CursorHelper.getString(cursor, "placementId")?.let(::CouponMonetizationDetails)
                } else {
                    null
                },
                upcs = list("upcs"),
                modalities = list("modalities")?.map { ModalityType.valueOf(it) },
                lastRedemptionDate = if (has("lastRedemptionDate")) {
                    CursorHelper.getNullableDate(cursor, "lastRedemptionDate")
                } else {
                    null
                },
                couponStatus = if (has("couponStatus")) {
                    CursorHelper.getString(cursor, "couponStatus")
                } else {
                    null
                },
                masterbrandTitle = if (has("couponMasterbrandTitle")) {
                    CursorHelper.getString(cursor, "couponMasterbrandTitle")
                } else {
                    null
                },
                rowId = CursorHelper.getLong(cursor, "_id"),
                processing = CursorHelper.getBoolean(cursor, "couponProcessing"),
                tableLoading = CursorHelper.getBoolean(cursor, "couponTableLoading")
            )
        }
    }
}
