package com.taltelin.mobile.home.modality.selector.adapter

/**
 * Told which row of the modality options list the user picked.
 */
interface ModalitySelectedListener {
    fun onModalitySelected(position: Int)
}
