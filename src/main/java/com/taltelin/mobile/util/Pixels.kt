package com.taltelin.mobile.util

import android.content.Context
import androidx.annotation.Px
import kotlin.math.ceil

/**
 * Type-safe representation of pixels.
 */
@JvmInline
value class Pixels(

    @Px
    val pixels: Int
) {

    /**
     * @return Int representing pixels [px] as [Pixels] converted to [Dp].
     */
    fun toDp(context: Context): Int {
        // Rounds up, so 5 px at density 2.0 gives 2.5, which becomes 3 dp.
        return ceil(pixels / context.resources.displayMetrics.density).toInt()
    }

    companion object {

        /**
         * @param dp integer in [Dp]
         * @param context belonging to a valid resources object
         * @return Int [Pixels] of [dp] value
         */
        fun fromDp(
            context: Context,
            dp: Int
        ): Pixels {
            // Rounds up as well, so 3 dp at density 1.5 gives 4.5, which becomes 5 px; whole
            // results are unchanged.
            return Pixels(ceil(dp * context.resources.displayMetrics.density).toInt())
        }
    }
}
