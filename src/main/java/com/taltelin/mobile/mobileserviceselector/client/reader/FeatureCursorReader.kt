/*
 * Maps the cursor's current row to a Feature. The name and selected columns must exist, or
 * getColumnIndexOrThrow throws. The value and type columns may be absent or NULL.
 */
package com.taltelin.mobile.mobileserviceselector.client.reader

import android.database.Cursor
import com.taltelin.mobile.mobileserviceselector.client.dto.BootstrapFeaturesContract
import com.taltelin.mobile.mobileserviceselector.client.dto.ConfigurationFeature
import com.taltelin.mobile.mobileserviceselector.client.dto.Feature
import com.taltelin.mobile.provider.util.CursorReader

/**
 * Reads a feature toggle row of the Mobile Service Selector.
 */
class FeatureCursorReader : CursorReader<Feature> {
    override fun readFromCursor(cursor: Cursor): Feature {
        // An index of -1 means the column is absent. In that case, or when the cell is NULL, the
        // value and the type stay null.
        val value = cursor.getColumnIndex(BootstrapFeaturesContract.COLUMN_VALUE)
        val type = cursor.getColumnIndex(BootstrapFeaturesContract.COLUMN_TYPE)
        // Unlike the configuration reader, a missing type stays null here. Only a type string that
        // is present but unknown falls back to BOOLEAN.
        return Feature(
            name = cursor.getString(cursor.getColumnIndexOrThrow(BootstrapFeaturesContract.COLUMN_NAME)),
            isSelected = cursor.getInt(cursor.getColumnIndexOrThrow(BootstrapFeaturesContract.COLUMN_SELECTED)) != 0,
            value = if (value < 0 || cursor.isNull(value)) null else cursor.getString(value),
            type = if (type < 0 || cursor.isNull(type)) null else
                ConfigurationFeature.FeatureType.toFeatureType(cursor.getString(type)),
        )
    }
}
