/*
 * Wraps a one-based index; e.g. position 3 yields zeroBasedPosition 2 and oneBasedPosition 3.
 */
package com.taltelin.mobile.coupon.common.util.analytics

@JvmInline
public value class OneBasedPosition(
    override val position: Int,
) : Position {
    override val zeroBasedPosition: Int get() = position - 1
    override val oneBasedPosition: Int get() = position
}
