package com.taltelin.mobile.digitalcoupons.service.exceptions

import com.taltelin.mobile.util.app.ApplicationException

/**
 * Thrown when trying to add a coupon that has already been added to the user's card.
 */
class AlreadyAddedException(message: String) : ApplicationException(message)
