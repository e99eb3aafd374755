package com.taltelin.mobile.authentication

/**
 * Enums representing the app source that is using authentication.
 * Currently supported ones are:
 *  1. APP
 *  2. PHARMACY
 */
public enum class AuthenticationSource(public val value: String) {

    /**
     * To identify the authentication is accessed through App
     */
    APP("APP"),

    /**
     * To identify the authentication is accessed through Pharmacy repository
     */
    PHARMACY("PHARMACY");
}
