package com.taltelin.mobile.digitalcoupons.sql

import android.content.ContentResolver
import android.database.Cursor
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.provider.util.CursorHelper
import java.util.Locale
import javax.inject.Inject

class CouponStateRetriever @Inject constructor(
    private val taltelinContext: TaltelinContext
) {
    /**
     * Query the database for the coupon action state of a list of couponIds.
     *
     * @param couponIds The couponIds to query
     * @return a map of each couponId to the coupon added to card state.
     */
    fun getCouponAddedState(couponIds: List<String>): Map<String, Boolean> {
        val contentResolver = taltelinContext.applicationContext.contentResolver
        val cursor: Cursor? = queryContentResolverForCoupon(contentResolver, couponIds)
        // use closes the cursor after the map is built, including when it is null or mapping
        // throws.
        return cursor.use { getCouponActionStateMap(it) }
    }

    /**
     * Returns the addedToCard state of a list of coupons as a map from each couponId.
     *
     * @param cursor the cursor for SQL queries on the Coupon table.
     * @return a map of couponId to the coupon addedToCard state.
     */
    private fun getCouponActionStateMap(cursor: Cursor?): Map<String, Boolean> {
        cursor ?: return HashMap()
        val couponActionMap = HashMap<String, Boolean>()
        // A null cursor counts as zero rows, so a failed query yields an empty map instead of
        // throwing.
        if (cursor?.count ?: 0 > 0) {
            cursor?.moveToFirst()
            while (true) {
                val addedToCard = CursorHelper.getBoolean(cursor, "addedToCard")
                val couponId: String = CursorHelper.getString(cursor, "couponId").orEmpty()
                // A couponId that appears in several rows keeps the addedToCard value of the last
                // row read.
                couponActionMap[couponId] = addedToCard

                // The loop reads the current row before advancing, so the first row is never
                // skipped; the safe call means a null cursor would stop here too.
                if (cursor?.moveToNext() == false) {
                    break
                }
            }
        }
        return couponActionMap
    }

    /**
     * Query the Coupon table by list of couponIds and only retrieve their addedToCard state.
     *
     * @param resolver content resolver to query the database
     * @param couponIds list of couponIds to query
     * @return the cursor from the coupon table query
     */
    private fun queryContentResolverForCoupon(
        resolver: ContentResolver,
        couponIds: List<String>
    ): Cursor? {
        val whereArgs: Array<String>
        val whereCondition: String = getWhereInPlaceHolders("couponId", couponIds.size)

        val columns: Array<String> = arrayOf(
            "couponId",
            "addedToCard"
        )
        // Order matches the placeholders built from couponIds.size above.
        whereArgs = couponIds.toTypedArray()

        return resolver.query(
            CouponContentUri.CONTENT_URI_COUPONS,
            columns,
            whereCondition,
            whereArgs,
            null
        )
    }

    /**
     * Returns the where clause in the format of IN(?,?,..).
     *
     * @param conditionColumn the column in condition
     * @param placeHolderCount the number of place holders that will be used
     * @return the whereIN clause that should be used inside query
     */
    private fun getWhereInPlaceHolders(conditionColumn: String, placeHolderCount: Int): String {

        // The clause ends up as "couponId IN (  ? , ? , ? ) " for three ids, one placeholder per
        // entry in whereArgs so each id is bound rather than spliced into the SQL.
        val format = "$conditionColumn IN ( %s ) "
        val inClause = StringBuilder()
        var i = 0
        // With zero ids the parentheses stay empty, giving "couponId IN (  ) ".
        if (placeHolderCount > 0) {
            while (i < placeHolderCount) {
                if (i != 0) {
                    inClause.append(",")
                }
                inClause.append(" ? ")
                i++
            }
        }
        return String.format(Locale.getDefault(), format, inClause.toString())
    }
}
