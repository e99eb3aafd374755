package com.taltelin.mobile.accounts.domain.request

/**
 * A request class containing a date of birth string which is used as the body of an accounts API
 * request to update the DOB.
 *
 * @constructor creates an instance of UpdateDobRequest
 * @property dateOfBirth The date of birth
 */
data class UpdateDobRequest(val dateOfBirth: String)
