package com.taltelin.mobile.util.ws

import android.os.Parcelable

/**
 * An interface for web service error responses.
 */
interface WebServiceResponseError : Parcelable {
	/**
	 * Response Application Status Code
	 */
	var status: Int

	/**
	 * Response Error Code
	 */
	var errorCode: String?

	/**
	 * Response Developer Error Message
	 */
	var developerMessage: String?

	/**
	 * Response User Error Message
	 */
	var userMessage: String?

	/**
	 * Response Request Id
	 */
	var requestId: String?

	/**
	 * Application Error Message
	 */
	val message: String?
}
