/*
 * Declares a view contract holding one writable expanded flag.
 */
package com.taltelin.mobile.coupon.common.view

interface ExpandableView {
    var isExpanded: Boolean
}
