/*
 * Shows one espot as a full-span banner image; a click reports the espot and its adapter position
 * to the given action listener. bind and hide toggle the same container, so a holder hidden
 * earlier becomes visible again on its next bind.
 */
package com.taltelin.mobile.espot.view.viewholder

import android.view.View
import android.widget.ImageView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.loadImageNoPlaceHolder

/**
 * Basic ViewHolder for a single Espot Banner
 */
internal class EspotBannerViewHolder(view: View) : AbstractEspotViewHolder(view, true) {

    private val espotContainer: View = itemView.findViewById(R.id.espot_container)
    private val espotView: ImageView = itemView.findViewById(R.id.espot_banner_image)

    override fun bind(espot: Espot, position: Int, actionListener: EspotViewHolderActionListener, useImagePlaceHolder: Boolean) {
        super.bind()
        espotContainer.visible()
        // The flag picks between the two image-loading extensions, and the interface defaults it
        // to true.
        if(useImagePlaceHolder) {
            espotView.loadImage(espot.imageUrl)
        } else {
            espotView.loadImageNoPlaceHolder(espot.imageUrl)
        }
        // The lambda captures this bind's espot and position, so after recycling a click reports
        // the latest bound item.
        espotView.setOnClickListener { actionListener.onEspotClicked(espot, position) }
    }

    override fun hide() {
        espotContainer.gone()
    }
}
