/*
 * Maps the cursor's current row to a ConfigurationFeature. The name and selected columns are
 * required: getColumnIndexOrThrow throws an IllegalArgumentException when either is absent. The
 * value and type columns are optional.
 */
package com.taltelin.mobile.mobileserviceselector.client.reader

import android.database.Cursor
import com.taltelin.mobile.mobileserviceselector.client.dto.BootstrapFeaturesContract
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.provider.util.CursorReader

/**
 * Reads a bootstrap feature row of the Mobile Service Selector.
 */
class ConfigurationFeatureCursorReader : CursorReader<ConfigurationFeature> {
    override fun readFromCursor(cursor: Cursor): ConfigurationFeature {
        // getColumnIndex returns -1 for an absent column, so each optional column is checked both
        // for absence and for SQL NULL. Either case gives null, and a null type then becomes
        // BOOLEAN through toFeatureType.
        val value = cursor.getColumnIndex(BootstrapFeaturesContract.COLUMN_VALUE)
        val type = cursor.getColumnIndex(BootstrapFeaturesContract.COLUMN_TYPE)
        // The selected column is read as an int, so any non-zero value, such as 1, means enabled
        // and 0 means disabled.
        return ConfigurationFeature(
            configurationKey = cursor.getString(cursor.getColumnIndexOrThrow(BootstrapFeaturesContract.COLUMN_NAME)),
            featureType = ConfigurationFeature.FeatureType.toFeatureType(
                if (type < 0 || cursor.isNull(type)) null else cursor.getString(type)
            ),
            configurationValue = if (value < 0 || cursor.isNull(value)) null else cursor.getString(value),
            isEnabled = cursor.getInt(cursor.getColumnIndexOrThrow(BootstrapFeaturesContract.COLUMN_SELECTED)) != 0,
        )
    }
}
