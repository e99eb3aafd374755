/*
 * Gives scan feedback: beep plays a short full-volume tone on the notification stream, and vibrate
 * runs one vibration using whichever API the device's SDK level offers.
 */
package com.taltelin.barcade.util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Beeps through a notification-stream tone and vibrates through the system vibrator.
 */
class BeepingVibratorImpl(context: Context) : BeepingVibrator {

    private val toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
    /**
     * This is null when no vibrator service is returned, and vibrate then does nothing.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    override fun beep() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS)
    }

    @Suppress("DEPRECATION")
    override fun vibrate() {
        // VibrationEffect exists from API 26; older devices use the deprecated millisecond
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(VIBRATE_MS)
        }
    }

    private companion object {
        const val BEEP_MS = 150
        const val VIBRATE_MS = 200L
    }
}
