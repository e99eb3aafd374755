/*
 * Groups a list of Error values into one error response body.
 */
package com.taltelin.mobile.checkout_service.domain

data class ErrorResponse(val errors: List<Error>)
