package com.taltelin.mobile.home.modality.view

/**
 * Implemented by a screen hosting the modality drawer: the modality dialogs ask it to open the
 * drawer so the user can choose how to shop.
 */
interface ExpandModalityDrawerListener {
    fun onExpandModalityDrawer()
}
