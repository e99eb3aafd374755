package com.taltelin.mobile.util.app

/**
 * Exception for indicating a users password has expired.
 */
class PasswordExpiredException(message: String): UnauthorizedException(message)
