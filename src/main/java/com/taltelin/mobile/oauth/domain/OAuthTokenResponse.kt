/*
 * Parcelable token grant result read by Gson; scope maps from the plain JSON key scope and stays
 * null when the server omits it.
 */
package com.taltelin.mobile.oauth.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OAuthTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String,
    val scope: String? = null
) : Parcelable
