/*
 * Supplies the info window for section markers by looking up section data from the marker title.
 * One inflated view is reused and filled with that section's icon and an opaque tint of its fill
 * color. When the title gives no section data, both callbacks return null, so the map falls back
 * to its default window.
 */
package com.taltelin.mobile.instore.map.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.taltelin.mobile.R
import com.taltelin.mobile.instore.map.models.MapMarkerData

/**
 * Responsible for displaying the label information for the [Marker] that was clicked.
 */
class InStoreMapSectionInfoWindow constructor(private val context: Context) :
    GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once and shared by all markers; each call overwrites its icon and tint.
     */
    private val labelView: View =
        LayoutInflater.from(context).inflate(R.layout.in_store_section_info_window, null)

    /**
     * Interface implementation -- used to show label content.
     */
    override fun getInfoWindow(marker: Marker): View? {
        // A missing title is looked up as an empty string instead of null.
        val sectionData = MapMarkerData.getMapSectionData(marker.title ?: "")

        return sectionData?.let {
            val imageView = labelView.findViewById<ImageView>(R.id.info_window_icon)
            val backgroundView = labelView.findViewById<View>(R.id.info_window_background)

            imageView.setImageDrawable(ContextCompat.getDrawable(context, it.icon))
            backgroundView.background?.apply {
                // Mutating first keeps the tint from spreading to other views that share this
                // drawable's state.
                mutate()
                // Forces alpha to 255, so the fill color is drawn fully opaque whatever alpha its
                // resource defines.
                setTint(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(context, it.fillColor),
                        FULL_ALPHA
                    )
                )
            }

            labelView
        }
    }

    /**
     * Interface implementation -- desired action is popup displayed by [getInfoWindow] only.
     */
    override fun getInfoContents(marker: Marker): View? {
        // Returning null means no separate contents view is supplied.
        return null
    }

    companion object {
        private const val FULL_ALPHA = 255
    }
}
