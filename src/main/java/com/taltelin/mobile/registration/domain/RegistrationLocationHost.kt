package com.taltelin.mobile.registration.domain

/**
 * An activity hosting the registration location step; told once the chosen preferred store is saved.
 */
interface RegistrationLocationHost {
    fun onPreferredStoreSaved()
}
