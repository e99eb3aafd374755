package com.taltelin.mobile.customerprofile.domain.response

/**
 * The body of a successful email-availability check: the success status itself says the address is
 * free, so the body carries nothing the app reads.
 */
class EmailExistsResponse
