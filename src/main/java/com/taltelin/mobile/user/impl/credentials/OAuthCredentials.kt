package com.taltelin.mobile.user.impl.credentials

import com.taltelin.mobile.user.TaltelinCredentials
import org.json.JSONException
import org.json.JSONObject

/**
 * A signed-in user's OAuth tokens.
 *
 * @param timestamp when the tokens were received, in milliseconds
 * @param ttl how long the access token lives, in seconds
 */
class OAuthCredentials(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var timestamp: Long = 0L,
    var ttl: Long = 0L
) : TaltelinCredentials {

    /**
     * Reads the tokens from the JSON that [configuration] wrote; unreadable JSON leaves them unchanged.
     */
    override fun setFromConfiguration(configuration: String?) {
        if (configuration.isNullOrEmpty()) return
        try {
            val json = JSONObject(configuration)
            accessToken = json.optString(ACCESS_TOKEN).takeIf { json.has(ACCESS_TOKEN) }
            refreshToken = json.optString(REFRESH_TOKEN).takeIf { json.has(REFRESH_TOKEN) }
            timestamp = json.optLong(TIMESTAMP)
            ttl = json.optLong(TTL)
        } catch (e: JSONException) {
            // Nothing readable: the credentials stay as they were.
        }
    }

    override val configuration: String
        get() = JSONObject().apply {
            accessToken?.let { put(ACCESS_TOKEN, it) }
            refreshToken?.let { put(REFRESH_TOKEN, it) }
            put(TIMESTAMP, timestamp)
            put(TTL, ttl)
        }.toString()

    /** The bearer header for the access token; empty without one. */
    override val headers: MutableMap<String, String>
        get() = accessToken?.let { mutableMapOf(AUTHORIZATION to "Bearer $it") } ?: mutableMapOf()

    private companion object {
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        const val TIMESTAMP = "timestamp"
        const val TTL = "ttl"
        const val AUTHORIZATION = "Authorization"
    }
}
