/*
 * Lets callers read a list index in either base, whatever base it was stored in.
 */
package com.taltelin.mobile.coupon.common.util.analytics

public interface Position {
    /**
     * The raw stored value, in the base of the implementing class.
     */
    public val position: Int
    public val zeroBasedPosition: Int
    public val oneBasedPosition: Int
}
