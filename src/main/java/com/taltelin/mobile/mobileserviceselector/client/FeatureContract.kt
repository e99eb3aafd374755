package com.taltelin.mobile.mobileserviceselector.client

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import com.taltelin.mobile.mobileserviceselector.client.dto.BootstrapFeaturesContract
import com.taltelin.mobile.mobileserviceselector.client.dto.Feature

/**
 * Definition of the Mobile Service Selector's content provider for feature toggles.
 */
object FeatureContract {
    private const val FEATURES = "features"

    /**
     * URI to all feature toggles.
     */
    @JvmField
    val FEATURES_ROOT_URI: Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(BootstrapFeaturesContract.AUTHORITY)
        .path(FEATURES)
        .build()

    /**
     * The columns of one feature toggle row.
     */
    @JvmStatic
    fun toContentValues(feature: Feature): ContentValues = ContentValues(4).apply {
        put(BootstrapFeaturesContract.COLUMN_NAME, feature.name)
        put(BootstrapFeaturesContract.COLUMN_SELECTED, feature.isSelected)
        put(BootstrapFeaturesContract.COLUMN_VALUE, feature.value)
        put(BootstrapFeaturesContract.COLUMN_TYPE, feature.typeStr)
    }
}
