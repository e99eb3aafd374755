/*
 * Names the content provider authority, the cursor columns name, selected, type and value, and the
 * URI through which bootstrap and overridden bootstrap features are read.
 */
package com.taltelin.mobile.mobileserviceselector.client.dto

import android.content.ContentResolver
import android.net.Uri

/**
 * Definition of content provider for bootstrap and overridden bootstrap features
 */
object BootstrapFeaturesContract {
    const val AUTHORITY = "com.taltelin.mobile.mobileserviceselector.features"
    const val COLUMN_NAME = "name"
    const val COLUMN_SELECTED = "selected"
    const val COLUMN_TYPE = "type"
    const val COLUMN_VALUE = "value"

    /**
     * URI to bootstrap features
     */
    private const val BOOTSTRAP = "bootstrap"
    val bootstrap: Uri
        get() = Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .path(BOOTSTRAP)
                .build()
}
