/*
 * Collects database rows as ContentValues for coupons, their categories, their program links and
 * their programs, and also collects filter subgroup mappings, while coupons are processed one at a
 * time. For each coupon, callers use buildCoupon, buildCouponCategories, buildCouponPrograms and
 * buildFilterSubGroups. buildCouponPrograms also gathers distinct programs into
 * programProgramList. buildProgramList turns those programs into rows, so it should run after
 * every coupon has been fed in.
 */
package com.taltelin.mobile.digitalcoupons.helper

import android.content.ContentValues
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponCategory
import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper
import com.taltelin.mobile.digitalcoupons.domain.Program
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema
import java.util.ArrayList
import java.util.LinkedList

data class CouponDataMapper (
        var couponList: LinkedList<ContentValues> = LinkedList(),
        var couponFilterSubGroupList: ArrayList<CouponSubGroupMapper> = ArrayList(),
        var programList: LinkedList<ContentValues> = LinkedList(),
        var couponProgramList: LinkedList<ContentValues> = LinkedList(),
        var couponCategoryList: LinkedList<ContentValues> = LinkedList(),
        var programProgramList : ArrayList<Program> = ArrayList()

    ) {

    fun buildFilterSubGroups(
        couponId: String,
        filterGroups: List<String>,
        isAddedToCard: Boolean,
        couponType: String
    ) {
        // Adds one mapper per subgroup id, each with the same coupon id, card flag and type; an
        // empty filterGroups list adds nothing.
        couponFilterSubGroupList.addAll(filterGroups.map { filterSubGroupId ->
            CouponSubGroupMapper(couponId, filterSubGroupId, isAddedToCard, couponType)
        })
    }


    fun buildProgramList() {
        if (!programProgramList.isEmpty()) {
            // Each call appends a row for every collected program and leaves programProgramList
            // unchanged.
            programList.addAll(programProgramList.map { Program.toInsertContentValue(it) })
        }
    }

    fun buildCouponCategories(coupon: Coupon) {
        // Skips coupons with an empty id or no categories; null category entries are dropped
        // before conversion.
        if (coupon.id.isNotEmpty() && !coupon.categories.isNullOrEmpty()) {
            couponCategoryList.addAll(coupon.categories?.filterNotNull()?.map {
                CouponCategory.toInsertContentValue(coupon.id, it)
            } ?: listOf())
        }
    }

    fun buildCoupon(couponValues: ContentValues) {
        couponList.add(couponValues)
    }

    fun buildCouponPrograms(coupon: Coupon) {
        coupon.programs?.forEach { program ->
            couponProgramList.add(
                CouponProgramSQLSchema.toInsertContentValue(
                    coupon.id,
                    program.id
                )
            )
            // A program shared by several coupons is stored once, judged by Program's equals,
            // while each coupon still gets its own link row.
            if (!programProgramList.contains(program)) {
                programProgramList.add(program)
            }
        }
    }
}
