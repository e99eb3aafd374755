package com.taltelin.mobile.pharmacy.newhome.ui

/**
 * When a [PharmacyMenuItem] shows: only to a signed-in pharmacy user, only to a guest, or always.
 */
internal enum class PharmacyMenuAuthorizedState {
    AUTHORIZED,
    UNAUTHORIZED,
    ALWAYS_SHOW
}
