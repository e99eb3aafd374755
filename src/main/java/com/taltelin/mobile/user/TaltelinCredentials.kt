package com.taltelin.mobile.user

/**
 * Implementations keep the raw configuration so getConfiguration returns what was last set.
 */
interface TaltelinCredentials {

    /**
     * sets the credentials from the configuration json
     */
    fun setFromConfiguration(configuration: String?)

    /**
     * returns the configuration the credentials were set from
     */
    val configuration: String?

    /**
     * This is the data to add to traditional headers
     */
    val headers: MutableMap<String, String>
}
