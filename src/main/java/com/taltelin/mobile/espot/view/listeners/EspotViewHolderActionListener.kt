package com.taltelin.mobile.espot.view.listeners

import com.taltelin.mobile.espot.model.Espot

/**
 * Callback provided to [EspotViewHolder] to propagate actions.
 */
interface EspotViewHolderActionListener {

    /**
     * Invoked when the espot has been clicked
     */
    fun onEspotClicked(espot: Espot, position: Int) {}
}
