/*
 * Declares a view contract holding nullable program text.
 */
package com.taltelin.mobile.coupon.common.view

interface ViewWithProgram {
    var programText: CharSequence?
}
