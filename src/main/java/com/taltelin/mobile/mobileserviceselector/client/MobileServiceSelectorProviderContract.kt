package com.taltelin.mobile.mobileserviceselector.client

import android.content.ContentResolver
import android.net.Uri

/**
 * Definition of the Mobile Service Selector's content provider for stub data.
 */
object MobileServiceSelectorProviderContract {
    private const val AUTHORITY = "com.taltelin.mobile.mobileserviceselector.provider"
    private const val STUB_DATA_BY_NAME = "stubdata"

    /**
     * URI to one stub data asset; append the asset's name as a path segment.
     */
    @JvmField
    val STUB_DATA_BY_NAME_URI: Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(AUTHORITY)
        .path(STUB_DATA_BY_NAME)
        .build()
}
