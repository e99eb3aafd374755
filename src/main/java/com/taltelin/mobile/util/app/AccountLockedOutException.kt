package com.taltelin.mobile.util.app

/**
 * Exception for indicating a users account is locked out.
 */
class AccountLockedOutException(message: String): UnauthorizedException(message)
