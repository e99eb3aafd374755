/*
 * Describes the environments content provider: getters build URIs for all environments, the
 * selected environment and the selected options, and two helpers turn query cursors into an
 * Environment or an options map. fromCursor reads only the row the cursor already sits on, while
 * optionsFromCursor moves the cursor itself and reads only rows after its current position, so it
 * needs a cursor placed before the first row to see every option.
 */
package com.taltelin.mobile.mobileserviceselector.client.dto

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

import com.taltelin.mobile.provider.util.getBooleanFrom
import com.taltelin.mobile.provider.util.getIntFrom
import com.taltelin.mobile.provider.util.getStringFrom

/**
 * Definition of content provider for environments
 */
object Environments {
    const val PRODUCTION_NAME = "Production"

    private const val AUTHORITY = "com.taltelin.mobile.mobileserviceselector.provider"
    private const val ENVIRONMENTS = "environments"
    private const val OPTIONS = "options"
    /**
     * SELECTED is both a URI path segment and the column fromCursor reads for the selected flag.
     */
    private const val SELECTED = "selected"

    /**
     * URI to query all environments
     */
    val contentUri: Uri
        get() = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .path(ENVIRONMENTS)
                .build()

    val selectedEnvironmentUri: Uri
        get() = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .appendPath(ENVIRONMENTS)
                .appendPath(SELECTED)
                .build()

    /**
     * Options sit under their own options/selected path, apart from the environments paths.
     */
    val selectedOptions: Uri
        get() = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .appendPath(OPTIONS)
                .appendPath(SELECTED)
                .build()

    /**
     * Transform a cursor row into a new Environment with the following data in order
     * 1. name
     * 2. host
     * 3. paymentHost
     * 4. port
     * 5. protocol
     * 6. atlasPath
     * 7. selected
     */
    fun fromCursor(cursor: Cursor) =
            Environment(name = cursor.getStringFrom("name"),
                    host = cursor.getStringFrom("host"),
                    paymentHost = cursor.getStringFrom("paymentHost"),
                    port = cursor.getIntFrom("port"),
                    protocol = cursor.getStringFrom("protocol"),
                    atlasPath = cursor.getStringFrom("atlasPath"),
                    selected = cursor.getBooleanFrom(SELECTED))

    /**
     * Read the remaining cursor rows into a map of option key to option value
     */
    fun optionsFromCursor(cursor: Cursor): Map<String,String> {
        // fromCursor leaves options at its empty default, so this map is the only source of option
        // values.
        val map = mutableMapOf<String, String>()
        while(cursor.moveToNext()){
            val key = cursor.getStringFrom("key")
            val value = cursor.getStringFrom("value")
            // A repeated key overwrites the earlier value, so the last row wins; a cursor with no
            // rows left yields an empty map.
            map[key] = value
        }
        return map
    }
}
