// Stand-in for the Mobile Service Selector (package com.taltelin.mobile.mobileserviceselector), a
// separate developer app on a developer's device in which the developer picks the backend that the
// app calls. This is its environments provider (authority
// com.taltelin.mobile.mobileserviceselector.provider), as the app's client reads it
// (mobileserviceselector.client: EnvironmentResolver, Environments): one selected environment
// pointing at the server that whoever installs the stand-in passes in (e.g. the local backend
// stand-in, stubs/server), with one option per application token key that the app's calls name
// (AuthToken's keys, and ContentEspots).
package com.taltelin.mobile.mobileserviceselector

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.taltelin.mobile.mobileserviceselector.client.dto.AuthToken

/**
 * @param server the backend's base URL, e.g. http://127.0.0.1:8089 (protocol, host and port)
 * @param name the environment's name, as the selector's list shows it
 */
class EnvironmentProvider(
    private val server: Uri,
    private val name: String = "Development",
) : ContentProvider() {

    override fun onCreate() = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = when (uri.pathSegments) {
        listOf("environments", "selected") -> MatrixCursor(
            arrayOf("name", "host", "paymentHost", "port", "protocol", "atlasPath", "selected")
        ).apply {
            addRow(arrayOf(name, server.host, server.host, port(), server.scheme, ATLAS_PATH, 1))
        }
        // The options of the environment named in selectionArgs; the first row names the
        // environment itself, the option rows (key, value) follow it.
        listOf("options", "selected") -> MatrixCursor(arrayOf("key", "value")).apply {
            if (selectionArgs.isNullOrEmpty() || selectionArgs[0] == name) {
                addRow(arrayOf("environment", name))
                (AuthToken.values().map { it.key } + EXTRA_TOKEN_KEYS).distinct().forEach { key ->
                    addRow(arrayOf(key, "$TOKEN_PREFIX$key"))
                }
            }
        }
        else -> null
    }

    private fun port() = if (server.port != -1) server.port else if (server.scheme == "https") 443 else 80

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.taltelin.mobile.mobileserviceselector.provider"
        const val ATLAS_PATH = "mobileatlas/v1"

        /** Each application token option's value is this prefix and the token's key. */
        const val TOKEN_PREFIX = "local-"

        /**
         * Token keys that the app's calls name beside AuthToken's (OrderAheadService's
         * YOUR_APPLICATION_TOKEN, AisleLocationFeedbackApi's APPLICATION_AUTHORIZATION_TOKEN_PLACEHOLDER,
         * ReceiptsApi's YOUR_APPLICATION_AUTHORIZATION_TOKEN).
         */
        private val EXTRA_TOKEN_KEYS = listOf("ContentEspots", "YOUR_APPLICATION_TOKEN", "APPLICATION_AUTHORIZATION_TOKEN_PLACEHOLDER",
            "YOUR_APPLICATION_AUTHORIZATION_TOKEN")
    }
}
