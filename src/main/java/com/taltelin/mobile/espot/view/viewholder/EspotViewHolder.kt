package com.taltelin.mobile.espot.view.viewholder

import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.view.listeners.EspotViewHolderActionListener

/**
 * Lets adapters bind or hide different espot layouts through one contract.
 */
interface EspotViewHolder {

    /**
     * Hides the view associated with the viewholder
     */
    fun hide()

    /**
     * Binds the given espot to the viewholder
     */
    fun bind(
        espot: Espot,
        position: Int,
        actionListener: EspotViewHolderActionListener,
        useImagePlaceHolder: Boolean = true
    )
}
