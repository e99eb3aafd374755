/*
 * Holds a commodity's code and name, and either one may be null.
 */
package com.taltelin.mobile.checkout_service.domain

data class Commodity(
    val code: String?,
    val name: String?
)
