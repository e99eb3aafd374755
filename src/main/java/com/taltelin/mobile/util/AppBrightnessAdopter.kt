package com.taltelin.mobile.util

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * Set the screen brightness level for an activity.
 */
class AppBrightnessAdopter @Inject constructor() {

    /**
     * Each level is a singleton object, so the exhaustive when below needs no else branch and a
     * new level must be added there too.
     */
    sealed class BrightnessLevel {
        /**
         * Max brightness: 1.0F
         */
        object Maximum : BrightnessLevel()

        /**
         * Min brightness: 0.0F
         */
        object Minimum : BrightnessLevel()

        /**
         * Use the standard screen brightness: -1.0F
         */
        object Standard : BrightnessLevel()
    }

    /**
     * Set the app's screen brightness. If the callingActivity is null no changes will be performed.
     * @param callingActivity the activity to be modified, if null no changes will be performed
     * @param level the brightness level enum
     */
    fun setScreenBrightness(callingActivity: AppCompatActivity?, level: BrightnessLevel) {
        // Null when callingActivity or its window is null; every later step is skipped for a null
        // result.
        val attributes = callingActivity?.window?.attributes
        attributes?.apply {
            // Values follow the WindowManager.LayoutParams screenBrightness range: 0.0 to 1.0,
            // with a negative value meaning use the system setting.
            screenBrightness = when (level) {
                is BrightnessLevel.Maximum -> highestValue
                is BrightnessLevel.Minimum -> lowestValue
                is BrightnessLevel.Standard -> standardValue
            }
        }
        // The changed attributes only take effect once they are set on the window again
        callingActivity?.window?.attributes = attributes
    }

    /**
     * Kept as constants so callers can compare a window's current brightness with the same values.
     */
    companion object {
        /**
         * Min brightness level
         */
        const val lowestValue = 0.0F

        /**
         * Max brightness level
         */
        const val highestValue = 1.0F

        /**
         * Standard brightness level
         */
        const val standardValue = -1.0F
    }
}
