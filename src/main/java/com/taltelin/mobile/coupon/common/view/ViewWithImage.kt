/*
 * Declares a view contract holding a nullable image URL string.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithImage {
    var imageUrl: String?
}
