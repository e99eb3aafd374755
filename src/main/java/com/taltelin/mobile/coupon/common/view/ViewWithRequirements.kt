package com.taltelin.mobile.coupon.common.view

/**
 * Views that show the coupon's requirements (its description).
 */
interface ViewWithRequirements {
    var requirementsText: CharSequence?
}
