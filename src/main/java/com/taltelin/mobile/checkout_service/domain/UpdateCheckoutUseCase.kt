/*
 * Names the three kinds of checkout update a caller can ask for.
 */
package com.taltelin.mobile.checkout_service.domain

enum class UpdateCheckoutUseCase {
    MODIFY,
    ACTIVATE,
    UPDATE
}
