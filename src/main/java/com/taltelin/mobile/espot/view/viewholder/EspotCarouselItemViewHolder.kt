/*
 * Shows one espot as a carousel image that does not span the full width, and reports clicks with
 * the espot and its position to the action listener. bind makes the container visible and hide
 * removes it, so a recycled holder that was hidden reappears when it is bound again.
 */
package com.taltelin.mobile.espot.view.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.espot.R
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener
import com.taltelin.mobile.ui.extensions.loadImage

/**
 * ViewHolder for a single espot shown in a carousel.
 */
class EspotCarouselItemViewHolder(view: View) : AbstractEspotViewHolder(view, false) {

    companion object {
        @LayoutRes
        val LAYOUT_ID: Int = R.layout.carousel_espots
    }

    private val espotContainer: View = itemView.findViewById(R.id.espot_container)
    private val espotView: ImageView = itemView.findViewById(R.id.espot_carousel_image)

    override fun bind(espot: Espot, position: Int, actionListener: EspotViewHolderActionListener, useImagePlaceHolder: Boolean) {
        espotContainer.visible()
        espotView.loadImage(espot.imageUrl)
        // The click lambda captures this bind's espot and position, so each rebind replaces the
        // previous click target.
        espotView.setOnClickListener { actionListener.onEspotClicked(espot, position) }
    }

    override fun hide() {
        espotContainer.gone()
    }
}
