/*
 * Wraps a zero-based index; e.g. position 0 yields zeroBasedPosition 0 and oneBasedPosition 1.
 */
package com.taltelin.mobile.coupon.common.util.analytics

@JvmInline
public value class ZeroBasedPosition(
    override val position: Int,
) : Position {
    override val zeroBasedPosition: Int get() = position
    override val oneBasedPosition: Int get() = position + 1
}
