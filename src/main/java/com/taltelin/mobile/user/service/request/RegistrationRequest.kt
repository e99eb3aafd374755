/*
 * Holds the Parcelable request body for creating a user, which Gson serializes from its @Expose
 * fields. All of its fields are private, so only the two preference flags can be read, through the
 * accessor functions.
 */
package com.taltelin.mobile.user.service.request

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.android.parcel.Parcelize

/**
 * Defines request object for registering a new user.
 */
@Parcelize
data class RegistrationRequest(
    @Expose private val emailAddress: String?,
    @Expose private val password: String?,
    @Expose private val preferredStoreDivisionNumber: String?,
    @Expose private val preferredStoreNumber: String?,
    @Expose private val defaultEmailPreferenceOption: Boolean,
    @Expose private val defaultAdvertisingPreferenceOption: Boolean
) : Parcelable {

    /**
     * This public accessor is needed because the property is private. The value can only be set
     * through the constructor.
     */
    fun defaultEmailPreferenceOption(): Boolean = defaultEmailPreferenceOption

    fun defaultAdvertisingPreferenceOption(): Boolean = defaultAdvertisingPreferenceOption
}
