package com.taltelin.mobile.util.ws

/**
 * Exception carrying web service error information
 */
class WebServiceResponseException(
	/**
	 * Response Error
	 */
	var webServiceResponseError: WebServiceResponseError?,
) : Exception() {
	override val message: String
		get() {
			// Never null: a missing error or missing message yields an empty string.
			return webServiceResponseError?.message.orEmpty()
		}
}
