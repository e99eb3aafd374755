/*
 * Declares a view contract for nullable modality text and its content description.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithModalities {
    var modalityText: CharSequence?
    var modalityContentDescription: CharSequence?
}
