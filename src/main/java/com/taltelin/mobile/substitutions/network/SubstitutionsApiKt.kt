/*
 * Shared header lines and path prefix, declared const val so SubstitutionsApi annotations can use
 * them.
 */
@file:JvmName("SubstitutionsApiKt")

package com.taltelin.mobile.substitutions.network

const val contentType = "content-type: application/json"

const val subsAuthHeader = "X-ApplicationAuthorizationToken: Substitutions"

const val substitutionsEndPoint = "mobilesubstitution/api/v1/orders/"
