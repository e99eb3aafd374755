/*
 * Wraps checkout metadata in a single nullable field, so readers must null-check it before use.
 */
package com.taltelin.mobile.checkout_service.domain

data class Meta(
        val checkouts: MetaCheckouts?
)
