package com.taltelin.barcade.util

/**
 * Interface providing beeping and vibrating functionality.
 */
interface BeepingVibrator {
    fun beep()

    fun vibrate()

    /**
     * Beep always runs before vibrate.
     */
    fun beepAndVibrate() {
        beep()
        vibrate()
    }
}
