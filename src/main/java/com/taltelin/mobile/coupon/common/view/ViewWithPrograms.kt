/*
 * Declares a view contract holding a list of domain Program values.
 */
package com.taltelin.mobile.coupon.common.view

import com.taltelin.mobile.digitalcoupons.domain.Program

interface ViewWithPrograms {
    var programs: List<Program>
}
