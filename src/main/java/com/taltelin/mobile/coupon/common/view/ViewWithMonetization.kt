/*
 * Declares a view contract with a single writable featured flag.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithMonetization {
    var isFeatured: Boolean
}
