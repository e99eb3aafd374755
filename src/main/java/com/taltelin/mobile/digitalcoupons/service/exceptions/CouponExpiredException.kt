package com.taltelin.mobile.digitalcoupons.service.exceptions

import com.taltelin.mobile.util.app.ApplicationException

/**
 * Thrown when trying to update a coupon that has already expired.
 */
class CouponExpiredException(message: String = "Coupon is expired !!") : ApplicationException(message)
