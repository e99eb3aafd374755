package com.taltelin.mobile.espot.view.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.EspotController
import com.taltelin.mobile.ui.extensions.loadImageWithCallback
import com.taltelin.mobile.ui.util.setSafeOnClickListener

/**
 * ViewHolder for a search espot banner
 */
internal class SearchEspotBannerViewHolder(
    itemView: View,
    val onEspotRendered: (Espot) -> Unit,
    val onEspotTapped: (Espot) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * bind the banner eSpots the view holder
     * @param eSpotsController the [EspotController] for the given page
     * @param position the position of the espot relative to other espots on the same page
     * @param failureCallback the callback for if the load fails
     */
    fun bind(
        eSpotsController: EspotController,
        position: Int,
        failureCallback: () -> Unit = { }
    ) {
        // When the controller has no espot for this position, nothing is bound and failureCallback
        // is not called.
        itemView.findViewById<ImageView>(R.id.espot_banner_image).setOnClickListener(null)
        val espot = eSpotsController.eSpotForPosition(position) ?: return
        val espotBannerImage = itemView.findViewById<ImageView>(R.id.espot_banner_image)
        // Render reporting, the click listener and the content description are set only after the
        // image loads; on failure the banner stays untappable and unreported, and only
        // failureCallback runs.
        espotBannerImage.loadImageWithCallback(
            uri = espot.imageUrl,
            successCallback = {
                onEspotRendered(espot)
                itemView.findViewById<ImageView>(R.id.espot_banner_image).setSafeOnClickListener { onEspotTapped(espot) }
                itemView.findViewById<ImageView>(R.id.espot_banner_image).contentDescription = espot.name
            },
            failureCallback = failureCallback
        )
    }
}
