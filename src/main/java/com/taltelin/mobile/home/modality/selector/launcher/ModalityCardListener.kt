package com.taltelin.mobile.home.modality.selector.launcher

/**
 * Implemented by a screen showing the modality card: a tap on the card asks it to open the
 * modality drawer.
 */
interface ModalityCardListener {
    fun onModalityCardClicked()
}
