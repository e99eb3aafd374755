/*
 * Accepts two Unit values and returns Unit, so its result carries no data.
 */
package com.taltelin.mobile.coupon.list.vm

internal class CouponsUnitTrigger {
    suspend operator fun invoke(first: Unit, second: Unit) {}
}
