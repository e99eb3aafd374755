package com.taltelin.mobile.util.app

/**
 * A specific unauthorized failure for rejected credentials, alongside the locked-out and
 * expired-password cases.
 */
class InvalidCredentialsException(message: String) : UnauthorizedException(message) {
	companion object {
		/**
		 * Default serial version used in case object is serialized.
		 */
		private const val serialVersionUID = 377150398897025255L
	}
}
