/*
 * Gson model of a web sign-in reply, including lock flags, link status and session token;
 * properties without @SerializedName use their own names as JSON keys, and sessionToken comes from
 * "sessionId".
 */
package com.taltelin.mobile.pharmacy.newlogin.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebSignInResponse(
    @Expose
    val invalid: Boolean?,
    @SerializedName("locked")
    @Expose
    val isLocked: Boolean,
    @SerializedName("isLinked")
    @Expose
    val isLinked: Boolean,
    @Expose
    val message: String?,
    @SerializedName("sessionId")
    @Expose
    val sessionToken: String?,
    @Expose
    val accountLocked: Boolean,
    @Expose
    val accountTemporarilyUnlocked: Boolean,
    @Expose
    val loginTime: String?,
    @Expose
    val email: String?
)
